package com.umeng.socialize.sso;

import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.bean.ax;
import com.umeng.socialize.bean.ay;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Umeng social SDK: a platform handler. Sign-in with the platform is not
 * rebuilt; a delivered share is kept in {@link #delivered}, where a run can read it, and reported
 * with status 200.
 */
public abstract class x {
	/** every share a handler delivered, oldest first */
	public static final List<ay> delivered = Collections.synchronizedList(new ArrayList<ay>());

	public final SHARE_MEDIA platform;
	/** the request code of the platform's sign-in activity */
	public final int requestCode;

	protected x(SHARE_MEDIA platform) {
		this.platform = platform;
		this.requestCode = 5650 + platform.ordinal();
	}

	/** registers this handler with the share settings */
	public void i() {
		ax.b().a(this);
	}

	/** takes a sign-in result; sign-in is not rebuilt, so there is nothing to keep */
	public void a(int requestCode, int resultCode, Intent data) {
	}

	/** delivers the content to the platform */
	public void a(Context context, SHARE_MEDIA platform, ay content, SnsPostListener listener) {
		delivered.add(content);
		if (listener != null) {
			listener.onComplete(platform, 200, new SocializeEntity("com.umeng.share"));
		}
	}
}
