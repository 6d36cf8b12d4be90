package com.umeng.socialize.sso;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Stand-in for the Umeng social SDK: the Tencent Weibo handler. */
public class l extends x {
	public l() {
		super(SHARE_MEDIA.TENCENT);
	}
}
