package com.umeng.socialize.sso;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Stand-in for the Umeng social SDK: the Qzone handler. */
public class c extends x {
	public c(Activity activity, String appId, String appKey) {
		super(SHARE_MEDIA.QZONE);
	}
}
