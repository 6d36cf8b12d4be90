/*
 * Lets page script read the hosting ETXActivity's bottomBarState string. sendHandler returns the
 * field as it is, without posting to the UI thread, and jsMethod echoes its input.
 */
package com.quavoto.etx.plugin;

import com.quavoto.etx.activity.ETXActivity;
import com.quavoto.util.webview.BaseJsHandler;

/**
 * 获取底部选项卡状态插件
 */
public class BottomTabStatePlugin extends BaseJsHandler {

	@Override
	public String jsMethod(String jsHandlerStr, String jsCallback, String jsErrorBack,
			String jsonParams) throws Exception {
		return jsonParams;
	}

	@Override
	public String sendHandler(String jsHandlerStr, String jsCallback, String jsErrorBack,
			String jsonParams) throws Exception {

		final ETXActivity activity = (ETXActivity) mWebView.getActivity();

		return activity.bottomBarState;
	}

}
