/*
 * OK-button handler for the window.confirm dialog; confirming the JsResult makes the page's
 * confirm call return true.
 */
package com.quavoto.util.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

class ConfirmOkListener implements DialogInterface.OnClickListener {
	final JsChromeClient owner;
	private final JsResult result;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		result.confirm();
	}

	ConfirmOkListener(JsChromeClient client, JsResult result) {
		owner = client;
		this.result = result;
	}
}
