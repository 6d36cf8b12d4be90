/*
 * Shares content on script request. sendHandler posts to the UI thread, where the JSON is parsed
 * into a ShareInfo and passed with the activity to ShareHelper.share. The null reply is returned
 * before sharing starts.
 */
package com.quavoto.etx.plugin;

import com.sollatro.app.ShareHelper;
import com.quavoto.etx.bean.ShareInfo;
import com.quavoto.util.Logger;
import com.quavoto.util.webview.BaseJsHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享插件
 */
public class ShareToPlugin extends BaseJsHandler {
	private String TAG = "ShareToPlugin";

	public ShareToPlugin() {

	}

	@Override
	public String jsMethod(String jsHandlerStr, String jsCallback, String jsErrorBack,
			String jsonParams) throws Exception {
		Logger.info(TAG, jsonParams);
		return jsonParams;
	}

	@Override
	public String sendHandler(String jsHandlerStr, String jsCallback, String jsErrorBack,
			final String jsonParams) throws Exception {

		mWebView.getActivity().runOnUiThread(new Runnable() {

			@Override
			public void run() {
				ShareHelper.share(mWebView.getActivity(),
						getShareInfo(jsonParams));
			}

		});

		return null;
	}

	/**
	 * 获得分享的信息
	 */
	final ShareInfo getShareInfo(String jsonParams) {
		ShareInfo info = new ShareInfo();
		// Keys are read in order and a JSONException is only printed, so a missing key leaves that
		// field and every later one unset. For example, without imgurl the fields type,
		// contentType, title and content are filled, but imgUrl and url are not.
		try {
			JSONObject jsonObject = new JSONObject(jsonParams);

			info.setType(jsonObject.getInt("type"));
			info.setContentType(jsonObject.getInt("contentType"));
			info.setTitle(jsonObject.getString("title"));
			info.setContent(jsonObject.getString("content"));
			info.setImgUrl(jsonObject.getString("imgurl"));
			info.setUrl(jsonObject.getString("url"));

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return info;
	}

}
