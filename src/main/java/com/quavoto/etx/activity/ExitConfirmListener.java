/*
 * Confirm button of the dialog shown with isCancelable true: it closes the dialog and finishes the
 * activity, whose onDestroy then ends the process.
 */
package com.quavoto.etx.activity;

import android.content.DialogInterface;

class ExitConfirmListener implements android.content.DialogInterface.OnClickListener {
	final ETXActivity activity;

    ExitConfirmListener(ETXActivity etxActivity) {
        this.activity = etxActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    	dialog.dismiss();
    	activity.finish();

    }
}
