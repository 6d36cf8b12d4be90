/*
 * Plain mutable holder for one share request: platform code, content kind, title, text, image URL
 * and target URL, each read and written through its getter and setter with no checks on the
 * values.
 */
package com.quavoto.etx.bean;

/**
 * 分享信息: type 分享平台, contentType 内容类型 (1 文本，2 图文，3 音乐，4 视频)
 */
public class ShareInfo {

	/**
	 * The fields are package-private, so other classes in this package can also read them without
	 * the accessors.
	 */
	int type;
	int contentType;
	String title;
	String content;
	String imgUrl;
	String url;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getContentType() {
		return contentType;
	}

	public void setContentType(int contentType) {
		this.contentType = contentType;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
