package com.quavoto.etx.plugin;

import android.media.MediaPlayer;

import com.sollatro.app.R;
import com.quavoto.util.webview.BaseJsHandler;

/**
 * 根据提醒类型播放声音插件
 */
public class PlayRemindSoundPlugin extends BaseJsHandler {

	public PlayRemindSoundPlugin() {

	}

	@Override
	public String jsMethod(String param, String param1, String param2,
			String param3) throws Exception {
		return param3;
	}

	@Override
	public String sendHandler(String param, String param1, String param2,
			String param3) throws Exception {
		String number = param3.substring(1);
		switch (Integer.parseInt(number)) {
		case 0:
			MediaPlayer.create(mContext, R.raw.r10).start();
			break;
		case 1:
			MediaPlayer.create(mContext, R.raw.r01).start();
			break;
		case 2:
			MediaPlayer.create(mContext, R.raw.r02).start();
			break;
		case 3:
			MediaPlayer.create(mContext, R.raw.r03).start();
			break;
		case 4:
			MediaPlayer.create(mContext, R.raw.r04).start();
			break;
		case 5:
			MediaPlayer.create(mContext, R.raw.r05).start();
			break;
		case 6:
			MediaPlayer.create(mContext, R.raw.r06).start();
			break;
		case 7:
			MediaPlayer.create(mContext, R.raw.r07).start();
			break;
		case 8:
			MediaPlayer.create(mContext, R.raw.r08).start();
			break;
		case 9:
			MediaPlayer.create(mContext, R.raw.r09).start();
			break;
		default:
			break;
		}
		return null;
	}

}
