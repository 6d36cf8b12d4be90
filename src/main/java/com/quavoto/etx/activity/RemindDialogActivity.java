/*
 * Shows a reminder's title and body from the alarmArg extra and lets the user confirm or dismiss
 * it. Confirming starts ETXActivity with the same AlarmInfo, and that activity loads the return
 * address if it is on the app server. Dismissing only closes this screen.
 */
package com.quavoto.etx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sollatro.app.R;
import com.quavoto.etx.bean.AlarmInfo;

public class RemindDialogActivity extends Activity {
	private TextView titleView;
	private TextView messageView;
	private AlarmInfo alarmInfo;
	private String url;
	private String TAG="RemindDialogActivity";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reminddialog);
		
		titleView = findViewById(R.id.dialog_title);
		messageView = findViewById(R.id.dialog_message);
		
		Intent intent = getIntent();
		alarmInfo = intent.getParcelableExtra("alarmArg");
		if (alarmInfo != null) {
			titleView.setText(alarmInfo.getTitle());
			messageView.setText(alarmInfo.getBody());
			url = alarmInfo.getRurl();
		}
	}
	
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.comfire:
			Intent intent = new Intent(this, ETXActivity.class);
			// When alarmInfo is null, ETXActivity loads no reminder address, and a fresh instance
			// opens the login page.
			intent.putExtra("alarmArg", alarmInfo);
			startActivity(intent);
			finish();
			break;
		case R.id.cancle:
			finish();
			break;
		}
		
	}
	
}
