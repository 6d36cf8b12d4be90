package com.quavoto.etx.plugin;

import com.quavoto.etx.activity.ETXActivity;
import com.quavoto.util.webview.BaseJsHandler;

/**
 * 获取底部选项卡状态插件
 */
public class BottomTabStatePlugin extends BaseJsHandler {

	@Override
	public String jsMethod(String param, String param1, String param2,
			String param3) throws Exception {
		return param3;
	}

	@Override
	public String sendHandler(String param, String param1, String param2,
			String param3) throws Exception {

		final ETXActivity activity = (ETXActivity) mWebView.getActivity();

		return activity.bottomBarState;
	}

}
