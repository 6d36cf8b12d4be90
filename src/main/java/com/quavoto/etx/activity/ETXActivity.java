/*
 * Hosts the app's single web view and decides which server page it shows: the login page at start,
 * a reminder's return address, a push click's address or a bottom-tab page. Every loaded address
 * gets the device id appended as a query parameter. Alarm and push addresses are first checked
 * against the server's scheme, host and port. Through dispatch, string actions toggle the progress
 * image, show the error page or ask to exit. A Back press or a missing device id opens a dialog
 * whose confirm button finishes the activity, and onDestroy then ends the process.
 */
package com.quavoto.etx.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.sollatro.app.ETXApplication;
import com.sollatro.app.R;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.socialize.bean.ax;
import com.umeng.socialize.sso.x;
import com.quavoto.config.ApiUrls;
import com.quavoto.crash.CrashHandler;
import com.quavoto.etx.bean.AlarmInfo;
import com.quavoto.etx.fragment.WelcomeFragment;
import com.quavoto.util.DeviceUtils;
import com.quavoto.util.Logger;
import com.quavoto.util.webview.JsChromeClient;
import com.quavoto.util.webview.MyWebView;
import com.quavoto.util.webview.PageClient;
import com.quavoto.util.webview.WebViewHost;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class ETXActivity extends Activity implements View.OnClickListener,WebViewHost{
	protected Dialog dialog;
	private String TAG="ETXActivity";
	private MyWebView webView;
	private ImageView progressBar;
	private RadioButton remindMeButton;
	private RadioButton remindTaButton;
	private RadioButton remindTeamButton;
	private RadioButton meButton;
	private RadioButton discoverButton;
	/**
	 * Handed out through getExecutor to whatever uses this activity as its WebViewHost; a cached
	 * pool creates threads as they are needed.
	 */
	private final ExecutorService executor = Executors.newCachedThreadPool();
	private String pendingUrl; //提示显示后的跳转到的 rurl
	
	private Fragment welcomeFragment;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.debug(TAG, "onCreate");
		// Installed before anything else, so failures during setup already show the crash dialog;
		// getInstance also records the previous default handler at this point.
		Thread.setDefaultUncaughtExceptionHandler(CrashHandler.getInstance(this));
		
		setContentView(R.layout.activity_etx);

		initWelcomePage();
		initViews();

		// Must follow setContentView, because the error fragment is looked up in the inflated
		// layout; bindClickListeners likewise needs the buttons found by initViews.
		initErrorPage();
		registerPush();
		bindClickListeners();
		
		// pendingUrl is non-null whenever handleAlarmIntent returns true, because isAppUrl rejects
		// null; loadUrl would otherwise fail on url.contains.
		if (handleAlarmIntent()) {
			loadUrl(pendingUrl);
		}else {
			loadUrl(ApiUrls.loginUrl);
		}
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Log.i(TAG, "onNewIntent");
		// Replacing the stored intent makes later getIntent calls, including the next line, see
		// the new alarm extra rather than the one that started the activity.
		setIntent(intent);
		AlarmInfo ainfo = getIntent().getParcelableExtra("alarmArg");
		if (ainfo!=null && isAppUrl(ainfo.getRurl())) {
			pendingUrl = ainfo.getRurl();
			loadUrl(pendingUrl);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		Logger.debug(TAG, "onResume");
		((ETXApplication)getApplication()).setEnabled(true);
		// Runs on every resume, so a notification click that brings the app forward is handled
		// even when the activity already exists.
		updateBottomBarState();
		handlePushClick();
	}
	
	@Override
	protected void onPause(){
		super.onPause();
		((ETXApplication)getApplication()).setEnabled(false);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		System.exit(0);
	}
	
	/** 错误页 */
	private Fragment errorPageFragment;
	
	
	/** 初始化欢迎页 */
	private void initWelcomePage() {
		welcomeFragment = new WelcomeFragment();
		getFragmentManager().beginTransaction().replace(R.id.welcomepage_gp, welcomeFragment).commit();
			
	}
	
	/** 初始化错误页 */
	private void initErrorPage() {
		// The layout must declare errorpage_fg, since a null fragment cannot be hidden.
		errorPageFragment = getFragmentManager().findFragmentById(R.id.errorpage_fg);
		getFragmentManager().beginTransaction().hide(errorPageFragment).commit();
		 
	}
	
	public void removeWelcomeFragment() {
		
		// Must be called only after initWelcomePage has set welcomeFragment.
		getFragmentManager().beginTransaction().remove(welcomeFragment).commit();
	}
		
	/** 注册信鸽推送 */
	private void registerPush() {
		// Registers with the device id as second argument, the same value that is appended to
		// every page address.
		XGPushManager.registerPush(getApplicationContext(), DeviceUtils.getDeviceId(this));
	}
	
	private void handlePushClick() {
		String url = getPushUrl();
		// Loads the address only when it is present and on the app server, so a click that carries
		// a foreign address is ignored.
		if (!(url == null || "".equals(url)) && isAppUrl(url)) {
			Logger.debug(TAG, "通知被点击"+url);
			loadUrl(url);
		}
	}
	
	private String getPushUrl() {
		// Stays null when there is no click result or its custom content is empty. It also stays
		// null when the JSON lacks a url key, because getString then throws JSONException, which
		// is caught below.
		String url = null;
		XGPushClickedResult click = XGPushManager.onActivityStarted(this);
		if (click != null) {
			String msg = click.getCustomContent(); // json
			if (msg != null && msg.length() != 0) {
				try {
					JSONObject jsonObject = new JSONObject(msg);
					url = jsonObject.getString("url");
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		return url;
	}
	
	/** 通知提醒给出登录页面的url */
	private boolean handleAlarmIntent() {
		AlarmInfo alarmInfo = getIntent().getParcelableExtra("alarmArg");
		boolean result = false;
		if (alarmInfo != null && isAppUrl(alarmInfo.getRurl())) {
			pendingUrl = alarmInfo.getRurl();
			Logger.debug(TAG, "loadUrl"+pendingUrl);
			result = true;
		}
		return result;
	}
	
	/** 判断地址是否与应用服务器同源 */
	public static boolean isAppUrl(String url) {
		if (url == null) {
			return false;
		}
		Uri target = Uri.parse(url);
		Uri base = Uri.parse(ApiUrls.baseUrl);
		String scheme = target.getScheme();
		String host = target.getHost();
		return scheme != null && host != null
				&& scheme.equalsIgnoreCase(base.getScheme())
				&& host.equalsIgnoreCase(base.getHost())
				&& target.getPort() == base.getPort();
	}
	
	/** 载入指定地址的页面  
	 *  可用与login之后跳转到对应模块的url */
	public void loadUrl(String url) {
		// Without a device id no page is loaded; the dialog built with isCancelable true has only
		// a confirm button, and that button finishes the activity.
		if (DeviceUtils.getDeviceId(this) == null || DeviceUtils.getDeviceId(this).length() == 0) {
			showDialog(getResources().getString(R.string.login_fail), true);
		}else {
			// Example: .../index.jsp?a=1 becomes .../index.jsp?a=1&deviceID=ID, and .../index.jsp
			// becomes .../index.jsp?deviceID=ID. New page and chrome clients are attached on every
			// load.
			if (url.contains("?")) {
				webView.initialize(createPageClient(), createChromeClient(), this);
				webView.loadUrl(url + "&deviceID=" + DeviceUtils.getDeviceId(this));
			}else {
				webView.initialize(createPageClient(), createChromeClient(), this);
				webView.loadUrl(url + "?deviceID=" + DeviceUtils.getDeviceId(this));
			}
			// The listener reports long presses as handled, so the web view does not act on them.
			webView.setOnLongClickListener(new WebViewLongClickListener(this));
		}
		
	}
	
	
	private void initViews() {
		webView = findViewById(R.id.webview);
		progressBar = findViewById(R.id.progressbar);
		remindMeButton = findViewById(R.id.remindme);
		remindTaButton = findViewById(R.id.remindta);
		remindTeamButton = findViewById(R.id.remindteam);
		discoverButton = findViewById(R.id.discover);
		meButton = findViewById(R.id.me);
	}
	
	private void bindClickListeners() {
		remindMeButton.setOnClickListener(this);
		remindTaButton.setOnClickListener(this);
		remindTeamButton.setOnClickListener(this);
		discoverButton.setOnClickListener(this);
		meButton.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.remindme:
			// Each of the first four tabs clears the web view's back list before loading; the me
			// tab keeps it. These loads append ?deviceID directly, without loadUrl's device-id
			// check and without new clients.
			if (webView.canGoBack()) {
				webView.clearHistory();
			}
			hideErrorPage();
			webView.loadUrl(ApiUrls.remindMeUrl+"?deviceID="+DeviceUtils.getDeviceId(this));
			break;
		case R.id.remindta:
			if (webView.canGoBack()) {
				webView.clearHistory();
			}
			hideErrorPage();
			webView.loadUrl(ApiUrls.remindTaUrl+"?deviceID="+DeviceUtils.getDeviceId(this));
			break;
		case R.id.remindteam:
			if (webView.canGoBack()) {
				webView.clearHistory();
			}
			hideErrorPage();
			webView.loadUrl(ApiUrls.remindTeamUrl+"?deviceID="+DeviceUtils.getDeviceId(this));
			break;
		case R.id.discover:
			if (webView.canGoBack()) {
				webView.clearHistory();
			}
			hideErrorPage();
			webView.loadUrl(ApiUrls.discoverUrl+"?deviceID="+DeviceUtils.getDeviceId(this));
			break;
		case R.id.me:
			hideErrorPage();
			webView.loadUrl(ApiUrls.myUrl+"?deviceID="+DeviceUtils.getDeviceId(this));
			break;

		}
	}
	
	
	@Override
	public void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Only the file-chooser request is answered to the web view. A missing upload callback
		// returns before the code at the end of this method runs.
		if (webView != null && requestCode == JsChromeClient.REQUEST_FILE_CHOOSER) {
			ValueCallback<Uri> callback = this.webView.getChromeClient().getUploadCallback();
			if (callback == null) {
				return;
			}
			// Cancelling, or any result other than OK, passes null to the page.
			Uri result = (intent == null || resultCode != RESULT_OK) ? null : intent.getData();

			if (result != null) {
				String path = null;
				if ("content".equals(result.getScheme())) {
					Cursor cursor = getContentResolver().query(result, new String[] {MediaStore.Images.Media.DATA},
							null, null, null);
					if (cursor != null) {
						try {
							if (cursor.moveToFirst()) {
								path = cursor.getString(0);
							}
						} finally {
							cursor.close();
						}
					}
				} else {
					path = result.getPath();
				}
				// 取不到文件路径时页面得到 null, 与取消相同
				callback.onReceiveValue(path == null ? null : Uri.parse(path));
			} else {
				callback.onReceiveValue(result);
			}
		}
		
		// The result is also offered to the object that ax.b().a returns for this request code,
		// when it returns one.
		x platFormInstance = ax.b().a(requestCode);
		if (platFormInstance != null) {
			platFormInstance.a(requestCode, resultCode, intent);
     	}
	}

	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Logger.debug(TAG, "onKeyDown");
		boolean result = false;
		// Only the first event of a Back press opens the exit prompt and consumes the key. Repeats
		// of a held Back key, and all other keys, get the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			showDialog(getResources().getString(R.string.exit_app),false);
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
	
	/**
	 * 退出提示
	 * @param dialogText
	 * @param isCancelable 为 true 时只有确定按钮, 且对话框不可取消
	 */
	public void showDialog(String dialogText, boolean isCancelable){
		AlertDialog alertDialog;
		if (isCancelable) {
			alertDialog = new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.dialog_title)).setMessage(dialogText).
					setPositiveButton(getResources().getString(R.string.dialog_ok), new ExitConfirmListener(this)).create();
			alertDialog.setCancelable(false);
			alertDialog.setCanceledOnTouchOutside(false);
		}else {
			alertDialog = new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.dialog_title)).setMessage(dialogText).
					setPositiveButton(getResources().getString(R.string.dialog_ok), new ExitDialogListener(this)).
					setNegativeButton(getResources().getString(R.string.dialog_cancel), new CancelDismissListener(this)).create();
		}
		alertDialog.show();
	}
	
	@Override
	public Object dispatch(String action, Object arg) {
		// Unknown actions are ignored, and null is returned for every action.
		if ("startProgressDialog".equals(action)){
			showProgressBar();
		}else if("stopProgressDialog".equals(action)){
			
			Logger.debug(TAG, "stopProgressDialog");
			if (hideProgressBar()) {
				// pageState is set to 1 only here, after the progress image is hidden; before that
				// it holds its initial value 0.
				setPageState(1);
			}
		}else if ("showErrorPage".equals(action)) {
			hideProgressBar();
			// For this action arg must be a non-null Boolean, or the cast and unboxing throw.
			boolean flag = (Boolean)arg;
			if (flag) {
				showErrorPage();
			}
		}else if ("exitApp".equals(action)) {
			showDialog(getResources().getString(R.string.exit_app), false);
		}
		return null;
	}

	public int pageState; 
	public int getPageState() {
		return pageState;
	}

	public void setPageState(int pageState) {
		this.pageState = pageState;
	}

	public void showProgressBar() {
    	progressBar.setVisibility(ImageView.VISIBLE);
	}
	
	public boolean hideProgressBar() {
    	progressBar.setVisibility(ImageView.GONE);
    	return ImageView.GONE == progressBar.getVisibility();
	}
	
	public void showErrorPage (){
		Logger.debug(TAG, "showErrorPage");
		// commitAllowingStateLoss lets the fragment change go through even after the activity has
		// saved its state, where commit would throw IllegalStateException.
		getFragmentManager().beginTransaction().show(errorPageFragment).commitAllowingStateLoss();
		
	}
	
	public void hideErrorPage() {
		Logger.debug(TAG, "hideErrorPage");
		// Hiding is skipped when the error fragment is not visible, so the tab buttons and reload
		// can call this at any time.
		if (errorPageFragment.isVisible()) {
			getFragmentManager().beginTransaction().hide(errorPageFragment).commitAllowingStateLoss();
		}
	}
	
	public void reload() {
		Logger.debug(TAG, "reload");
		hideErrorPage();
		webView.reload();
	}
	
	//底部菜单栏隐藏显示的判断
	private final String BAR_SHOWN = "0";
	private final String BAR_HIDDEN = "1";
	public String bottomBarState;
	
	/**
	 * Records the bar's current visibility; INVISIBLE counts as hidden, just as GONE does.
	 */
	public void updateBottomBarState() {
		LinearLayout lnLayout = findViewById(R.id.bottom_in);
		if (lnLayout.getVisibility() == LinearLayout.VISIBLE) {
			bottomBarState = BAR_SHOWN;
		}else{
			bottomBarState = BAR_HIDDEN;
		}
	}
	
	/**
	 * Both methods set the visibility and then check it before updating bottomBarState; the return
	 * value reports that check.
	 */
	public boolean showBottomBar() {
		LinearLayout lnLayout = findViewById(R.id.bottom_in);
		lnLayout.setVisibility(LinearLayout.VISIBLE);
		
		if (lnLayout.getVisibility() == LinearLayout.VISIBLE) {
			bottomBarState = BAR_SHOWN;
			return true;
		}else{
			return false;
		}
	}
	
	public boolean hideBottomBar() {
		LinearLayout lnLayout = findViewById(R.id.bottom_in);
		lnLayout.setVisibility(LinearLayout.GONE);
		
		if (lnLayout.getVisibility() == LinearLayout.GONE) {
			bottomBarState = BAR_HIDDEN;
			return true;
		}else{
			return false;
		}
	}
	
	@Override
	public Activity getActivity() {
        return this;
    }
	
	@Override
	public ExecutorService getExecutor() {
        return executor;
    }
	
	public MyWebView getWebView() {
		return webView;
	}
	/**
	 * Each call makes a new client bound to the current web view; loadUrl asks for both on every
	 * load.
	 */
	public PageClient createPageClient() {
		return new PageClient(this.webView, this);
    }
    public JsChromeClient createChromeClient(){
    	return new JsChromeClient(this.webView, this);
    }
	
}
