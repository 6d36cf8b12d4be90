/*
 * Bridge handler that, on a send call, has the hosting ETXActivity show its bottom bar on the UI
 * thread and returns "1" at once; a plain method call only echoes its parameters.
 */
package com.quavoto.etx.plugin;

import com.quavoto.etx.activity.ETXActivity;
import com.quavoto.util.webview.BaseJsHandler;

public class ShowBottomTabPlugin extends BaseJsHandler {

	private String TAG = "ShowBottomTabPlugin";

	private final String SHOW = "1";

	@Override
	public String jsMethod(String jsHandlerStr, String jsCallback, String jsErrorBack,
			String jsonParams) throws Exception {
		return jsonParams;
	}

	@Override
	public String sendHandler(String jsHandlerStr, String jsCallback,
			String jsErrorBack, String jsonParams) throws Exception {

		mWebView.getActivity().runOnUiThread(new Runnable() {
			public void run() {
				((ETXActivity) mWebView.getActivity()).showBottomBar();
			}
		});
		return SHOW;

	}

}
