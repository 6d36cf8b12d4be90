/*
 * Welcome screen that starts a background WelcomeTimerRunnable when its view is created. That
 * runnable reads this fragment's activity and progressBar fields to choose between showing
 * progress, removing the welcome screen or showing the error page. The fragment also shows a toast
 * warning on rooted devices.
 */
package com.quavoto.etx.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.sollatro.app.R;
import com.quavoto.etx.activity.ETXActivity;
import com.quavoto.util.DeviceUtils;
import com.quavoto.util.Logger;

public class WelcomeFragment extends Fragment {
	private View rootView;
	/**
	 * Set in onAttach, which runs before onCreateView starts the timer thread, so the thread finds
	 * it populated.
	 */
	ETXActivity activity;

	ImageView progressBar;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = (ETXActivity) activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Logger.debug("WelcomPageFragment", "" + DeviceUtils.isRooted());

		if (DeviceUtils.isRooted()) {
			Toast.makeText(getActivity(), getResources().getString(R.string.root), Toast.LENGTH_SHORT)
					.show();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.welcom, container, false);

		progressBar = rootView.findViewById(R.id.progressBar1);

		// A new timer thread starts on every onCreateView call, so recreating the view starts
		// another six-second sequence.
		WelcomeTimerRunnable timerTask = new WelcomeTimerRunnable(this);
		Thread thread = new Thread(timerTask);

		thread.start();

		return rootView;
	}
}
