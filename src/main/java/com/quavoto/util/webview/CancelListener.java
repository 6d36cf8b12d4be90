/*
 * Runs when the confirm dialog is cancelled instead of answered by a button; cancelling the
 * JsResult makes window.confirm return false.
 */
package com.quavoto.util.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

class CancelListener implements DialogInterface.OnCancelListener {
	final JsChromeClient jsChromeClient;
	private final JsResult result;

	@Override
	public void onCancel(DialogInterface dialog) {
		result.cancel();
	}

	CancelListener(JsChromeClient client, JsResult result) {
		jsChromeClient = client;
		this.result = result;
	}
}
