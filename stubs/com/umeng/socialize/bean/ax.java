package com.umeng.socialize.bean;

import com.umeng.socialize.controller.listener.SocializeListeners.OnSnsPlatformClickListener;
import com.umeng.socialize.sso.x;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Umeng social SDK: the share settings, one instance. It keeps the share
 * board's platforms and, for each platform, who delivers a share to it.
 */
public class ax {
	private static final ax instance = new ax();

	private final Map<SHARE_MEDIA, OnSnsPlatformClickListener> deliverers =
			new EnumMap<SHARE_MEDIA, OnSnsPlatformClickListener>(SHARE_MEDIA.class);
	private final Map<Integer, x> handlers = new HashMap<Integer, x>();
	private SHARE_MEDIA[] board = new SHARE_MEDIA[0];

	public static ax b() {
		return instance;
	}

	/** the platforms the share board lists */
	public void a(SHARE_MEDIA... platforms) {
		board = platforms;
	}

	/** adds a platform handler */
	public void a(final x handler) {
		handlers.put(handler.requestCode, handler);
		a(handler.platform, new OnSnsPlatformClickListener() {
			@Override
			public void onClick(android.content.Context context, ay content,
					com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener listener) {
				handler.a(context, handler.platform, content, listener);
			}
		});
	}

	public void a(SHARE_MEDIA platform, OnSnsPlatformClickListener deliverer) {
		deliverers.put(platform, deliverer);
	}

	/** the handler waiting for the activity result with this request code, or null */
	public x a(int requestCode) {
		return handlers.get(requestCode);
	}

	public OnSnsPlatformClickListener deliverer(SHARE_MEDIA platform) {
		return deliverers.get(platform);
	}

	public SHARE_MEDIA[] board() {
		return board;
	}
}
