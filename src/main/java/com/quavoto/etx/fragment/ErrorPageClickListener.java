/*
 * Click handler for the error page's reload button; it casts the fragment's host to ETXActivity
 * and asks it to reload.
 */
package com.quavoto.etx.fragment;

import android.view.View;

import com.quavoto.etx.activity.ETXActivity;

class ErrorPageClickListener implements View.OnClickListener {
	final ErrorPageFragment fragment;

	ErrorPageClickListener(ErrorPageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		((ETXActivity) fragment.getActivity()).reload();
	}
}
