package com.quavoto.etx.plugin;

import android.app.Activity;

import com.quavoto.util.webview.BaseJsHandler;
import com.quavoto.util.webview.WebViewHelper;

public class ClearWebViewCachePlugin extends BaseJsHandler {
	private String TAG = "ClearWebViewCachePlugin";

	public ClearWebViewCachePlugin() {

	}

	@Override
	public String jsMethod(String param, String param1, String param2,
			String param3) throws Exception {
		return param3;
	}

	@Override
	public String sendHandler(String param, String param1, String param2,
			String param3) throws Exception {
		
		Activity activity = mWebView.getActivity();
		
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				WebViewHelper.clearCache(mContext, mWebView);
			}
		});
		return "true";
	}

}
