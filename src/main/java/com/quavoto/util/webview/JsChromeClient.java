/*
 * Turns page alert and confirm calls into native dialogs on the host activity, and opens a system
 * file picker for upload fields. Each dialog gets listener objects bound to its JsResult.
 * Whichever button, cancel or back key ends the dialog resolves that result and unblocks the page
 * script. The picker's Uri callback is kept in uploadCallback for whoever receives the activity
 * result with REQUEST_FILE_CHOOSER.
 */
package com.quavoto.util.webview;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sollatro.app.R;
import com.quavoto.util.Logger;

/**
 * 
 * 进行网页上的 javascript 脚本功能操作的类, 例如警告框 confirm 提示框 alert 相关操作都是在这里完成的.
 * 
 */
public class JsChromeClient extends WebChromeClient {

	/**
	 * Supplies the activity used for the dialogs and for startActivityForResult.
	 */
	private WebViewHost activityProvider;
	private String TAG = "MyWebChromeClient";
	private AlertDialog confirmDialog;
	
	public JsChromeClient(WebView webView, WebViewHost host) {
		activityProvider = host;
	}

	public static final int REQUEST_FILE_CHOOSER = 5173;
	public ValueCallback<Uri> uploadCallback;

	/**
	 * 在 JS中调用 window.alert() 显示一段文字.
	 */
	@Override
	public boolean onJsAlert(WebView view, String url, String message,
			JsResult result) {
		new AlertDialog.Builder(activityProvider.getActivity())
				.setTitle(
						activityProvider.getActivity().getResources()
								.getString(R.string.dialog_title))
				.setMessage(message)
				.setPositiveButton(
						activityProvider.getActivity().getResources()
								.getString(R.string.dialog_ok),
						new AlertOkListener(this, result)).create().show();
		// Returning true tells WebView that the app resolves the JsResult itself, through
		// AlertOkListener.
		return true;
	}

	/**
	 * 
	 * 在 JS 中调用 window.confirm() 让用户进行 OK 或 CANCEL 操作.
	 */
	@Override
	public boolean onJsConfirm(WebView view, String url, String message,
			final JsResult result) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(
				activityProvider.getActivity());
		dialog.setMessage(message);
		dialog.setTitle(activityProvider.getActivity().getResources()
				.getString(R.string.dialog_title));
		// Lets the dialog be cancelled without pressing a button; CancelListener then cancels the
		// JsResult.
		dialog.setCancelable(true);
		dialog.setPositiveButton(activityProvider.getActivity()
				.getResources().getString(R.string.dialog_ok),
				new ConfirmOkListener(this, result));
		dialog.setNegativeButton(activityProvider.getActivity()
				.getResources().getString(R.string.dialog_cancel),
				new ConfirmCancelListener(this, result));
		dialog.setOnCancelListener(new CancelListener(this, result));
		dialog.setOnKeyListener(new BackKeyListener(this, result));
		confirmDialog = dialog.show();
		return true;
	}

	/**
	 * 
	 * 打开文件选择器，接受任意类型
	 * 
	 */
	public void openFileChooser(ValueCallback<Uri> uploadCallback) {
		// Delegation runs first, so the log lines appear in the order openFileChooser3,
		// openFileChooser2, openFileChooser.
		openFileChooser(uploadCallback, "*/*");
		Logger.info(TAG, "openFileChooser");
	}

	public void openFileChooser(ValueCallback<Uri> uploadCallback,
			String acceptType) {
		openFileChooser(uploadCallback, acceptType, null);
		Logger.info(TAG, "openFileChooser2" + acceptType);
	}

	public void openFileChooser(ValueCallback<Uri> uploadCallback,
			String acceptType, String capture) {
		// Kept so the activity-result handler can return the chosen Uri. acceptType and capture do
		// not affect the intent, whose type accepts any file.
		this.uploadCallback = uploadCallback;
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.setType("*/*");
		activityProvider.getActivity().startActivityForResult(
				Intent.createChooser(intent, "File Browser"),
				REQUEST_FILE_CHOOSER);
		Logger.info(TAG, "openFileChooser3");
	}

	public ValueCallback<Uri> getUploadCallback() {
		return uploadCallback;
	}

}
