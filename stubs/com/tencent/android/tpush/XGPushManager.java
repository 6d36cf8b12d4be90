package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the Tencent push SDK (XGPush), which no registry serves: it records the account a
 * device registered with and reads a notification tap from the activity's intent. It reaches no
 * push server.
 */
public class XGPushManager {

	/** The intent extra that carries a tapped push's custom content (JSON text). */
	public static final String EXTRA_CUSTOM_CONTENT = "xg.custom_content";

	/** The account of the last registration; null before any. */
	public static String registeredAccount;

	public static void registerPush(android.content.Context context, String account) {
		registeredAccount = account;
	}

	/** The tap that opened this activity, or null; a tap is handed out once. */
	public static XGPushClickedResult onActivityStarted(Activity activity) {
		Intent intent = activity.getIntent();
		String customContent = intent == null ? null : intent.getStringExtra(EXTRA_CUSTOM_CONTENT);
		if (customContent == null) {
			return null;
		}
		intent.removeExtra(EXTRA_CUSTOM_CONTENT);
		return new XGPushClickedResult(customContent);
	}
}
