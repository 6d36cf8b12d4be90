/*
 * Negative button of the exit prompt: it only closes the dialog and leaves the activity running.
 */
package com.quavoto.etx.activity;

import android.content.DialogInterface;

class CancelDismissListener implements android.content.DialogInterface.OnClickListener {
	final ETXActivity activity;
	CancelDismissListener(ETXActivity etxActivity) {
		this.activity = etxActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
