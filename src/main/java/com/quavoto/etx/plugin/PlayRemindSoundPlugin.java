/*
 * Plays a reminder sound chosen by a number sent from page script. Started players are kept in a
 * static map keyed by resource id and shared by all instances, so a second request for the same
 * sound replaces the old player.
 */
package com.quavoto.etx.plugin;

import android.media.MediaPlayer;

import com.sollatro.app.R;
import com.quavoto.util.webview.BaseJsHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * 根据提醒类型播放声音插件
 */
public class PlayRemindSoundPlugin extends BaseJsHandler {
	/** 正在播放的声音, 按资源 id; StopRemindSoundPlugin 停止它们 */
	private static final Map<Integer, MediaPlayer> players = new HashMap<Integer, MediaPlayer>();

	public PlayRemindSoundPlugin() {

	}

	@Override
	public String jsMethod(String jsHandlerStr, String jsCallback, String jsErrorBack,
			String jsonParams) throws Exception {
		return jsonParams;
	}

	@Override
	public String sendHandler(String jsHandlerStr, String jsCallback, String jsErrorBack,
			String jsonParams) throws Exception {
		// Drops the first character and parses the rest as an integer: a remainder of 3 plays
		// R.raw.r03 and 0 maps to R.raw.r10. Numbers outside 0 to 9 play nothing, and a
		// non-numeric remainder throws NumberFormatException.
		String number = jsonParams.substring(1);
		switch (Integer.parseInt(number)) {
		case 0:
			play(R.raw.r10);
			break;
		case 1:
			play(R.raw.r01);
			break;
		case 2:
			play(R.raw.r02);
			break;
		case 3:
			play(R.raw.r03);
			break;
		case 4:
			play(R.raw.r04);
			break;
		case 5:
			play(R.raw.r05);
			break;
		case 6:
			play(R.raw.r06);
			break;
		case 7:
			play(R.raw.r07);
			break;
		case 8:
			play(R.raw.r08);
			break;
		case 9:
			play(R.raw.r09);
			break;
		default:
			break;
		}
		// sendHandler replies with null, and playback continues after it returns.
		return null;
	}

	private void play(int sound) {
		// The new player is created before the old one for this id is stopped, so both exist for a
		// moment.
		MediaPlayer player = MediaPlayer.create(mContext, sound);
		// 同一声音再次播放时释放之前的播放器
		stop(sound);
		players.put(sound, player);
		player.start();
	}

	/** 停止 play 开始的声音并释放其播放器 */
	static void stop(int sound) {
		MediaPlayer player = players.remove(sound);
		if (player != null) {
			player.stop();
			player.release();
		}
	}

}
