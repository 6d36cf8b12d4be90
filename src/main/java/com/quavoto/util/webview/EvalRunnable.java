package com.quavoto.util.webview;

class EvalRunnable implements Runnable {
	final MyWebView view;

	/** 创建时的脚本; 运行前的另一 callJs 会改写 pendingScript */
	private final String script;

	@Override
	public void run() {
		// 页面内执行的脚本不是页面加载, 不设加载超时
		view.loadUrlDirect(script);
	}

	EvalRunnable(MyWebView webView) {
		view = webView;
		script = view.pendingScript.toString();
	}
}
