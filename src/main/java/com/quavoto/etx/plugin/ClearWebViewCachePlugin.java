/*
 * Clears the web view cache on script request by posting WebViewHelper.clearCache to the UI
 * thread.
 */
package com.quavoto.etx.plugin;

import android.app.Activity;

import com.quavoto.util.webview.BaseJsHandler;
import com.quavoto.util.webview.WebViewHelper;

public class ClearWebViewCachePlugin extends BaseJsHandler {
	private String TAG = "ClearWebViewCachePlugin";

	public ClearWebViewCachePlugin() {

	}

	@Override
	public String jsMethod(String jsHandlerStr, String jsCallback, String jsErrorBack,
			String jsonParams) throws Exception {
		return jsonParams;
	}

	@Override
	public String sendHandler(String jsHandlerStr, String jsCallback, String jsErrorBack,
			String jsonParams) throws Exception {
		
		Activity activity = mWebView.getActivity();
		
		// Posted rather than called directly because web view work belongs on the UI thread; the
		// true below is returned before the clearing has run.
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				WebViewHelper.clearCache(mContext, mWebView);
			}
		});
		return "true";
	}

}
