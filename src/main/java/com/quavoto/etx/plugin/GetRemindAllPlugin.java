package com.quavoto.etx.plugin;

import com.sollatro.app.AlarmScheduler;
import com.quavoto.util.webview.BaseJsHandler;

/**
 * 获得所有的提醒信息插件
 */
public class GetRemindAllPlugin extends BaseJsHandler {
	private String TAG = "GetRemindAllPlugin";
	private String result;

	public GetRemindAllPlugin() {

	}

	@Override
	public String jsMethod(String param, String param1, String param2,
			String param3) throws Exception {
		return param3;
	}

	/**
	 * sendHandler方法实现
	 */
	@Override
	public String sendHandler(String param, String param1, String param2,
			String param3) throws Exception {

		result = AlarmScheduler.getAllAlarmsJson(mContext);

		return result;
	}

}
