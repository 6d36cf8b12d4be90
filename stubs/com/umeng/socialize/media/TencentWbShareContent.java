package com.umeng.socialize.media;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Stand-in for the Umeng social SDK: what TENCENT shares. */
public class TencentWbShareContent extends ShareContentBase {
	public TencentWbShareContent() {
		super(SHARE_MEDIA.TENCENT);
	}
}
