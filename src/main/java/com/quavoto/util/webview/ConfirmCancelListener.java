/*
 * Cancel-button handler for the window.confirm dialog; cancelling the JsResult makes the page's
 * confirm call return false.
 */
package com.quavoto.util.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

class ConfirmCancelListener implements DialogInterface.OnClickListener {
	final JsChromeClient jsChromeClient;
	private final JsResult result;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		result.cancel();
	}

	ConfirmCancelListener(JsChromeClient client, JsResult result) {
		jsChromeClient = client;
		this.result = result;
	}
}
