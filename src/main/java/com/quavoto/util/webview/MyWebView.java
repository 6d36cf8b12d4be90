/*
 * WebView that, once initialize has wired in a PageClient, a JsChromeClient and a WebViewHost,
 * enables JavaScript and storage and exposes JsBridge as mbank. loadUrl pairs each page load with
 * a timeout watcher keyed by loadToken; loadUrlDirect skips the watcher. callJs and the plugin
 * callbacks build javascript: URLs with arguments escaped by jsString. The posted runnables copy
 * the script when they are created, because pendingScript and pendingUrl are shared and
 * overwritten by later calls.
 */
package com.quavoto.util.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.quavoto.config.AppConstants;

public class MyWebView extends WebView {

	private JsChromeClient chromeClient; // webviewChromeClient
	PageClient webViewClient; // 自定义webviewclient
	WebViewHost activityProvider;
	String TAG = "MyWebView";
	/**
	 * Written by SendHandlerCallback and read by the LoadUrlRunnable it posts.
	 */
	String pendingUrl = null;
	StringBuffer pendingScript;
	/** 当前页面的地址 (PageClient.onPageStarted 记下), 只有应用服务器的页面可调用插件 */
	volatile String pageUrl;
	Context context;
	/**
	 * Captured by each DelayedLoadRunnable; its timeout task runs only while this still holds the
	 * captured value.
	 */
	int loadToken = 0;

	public MyWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public MyWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	public MyWebView(Context context) {
		super(context);
		this.context = context;
	}


	// 初始化 主要设置setWebChromeClient和setWebViewClient
	public void initialize(PageClient pageclient, JsChromeClient jsChromeClient, WebViewHost host) {
		// Must run before loadUrl, getActivity or any plugin callback, since these read
		// activityProvider.
		this.chromeClient = jsChromeClient;
		this.webViewClient = pageclient;
		this.activityProvider = host;

		setWebChromeClient(jsChromeClient);
		setWebViewClient(pageclient);
		configureSettings();
		exposeJsInterface();
	}

	@SuppressLint("NewApi")
	private void configureSettings() {
		WebSettings webSettings = getSettings();
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setJavaScriptEnabled(true);
		webSettings
				.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings
				.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		webSettings.setSavePassword(false);
		// 禁止缩放
		webSettings.setSupportZoom(false);
		webSettings.setAllowFileAccess(true);

		// One private app directory holds the database, the geolocation permissions and the
		// AppCache below.
		String dir = getContext().getApplicationContext()
				.getDir("database", Context.MODE_PRIVATE).getPath();
		// 启用数据库
		webSettings.setDatabaseEnabled(true);
		webSettings.setDatabasePath(dir);
		webSettings.setGeolocationDatabasePath(dir);
		// 启用DomStorage API
		webSettings.setDomStorageEnabled(true);
		// 使用javascript中的api：navigator.geolocation.getCurrentPosition(successCallback,
		// errorCallback, positionOptions);
		webSettings.setGeolocationEnabled(true);
		// 开启appCache API 缓存
		webSettings.setAppCacheMaxSize(5 * 1024 * 1024);
		webSettings.setAppCachePath(dir);
		webSettings.setAppCacheEnabled(true);

	}

	/**
	 * 拦截返回键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// getRepeatCount()==0 ignores auto-repeats from a held key. Returning false when there is
		// no history lets the activity handle back.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			if (canGoBack()) {
				goBack();
				return true;
			} else {
				return false;
			}
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	// 为webview注入js
	private void exposeJsInterface() {
		 // Page script reaches the bridge as window.mbank, for example mbank.jsMethod(className,
		 // callback, errorBack, json).
		 addJavascriptInterface(new JsBridge(this), "mbank");
	}

	@Override
	public void loadUrl(String url) {
		// LoadAfterRunnable starts a DelayedLoadRunnable holding the current loadToken, then loads
		// url. After AppConstants.defaultTimeout, TimeoutRunnable stops the load if the token is
		// unchanged.
		LoadAfterRunnable afterTask = new LoadAfterRunnable(this, 
				new DelayedLoadRunnable(this, AppConstants.defaultTimeout,
						loadToken,
						new TimeoutRunnable(this, url)), url);
		activityProvider.getActivity().runOnUiThread(afterTask);
	}

	public void loadUrlDirect(String url) {
		super.loadUrl(url);
	}

	// 这种方式能得到返回值
	public void callJs(String method, Object... params) {
		pendingScript = new StringBuffer();
		pendingScript.append("javascript:");
		pendingScript.append(method);
		pendingScript.append("(");
		int paramLen = params.length;
		for (int i = 0; i < paramLen; i++) {
			if (i > 0)
				pendingScript.append(",");
			pendingScript.append("'");
			pendingScript.append(jsString(params[i]));
			pendingScript.append("'");
		}
		pendingScript.append(")");
		post(new EvalRunnable(this));
	}

	/** 转义为 javascript: 地址里单引号字符串的内容: 引号、反斜杠、%、控制字符和行分隔符写作 unicode 转义, 页面得到原样的值 */
	static String jsString(Object value) {
		StringBuilder sb = new StringBuilder();
		for (char c : String.valueOf(value).toCharArray()) {
			if (c == '\'' || c == '\\' || c == '%' || c < ' ' || c == '\u2028' || c == '\u2029') {
				sb.append(String.format("\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	public Activity getActivity(){
		return activityProvider.getActivity();
	}
	
	public JsChromeClient getChromeClient() {
		return chromeClient;
	}
}
