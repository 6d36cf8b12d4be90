package com.quavoto.etx.plugin;

import android.media.MediaPlayer;

import com.sollatro.app.R;
import com.quavoto.util.Logger;
import com.quavoto.util.webview.BaseJsHandler;

public class StopRemindSoundPlugin extends BaseJsHandler {

	@Override
	public String jsMethod(String methodCall, String callBack, String callID,
			String args) throws Exception {
		return args;
	}

	@Override
	public String sendHandler(String methodCall, String callBack,
			String callID, String args) throws Exception {
		Logger.info("StopRemindSoundPlugin", Integer.parseInt(args.substring(1))+"");
		
		switch (Integer.parseInt(args.substring(1))) {
		case 0:
			MediaPlayer.create(mContext, R.raw.r10).stop();
			break;
		case 1:
			MediaPlayer.create(mContext, R.raw.r01).stop();
			break;
		case 2:
			MediaPlayer.create(mContext, R.raw.r02).stop();
			break;
		case 3:
			MediaPlayer.create(mContext, R.raw.r03).stop();
			break;
		case 4:
			MediaPlayer.create(mContext, R.raw.r04).stop();
			break;
		case 5:
			MediaPlayer.create(mContext, R.raw.r05).stop();
			break;
		case 6:
			MediaPlayer.create(mContext, R.raw.r06).stop();
			break;
		case 7:
			MediaPlayer.create(mContext, R.raw.r07).stop();
			break;
		case 8:
			MediaPlayer.create(mContext, R.raw.r08).stop();
			break;
		case 9:
			MediaPlayer.create(mContext, R.raw.r09).stop();
			break;
		
		default:
			break;
		}
		
		return null;
	}

}
