/*
 * Bridge handler that stops one reminder sound chosen by index: the parameter string, minus its
 * first character, is parsed as 0 to 9 and mapped to a raw sound resource for
 * PlayRemindSoundPlugin.stop.
 */
package com.quavoto.etx.plugin;

import com.sollatro.app.R;
import com.quavoto.util.Logger;
import com.quavoto.util.webview.BaseJsHandler;

public class StopRemindSoundPlugin extends BaseJsHandler {

	@Override
	public String jsMethod(String jsHandlerStr, String jsCallback, String jsErrorBack,
			String jsonParams) throws Exception {
		return jsonParams;
	}

	@Override
	public String sendHandler(String jsHandlerStr, String jsCallback,
			String jsErrorBack, String jsonParams) throws Exception {
		Logger.info("StopRemindSoundPlugin", Integer.parseInt(jsonParams.substring(1))+"");
		
		// The first character is dropped before parsing, so "x3" gives 3 and stops r03. Index 0
		// maps to r10, and a non-numeric rest throws NumberFormatException.
		switch (Integer.parseInt(jsonParams.substring(1))) {
		case 0:
			PlayRemindSoundPlugin.stop(R.raw.r10);
			break;
		case 1:
			PlayRemindSoundPlugin.stop(R.raw.r01);
			break;
		case 2:
			PlayRemindSoundPlugin.stop(R.raw.r02);
			break;
		case 3:
			PlayRemindSoundPlugin.stop(R.raw.r03);
			break;
		case 4:
			PlayRemindSoundPlugin.stop(R.raw.r04);
			break;
		case 5:
			PlayRemindSoundPlugin.stop(R.raw.r05);
			break;
		case 6:
			PlayRemindSoundPlugin.stop(R.raw.r06);
			break;
		case 7:
			PlayRemindSoundPlugin.stop(R.raw.r07);
			break;
		case 8:
			PlayRemindSoundPlugin.stop(R.raw.r08);
			break;
		case 9:
			PlayRemindSoundPlugin.stop(R.raw.r09);
			break;
		
		// Indexes outside 0 to 9 stop nothing.
		default:
			break;
		}
		
		return null;
	}

}
