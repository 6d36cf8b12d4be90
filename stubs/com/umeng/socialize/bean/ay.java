package com.umeng.socialize.bean;

/**
 * Stand-in for the Umeng social SDK: the content a platform is asked to share.
 */
public class ay {
	public final SHARE_MEDIA platform;
	public final String text;
	public final String title;
	public final String imageUrl;
	public final String targetUrl;
	/** the music or video address; null for other content */
	public final String mediaUrl;

	public ay(SHARE_MEDIA platform, String text, String title, String imageUrl, String targetUrl,
			String mediaUrl) {
		this.platform = platform;
		this.text = text;
		this.title = title;
		this.imageUrl = imageUrl;
		this.targetUrl = targetUrl;
		this.mediaUrl = mediaUrl;
	}
}
