/*
 * Returns the app's versionName to page script, read from the package manager for this package.
 */
package com.quavoto.etx.plugin;

import android.content.pm.PackageInfo;

import com.quavoto.util.Logger;
import com.quavoto.util.webview.BaseJsHandler;

/**
 * 获取软件版本信息插件
 * 
 */
public class GetVersionNamePlugin extends BaseJsHandler {
	private String TAG = "GetVersionNamePlugin";

	public GetVersionNamePlugin() {

	}

	@Override
	public String jsMethod(String jsHandlerStr, String jsCallback, String jsErrorBack,
			String jsonParams) throws Exception {

		return jsonParams;
	}

	/**
	 * sendHandler方法实现
	 */
	@Override
	public String sendHandler(String jsHandlerStr, String jsCallback, String jsErrorBack,
			String jsonParams) throws Exception {
		// Returned only if getPackageInfo yields null; an unknown package name throws
		// NameNotFoundException out of sendHandler instead.
		String result = "获取失败";

		PackageInfo pi = mContext.getPackageManager().getPackageInfo(
				mContext.getPackageName(), 0);
		if (pi != null) {
			result = pi.versionName;
		}

		Logger.info(TAG, result);

		return result;
	}

}
