package com.umeng.socialize.sso;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Stand-in for the Umeng social SDK: the Sina handler. */
public class j extends x {
	public j() {
		super(SHARE_MEDIA.SINA);
	}
}
