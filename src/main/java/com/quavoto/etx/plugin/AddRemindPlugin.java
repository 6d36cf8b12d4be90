/*
 * JavaScript bridge handler that turns a reminder JSON object into an AlarmInfo, hands it to
 * AlarmScheduler.add and returns a short confirmation string; jsMethod just echoes its parameters.
 */
package com.quavoto.etx.plugin;

import com.sollatro.app.AlarmScheduler;
import com.quavoto.etx.bean.AlarmInfo;
import com.quavoto.util.Logger;
import com.quavoto.util.webview.BaseJsHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置提醒插件
 * 
 */
public class AddRemindPlugin extends BaseJsHandler {
	private String TAG = "AddRemindPlugin";
	private StringBuffer result;
	public AddRemindPlugin() {

	}


	@Override
	public String jsMethod(String jsHandlerStr, String jsCallback, String jsErrorBack,
			String jsonParams) throws Exception {
		return jsonParams;
	}

	@Override
	public String sendHandler(String jsHandlerStr, String jsCallback, String jsErrorBack,
			String jsonParams) throws Exception {

		// A parse failure throws before the scheduler is called, so no partial reminder is added.
		AlarmInfo info = parseJson(jsonParams);
		AlarmScheduler.add(mContext, info);
		
		// For key 5 and rtime 08:30 this yields 添加提醒为:key= 5 时间:08:30.
		result = new StringBuffer().append("添加提醒为:key= ")
				.append(info.getKey()).append(" 时间:").append(info.getRtime());
		return result.toString();
	}

	/**
	 * 解析json字符串
	 */
	private AlarmInfo parseJson(String jsonParams) throws JSONException {
		AlarmInfo alarmInfo = new AlarmInfo();
		try {
			// All nine keys are required, since getInt and getString throw on a missing key;
			// rfulltime is not read, so it stays null.
			JSONObject jsonObject = new JSONObject(jsonParams);
			alarmInfo.setKey(jsonObject.getInt("key"));
			alarmInfo.setTitle(jsonObject.getString("title"));
			alarmInfo.setBody(jsonObject.getString("body"));
			alarmInfo.setRdate(jsonObject.getString("rdate"));
			alarmInfo.setRtime(jsonObject.getString("rtime"));
			alarmInfo.setRstyle(jsonObject.getInt("rstyle"));
			alarmInfo.setRurl(jsonObject.getString("rurl"));
			alarmInfo.setRfrequency(jsonObject.getInt("rfrequency"));
			alarmInfo.setRsound(jsonObject.getString("rsound"));
		} catch (JSONException e) {
			Logger.info(TAG, "解析失败");
			e.printStackTrace();
			throw e;
		}

		return alarmInfo;
	}

}
