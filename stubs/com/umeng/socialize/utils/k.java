package com.umeng.socialize.utils;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for the Umeng social SDK: whether a platform is signed in. Sign-in is not rebuilt, so
 * never.
 */
public class k {
	public static boolean a(Context context, SHARE_MEDIA platform) {
		return false;
	}
}
