/*
 * Drives a MyWebView's page lifecycle and reports it to a WebViewHost through named dispatch
 * calls. onPageStarted records the URL and sets loading. onPageFinished shows the view, stops the
 * progress dialog, clears loading and increments loadToken. onReceivedError acts only while
 * loading is set: it increments loadToken, hides the view and asks the host for an error page, and
 * for host-lookup and bad-URL errors it also shows a dialog offering the wireless settings.
 */
package com.quavoto.util.webview;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sollatro.app.R;
import com.quavoto.util.Logger;

public class PageClient extends WebViewClient{
	MyWebView webView;
	private String TAG = "MyWebViewClient";
	boolean loading;
	private WebViewHost host;
	
	public PageClient(MyWebView mWebView,WebViewHost wvHost) {
		this.webView = mWebView;
		this.host = wvHost;
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Every navigation is loaded in this same view rather than handed elsewhere.
		view.loadUrl(url);
		return true;
	}
	
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		Logger.info(TAG, "onPageStarted--");
		host.dispatch("startProgressDialog", null);
		webView.pageUrl = url;
		loading = true;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		Logger.info(TAG, "onPageFinished--");
		if (view.getVisibility() == View.GONE) {
			view.setVisibility(View.VISIBLE);
		}
		// Passes the flag as it stands before clearing it; onReceivedError never clears it, so it
		// is still true here after an error.
		host.dispatch("stopProgressDialog", loading);
		loading = false;
		webView.loadToken++;
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		Logger.info(TAG, "onReceivedError---" + loading + "--" + errorCode);
		
		// Errors that arrive after onPageFinished has cleared the flag are ignored.
		if(!loading) return;
		webView.loadToken++;
		view.setVisibility(View.GONE);
		switch (errorCode) {
		case WebViewClient.ERROR_HOST_LOOKUP:
			showErrorDialog(webView, webView.getResources().getString(R.string.error_connect));
			host.dispatch("showErrorPage", loading);
			break;
		case WebViewClient.ERROR_TIMEOUT:
			host.dispatch("showErrorPage", loading);
			break;
		case WebViewClient.ERROR_BAD_URL:
			showErrorDialog(webView, webView.getResources().getString(R.string.error_bad_url));
			host.dispatch("showErrorPage", loading);
			break;
		case WebViewClient.ERROR_CONNECT:
		default:
			host.dispatch("showErrorPage", loading);
			break;
		}
	}

	/**
	 * The dialog cannot be dismissed by back or an outside tap, so the user must choose OK
	 * (wireless settings) or cancel.
	 */
	private void showErrorDialog(MyWebView webView, String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(webView.getContext()).setTitle(this.webView.getActivity().getResources().getString(R.string.dialog_title))
				.setMessage(msg)
				.setPositiveButton(this.webView.getActivity().getResources().getString(R.string.dialog_ok),new RetrySettingsListener(this))
				.setNegativeButton(this.webView.getActivity().getResources().getString(R.string.dialog_cancel), new DismissListener());
		AlertDialog ad = builder.create();
		ad.setCanceledOnTouchOutside(false);
		ad.setCancelable(false);
		ad.show();
	}
	
	

}
