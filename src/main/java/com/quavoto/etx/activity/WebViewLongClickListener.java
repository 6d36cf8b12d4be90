/*
 * Swallows every long press on the web view by reporting it as handled, so no default long-press
 * action follows.
 */
package com.quavoto.etx.activity;

import android.view.View;

class WebViewLongClickListener implements View.OnLongClickListener {
	final ETXActivity activity;

	WebViewLongClickListener(ETXActivity etxActivity) {
		this.activity = etxActivity;
	}

	@Override
	public boolean onLongClick(View view) {
		return true;
	}
}
