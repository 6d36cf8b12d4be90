package com.umeng.socialize.media;

/**
 * Stand-in for the Umeng social SDK: music or video, with a title, a thumbnail and the page it
 * opens.
 */
public abstract class PlayableMedia extends UMediaObject {
	public String title;
	public String thumb;
	public String targetUrl;

	protected PlayableMedia(String url) {
		super(url);
	}

	public void b(String title) {
		this.title = title;
	}

	public void c(String thumbUrl) {
		this.thumb = thumbUrl;
	}

	public void d(String targetUrl) {
		this.targetUrl = targetUrl;
	}
}
