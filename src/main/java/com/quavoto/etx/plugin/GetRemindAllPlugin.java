/*
 * Returns every stored reminder as the JSON string produced by AlarmScheduler.getAllAlarmsJson;
 * sendHandler ignores the script's parameters and jsMethod echoes them.
 */
package com.quavoto.etx.plugin;

import com.sollatro.app.AlarmScheduler;
import com.quavoto.util.webview.BaseJsHandler;

/**
 * 获得所有的提醒信息插件
 */
public class GetRemindAllPlugin extends BaseJsHandler {
	private String TAG = "GetRemindAllPlugin";

	public GetRemindAllPlugin() {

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

		return AlarmScheduler.getAllAlarmsJson(mContext);
	}

}
