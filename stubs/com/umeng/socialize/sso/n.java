package com.umeng.socialize.sso;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Stand-in for the Umeng social SDK: the QQ handler. */
public class n extends x {
	public n(Activity activity, String appId, String appKey) {
		super(SHARE_MEDIA.QQ);
	}
}
