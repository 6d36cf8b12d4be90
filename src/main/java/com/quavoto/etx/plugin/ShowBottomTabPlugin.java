package com.quavoto.etx.plugin;

import com.quavoto.etx.activity.ETXActivity;
import com.quavoto.util.webview.BaseJsHandler;

public class ShowBottomTabPlugin extends BaseJsHandler {

	private String TAG = "ShowBottomTabPlugin";

	private final String SHOW = "1";

	@Override
	public String jsMethod(String methodCall, String callBack, String callID,
			String args) throws Exception {
		return args;
	}

	@Override
	public String sendHandler(String methodCall, String callBack,
			String callID, String args) throws Exception {

		mWebView.getActivity().runOnUiThread(new Runnable() {
			public void run() {
				((ETXActivity) mWebView.getActivity()).showBottomBar();
			}
		});
		return SHOW;

	}

}
