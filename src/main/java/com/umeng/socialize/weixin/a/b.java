/*
 * Forwards a platform click to its owner: the owner's a method receives the context, the owner's G
 * field, the share content and the post listener.
 */
package com.umeng.socialize.weixin.a;

import android.content.Context;

import com.umeng.socialize.bean.ay;
import com.umeng.socialize.controller.listener.SocializeListeners;

class b implements SocializeListeners.OnSnsPlatformClickListener {
	final a_2 a;

	b(a_2 owner) {
		this.a = owner;
	}

	@Override
	public void onClick(Context context, ay shareContent,
			SocializeListeners.SnsPostListener snsPostListener) {
		this.a.a(context, this.a.G, shareContent, snsPostListener);
	}
}
