/*
 * Clears the given web view's cache, passing true so cache files on disk are removed as well.
 */
package com.quavoto.util.webview;

import android.content.Context;

public class WebViewHelper {

	/** 清除 webview 的缓存, 包括磁盘上的缓存文件 */
	public static void clearCache(Context context, MyWebView webView) {
		webView.clearCache(true);
	}
}
