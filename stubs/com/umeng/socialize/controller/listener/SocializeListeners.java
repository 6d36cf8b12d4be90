package com.umeng.socialize.controller.listener;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.bean.ay;

/**
 * Stand-in for the Umeng social SDK: the share callbacks.
 */
public class SocializeListeners {

	public interface SnsPostListener {
		void onStart();

		void onComplete(SHARE_MEDIA platform, int status, SocializeEntity entity);
	}

	/** delivers a share to one platform */
	public interface OnSnsPlatformClickListener {
		void onClick(Context context, ay content, SnsPostListener listener);
	}
}
