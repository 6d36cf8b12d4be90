/*
 * Lets page code reach its container: named dispatch calls, an executor and an activity.
 */
package com.quavoto.util.webview;

import android.app.Activity;

import java.util.concurrent.ExecutorService;

public interface WebViewHost {
	Object dispatch(String method, Object param);

	ExecutorService getExecutor();

	Activity getActivity();
}
