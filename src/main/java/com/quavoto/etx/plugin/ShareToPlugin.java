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
	public String jsMethod(String param, String param1, String param2,
			String param3) throws Exception {
		Logger.info(TAG, param3);
		return param3;
	}

	@Override
	public String sendHandler(String param, String param1, String param2,
			final String param3) throws Exception {

		mWebView.getActivity().runOnUiThread(new Runnable() {

			@Override
			public void run() {
				ShareHelper.share(mWebView.getActivity(),
						getShareInfo(param3));
			}

		});

		return null;
	}

	/**
	 * 获得分享的信息
	 */
	final ShareInfo getShareInfo(String param3) {
		ShareInfo info = new ShareInfo();
		try {
			JSONObject jsonObject = new JSONObject(param3);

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
