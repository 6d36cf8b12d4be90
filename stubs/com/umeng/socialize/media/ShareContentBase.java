package com.umeng.socialize.media;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for the Umeng social SDK: what one platform shares (text, title, image, target page).
 */
public abstract class ShareContentBase extends UMediaObject {
	public final SHARE_MEDIA platform;
	public String text;
	public String title;
	public UMediaObject image;
	public String targetUrl;

	protected ShareContentBase(SHARE_MEDIA platform) {
		super(null);
		this.platform = platform;
	}

	public void d(String text) {
		this.text = text;
	}

	public void a(String title) {
		this.title = title;
	}

	public void a(UMediaObject image) {
		this.image = image;
	}

	public void b(String targetUrl) {
		this.targetUrl = targetUrl;
	}
}
