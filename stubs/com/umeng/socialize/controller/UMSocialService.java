package com.umeng.socialize.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.bean.ax;
import com.umeng.socialize.bean.ay;
import com.umeng.socialize.controller.listener.SocializeListeners.OnSnsPlatformClickListener;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.media.PlayableMedia;
import com.umeng.socialize.media.ShareContentBase;
import com.umeng.socialize.media.UMediaObject;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for the Umeng social SDK's share service. It keeps what is to be shared (a content
 * object per platform, and the music or video set last), hands it to the handler registered for
 * the chosen platform, and reports the status: 200 when a handler delivered it, 404 when no
 * handler is registered. The content is used up by the share. The platforms' apps and servers are
 * not reached.
 */
public class UMSocialService {
	public static final int STATUS_NO_HANDLER = 404;

	private final SocializeEntity entity;
	private final Map<SHARE_MEDIA, ShareContentBase> contents =
			new EnumMap<SHARE_MEDIA, ShareContentBase>(SHARE_MEDIA.class);
	private UMediaObject media;

	UMSocialService(String descriptor) {
		entity = new SocializeEntity(descriptor);
	}

	public ax c() {
		return ax.b();
	}

	/** sets what is shared: a platform's content object, or music or video for every platform */
	public void a(UMediaObject object) {
		if (object instanceof ShareContentBase) {
			ShareContentBase content = (ShareContentBase) object;
			contents.put(content.platform, content);
		} else {
			media = object;
		}
	}

	/** shares straight to one platform */
	public void b(Activity activity, SHARE_MEDIA platform, SnsPostListener listener) {
		if (listener != null) {
			listener.onStart();
		}
		ay content = contentFor(platform);
		contents.clear();
		media = null;
		OnSnsPlatformClickListener deliverer = ax.b().deliverer(platform);
		if (deliverer != null) {
			deliverer.onClick(activity, content, listener);
		} else if (listener != null) {
			listener.onComplete(platform, STATUS_NO_HANDLER, entity);
		}
	}

	/** opens the share board with the platforms set in ax; a pick shares as b does */
	public void a(final Activity activity, boolean forceLogin) {
		final SHARE_MEDIA[] platforms = ax.b().board();
		String[] names = new String[platforms.length];
		for (int i = 0; i < platforms.length; i++) {
			names[i] = platforms[i].name();
		}
		new AlertDialog.Builder(activity).setItems(names, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				b(activity, platforms[which], null);
			}
		}).show();
	}

	private ay contentFor(SHARE_MEDIA platform) {
		ShareContentBase content = contents.get(platform);
		PlayableMedia playable = media instanceof PlayableMedia ? (PlayableMedia) media : null;
		String title = content != null ? content.title : playable != null ? playable.title : null;
		String image = content != null && content.image != null ? content.image.url
				: playable != null ? playable.thumb : null;
		String target = content != null ? content.targetUrl : playable != null ? playable.targetUrl : null;
		return new ay(platform, content == null ? null : content.text, title, image, target,
				media == null ? null : media.url);
	}
}
