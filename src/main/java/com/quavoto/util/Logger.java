/*
 * Wraps android.util.Log behind one compile-time switch per level. Every method checks its level's
 * flag first, and with all five flags false as set here, every call returns without logging.
 * Overloads add an optional thread-id prefix or a Throwable, and the error variants put the thread
 * id into the tag.
 */
package com.quavoto.util;

/**
 * 统一日志控制类
 */
public class Logger {

	/**
	 * These are constants, so enabling a level means editing them and rebuilding; nothing changes
	 * them at run time.
	 */
	private static final boolean enableVerbose = false;

	private static final boolean enableDebug = false;

	private static final boolean enableInfo = false;

	private static final boolean enableWarn = false;

	private static final boolean enableError = false;

	public static void verbose(String tag, String msg) {
		if (Logger.enableVerbose) {
			android.util.Log.v(tag, msg);
		}
	}

	public static void verbose(String tag, String msg, boolean appendThread) {
		if (Logger.enableVerbose) {
			// With appendThread true on thread 12, "saved" is logged as "12:saved"; with false the
			// message is unchanged.
			StringBuffer buffer = new StringBuffer();
			if (appendThread) {
				buffer.append(Thread.currentThread().getId());
				buffer.append(":");
			}
			buffer.append(msg);
			android.util.Log.v(tag, buffer.toString());
		}
	}

	public static void verbose(String tag, String msg, Throwable keepStack) {
		if (Logger.enableVerbose) {
			android.util.Log.v(tag, msg, keepStack);
		}
	}

	public static void debug(String tag, String msg) {
		if (Logger.enableDebug) {
			android.util.Log.d(tag, msg);
		}
	}

	public static void debug(String tag, String msg, boolean appendThread) {
		if (Logger.enableDebug) {
			StringBuffer buffer = new StringBuffer();
			if (appendThread) {
				buffer.append(Thread.currentThread().getId());
				buffer.append(":");
			}
			buffer.append(msg);
			android.util.Log.d(tag, buffer.toString());
		}
	}

	public static void debug(String tag, String msg, Throwable keepStack) {
		if (Logger.enableDebug) {
			android.util.Log.d(tag, msg, keepStack);
		}
	}

	/**
	 * The plugins and the alarm receiver in this code log through this method, so their output
	 * appears only when enableInfo is true.
	 */
	public static void info(String tag, String msg) {
		if (Logger.enableInfo) {
			android.util.Log.i(tag, msg);
		}
	}

	public static void info(String tag, String msg, boolean appendThread) {
		if (Logger.enableInfo) {
			StringBuffer buffer = new StringBuffer();
			if (appendThread) {
				buffer.append(Thread.currentThread().getId());
				buffer.append(":");
			}
			buffer.append(msg);
			android.util.Log.i(tag, buffer.toString());
		}
	}

	public static void info(String tag, String msg, Throwable keepStack) {
		if (Logger.enableInfo) {
			android.util.Log.i(tag, msg, keepStack);
		}
	}

	public static void warn(String tag, String msg) {
		if (Logger.enableWarn) {
			android.util.Log.w(tag, msg);
		}
	}

	public static void warn(String tag, String msg, boolean appendThread) {
		if (Logger.enableWarn) {
			StringBuffer buffer = new StringBuffer();
			if (appendThread) {
				buffer.append(Thread.currentThread().getId());
				buffer.append(":");
			}
			buffer.append(msg);
			android.util.Log.w(tag, buffer.toString());
		}
	}

	public static void warn(String tag, String msg, Throwable keepStack) {
		if (Logger.enableWarn) {
			android.util.Log.w(tag, msg, keepStack);
		}
	}

	/**
	 * The Throwable's own message becomes the log text, so tr must not be null.
	 */
	public static void verbose(String tag, Throwable tr) {
		if (Logger.enableVerbose) {
			android.util.Log.v(tag, tr.getMessage(), tr);
		}
	}

	/**
	 * The tag becomes tag, thread id and separators, as in "UpdatePlugin : 7 : ". The boolean is
	 * appended to the text, as in "saved : false".
	 */
	public static void error(String tag, String msg, boolean error) {
		if (Logger.enableError) {
			android.util.Log.e(tag + " : " + Thread.currentThread().getId()
					+ " : ", msg + " : " + error);
		}
	}

	public static void error(String tag, String msg, Throwable tr) {
		if (Logger.enableError) {
			// Sometimes tr does not have its message set.
			// In this case android.util.Log replaces tr with the value of
			// tr.getMessage() but we should actually retain the exception type
			// if tr.getMessage() is empty.
			if (tr.getMessage() == null || tr.getMessage().length() == 0) {
				// When msg is null, only tr.toString() is logged; otherwise msg is followed by " :
				// exception thrown:" and tr.toString().
				android.util.Log.e(tag + " : " + Thread.currentThread().getId()
						+ " : ", msg == null ? tr.toString() : msg
						+ " : exception thrown:" + tr.toString());
			} else {
				android.util.Log.e(tag + " : " + Thread.currentThread().getId()
						+ " : ", msg + "%s" + tr.getMessage(), tr);
			}
		}
	}
}
