package com.quavoto.etx.recevier;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sollatro.app.AlarmScheduler;

/**
 * Schedules the next alarm whenever this broadcast is received.
 */
public class AlarmInitReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		AlarmScheduler.scheduleNext(context);
	}
}
