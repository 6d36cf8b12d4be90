package com.umeng.socialize.media;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Stand-in for the Umeng social SDK: what QQ shares. */
public class QQShareContent extends ShareContentBase {
	public QQShareContent() {
		super(SHARE_MEDIA.QQ);
	}
}
