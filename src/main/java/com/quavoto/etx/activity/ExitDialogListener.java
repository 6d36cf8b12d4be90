/*
 * Confirm button of the exit prompt that also has a cancel option: it closes the dialog and
 * finishes the activity, which ends the process in onDestroy.
 */
package com.quavoto.etx.activity;

import android.content.DialogInterface;

class ExitDialogListener implements android.content.DialogInterface.OnClickListener {
	final ETXActivity activity;
	ExitDialogListener(ETXActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		this.activity.finish();
	}
}
