package com.umeng.socialize.media;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Stand-in for the Umeng social SDK: what QZONE shares. */
public class QZoneShareContent extends ShareContentBase {
	public QZoneShareContent() {
		super(SHARE_MEDIA.QZONE);
	}
}
