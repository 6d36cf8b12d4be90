package com.umeng.socialize.media;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Stand-in for the Umeng social SDK: what SINA shares. */
public class SinaShareContent extends ShareContentBase {
	public SinaShareContent() {
		super(SHARE_MEDIA.SINA);
	}
}
