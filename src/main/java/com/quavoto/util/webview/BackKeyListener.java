/*
 * Key handler on the confirm dialog: back cancels the JsResult, so window.confirm gets false, and
 * returns false so the dialog still handles that key.
 */
package com.quavoto.util.webview;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.webkit.JsResult;

class BackKeyListener implements DialogInterface.OnKeyListener {
	final JsChromeClient jsChromeClient;
	private final JsResult result;

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			result.cancel();
			return false;
		}
		// Every other key is reported as consumed.
		return true;
	}

	BackKeyListener(JsChromeClient client, JsResult result) {
		jsChromeClient = client;
		this.result = result;
	}
}
