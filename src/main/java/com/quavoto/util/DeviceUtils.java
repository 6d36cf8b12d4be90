/*
 * Static device queries: the Android ID read from secure settings, and a root check that looks for
 * an su binary in a fixed set of directories.
 */
package com.quavoto.util;

import android.content.Context;
import android.provider.Settings;

import java.io.File;

public class DeviceUtils {

	/** su 可能所在的目录 */
	private static final String[] SU_DIRS = { "/system/bin/", "/system/xbin/", "/sbin/",
			"/system/sd/xbin/", "/data/local/xbin/", "/data/local/bin/" };

	/** 设备号; 设备没有给出时为 null */
	public static String getDeviceId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/** 是否已 root: 存在 su 程序 */
	public static boolean isRooted() {
		for (String dir : SU_DIRS) {
			// Each directory ends in a slash, so appending su gives a full path; the first one
			// that exists returns true, and an su file in any directory outside the list is not
			// found.
			if (new File(dir + "su").exists()) {
				return true;
			}
		}
		return false;
	}
}
