/*
 * Replaces the uncaught-exception path with a modal notice. On a crash it starts a dialog thread,
 * blocks the crashing thread until that thread ends, then kills the process.
 */
package com.quavoto.crash;

import android.content.Context;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
	public static final String tag = "CrashHandler";
	
	/** 系统默认的UncaughtException处理类 */
	private Thread.UncaughtExceptionHandler defaultHandler;
	/** CrashHandler实例 */
	private static CrashHandler instance;
	/** 程序的Context */
	Context context;
	
	/** 保证只有一个CrashHandler实例 */
	private CrashHandler(Context context) {
		init(context);
	}

	/** 获取CrashHandler实例 单例模式 */
	public static CrashHandler getInstance(Context context) {
		// The first Context given is kept; later calls return the same instance and ignore their
		// argument.
		if (instance == null) {
			instance = new CrashHandler(context);
		}
		return instance;
	}
	
	private void init(Context context) {
		this.context = context;
		// This is read during construction. ETXActivity triggers that before installing this
		// handler, so the value is the handler that was in place before.
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();// 获取系统默认的UncaughtException处理器
	}

	/** 当UncaughtException发生时会转入该重写的方法来处理 */
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		if (!handleException(ex) && defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);// 如果自定义的没有处理则让系统默认的异常处理器来处理
		} else {// Kill程序
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(10);
		}
	}
	
	private boolean handleException(Throwable ex) {
		//空指针; 对话框自身出错时不再弹出对话框
		if(ex != null && !(Thread.currentThread() instanceof CrashDialogThread)){
			CrashDialogThread dialogThread = new CrashDialogThread(this);
			dialogThread.start();
			try {
				// 等对话框: 它的按钮结束程序
				dialogThread.join();
			} catch (InterruptedException e) {
				// An interrupted wait falls through to the return, and the caller then kills the
				// process.
				e.printStackTrace();
			}
		}
		return true;
	}
}
