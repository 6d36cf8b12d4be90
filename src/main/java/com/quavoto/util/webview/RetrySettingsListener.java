/*
 * Dismisses the dialog, then starts the wireless settings screen from the web view's activity,
 * building that intent on SDK versions above GINGERBREAD_MR1.
 */
package com.quavoto.util.webview;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

class RetrySettingsListener implements DialogInterface.OnClickListener {
	final PageClient client;

	RetrySettingsListener(PageClient client) {
		this.client = client;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Intent intent = null;
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
			intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
		}
		client.webView.getActivity().startActivity(intent);
	}
}
