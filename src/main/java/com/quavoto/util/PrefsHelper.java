/*
 * Reads and writes single values in one private SharedPreferences file named by
 * AppConstants.sharePrefsName. Each put opens an editor, stores one key and commits at once. Each
 * get falls back to a fixed default or one the caller gives.
 */
package com.quavoto.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.quavoto.config.AppConstants;

public class PrefsHelper {

	private static final String PREFS_NAME = AppConstants.sharePrefsName;

	public static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
	}

	public static void putInt(Context context, String key, int value) {
		SharedPreferences.Editor prefsPrivateEditor = getPreferences(context).edit();
		prefsPrivateEditor.putInt(key, value);
		// commit writes synchronously and blocks the caller until the file is saved.
		prefsPrivateEditor.commit();
	}

	public static int getInt(Context context, String key) {
		SharedPreferences prefsPrivate = getPreferences(context);
		// A missing key reads as 0, so a stored 0 and an absent value cannot be told apart.
		return prefsPrivate.getInt(key, 0);
	}

	public static void putString(Context context, String key, String value) {
		SharedPreferences.Editor prefsPrivateEditor = getPreferences(context).edit();
		prefsPrivateEditor.putString(key, value);
		prefsPrivateEditor.commit();
	}

	public static String getString(Context context, String key) {
		SharedPreferences prefsPrivate = getPreferences(context);
		// A missing key gives null.
		return prefsPrivate.getString(key, null);
	}

	public static void putBoolean(Context context, String key, boolean value) {
		SharedPreferences.Editor prefsPrivateEditor = getPreferences(context).edit();
		prefsPrivateEditor.putBoolean(key, value);
		prefsPrivateEditor.commit();
	}

	public static boolean getBoolean(Context context, String key, boolean defValue) {
		SharedPreferences prefsPrivate = getPreferences(context);
		return prefsPrivate.getBoolean(key, defValue);
	}
}
