/*
 * Shows the crash notice from its own thread. The thread prepares a Looper so a dialog can be
 * created off the main thread, then loops until the dialog's button kills the process.
 */
package com.quavoto.crash;

import android.app.AlertDialog;
import android.os.Looper;

class CrashDialogThread extends Thread {
	final CrashHandler crashHandler;

	CrashDialogThread(CrashHandler crashHandler) {
		this.crashHandler = crashHandler;
	}

	@Override
	public void run() {
		Looper.prepare();// 准备 MessageQueue
		new AlertDialog.Builder(this.crashHandler.context).setTitle("提示")
				.setCancelable(false).setMessage("程序崩溃了...")
				.setNeutralButton("我知道了", new CrashDialogClickListener(this))
				.create().show();
		// 进入消息循环
		Looper.loop();
	}
}
