/*
 * Shows the error page layout and wires its reload button to ErrorPageClickListener, which reloads
 * through the hosting ETXActivity.
 */
package com.quavoto.etx.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.sollatro.app.R;

public class ErrorPageFragment extends Fragment {
	private View rootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Inflated without attaching, because the fragment manager adds the returned view to the
		// container itself.
		rootView = inflater.inflate(R.layout.errorpage, container, false);

		Button button = rootView.findViewById(R.id.reload);
		button.setOnClickListener(new ErrorPageClickListener(this));
		return rootView;
	}
	

}
