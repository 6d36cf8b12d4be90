/*
 * Hides the hosting ETXActivity's bottom bar on script request by posting the call to the UI
 * thread.
 */
package com.quavoto.etx.plugin;

import com.quavoto.etx.activity.ETXActivity;
import com.quavoto.util.webview.BaseJsHandler;

/**
 * 隐藏底部选项卡插件
 */
public class HideBottomTabPlugin extends BaseJsHandler {
	private String TAG = "HideBottomTabPlugin";
	private final String HIDE = "1";

	public HideBottomTabPlugin() {

	}

	@Override
	public String jsMethod(String jsHandlerStr, String jsCallback, String jsErrorBack,
			String jsonParams) throws Exception {
		return jsonParams;
	}

	@Override
	public String sendHandler(String jsHandlerStr, String jsCallback, String jsErrorBack,
			String jsonParams) throws Exception {

		mWebView.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				((ETXActivity) mWebView.getActivity()).hideBottomBar();
			}
		});

		// Returns 1 at once, before the posted hide has run, so the reply does not confirm that
		// the bar is already hidden.
		return HIDE;
	}

}
