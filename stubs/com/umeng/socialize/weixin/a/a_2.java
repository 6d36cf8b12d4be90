package com.umeng.socialize.weixin.a;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.ax;
import com.umeng.socialize.sso.x;

/**
 * Stand-in for the Umeng social SDK: the WeChat handler. It shares to friends, or to moments
 * after d(true); i() registers its platform with the click listener b.
 */
public class a_2 extends x {
	/** the platform it shares to */
	SHARE_MEDIA G = SHARE_MEDIA.WEIXIN;

	public a_2(Context context, String appId, String appSecret) {
		super(SHARE_MEDIA.WEIXIN);
	}

	public void d(boolean toCircle) {
		G = toCircle ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN;
	}

	@Override
	public void i() {
		ax.b().a(G, new b(this));
	}
}
