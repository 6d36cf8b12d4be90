/*
 * Handles the crash dialog's only button by ending the whole process; System.exit(10) follows in
 * case killProcess returns.
 */
package com.quavoto.crash;

import android.content.DialogInterface;

class CrashDialogClickListener implements
		android.content.DialogInterface.OnClickListener {
	final CrashDialogThread dialogThread;

	CrashDialogClickListener(CrashDialogThread crashDialogThread) {
		this.dialogThread = crashDialogThread;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(10);
	}
}
