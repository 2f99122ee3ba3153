/*
 * Shows the wallet page, whose single button opens the city list screen, and resets the shared
 * navigation bar by clearing its right side and setting a fixed title.
 */
package com.sybetix.ixrovia_barbe.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.sybetix.ixrovia_barbe.activity.CityListActivity;
import com.ixrovia.sybetix_barbe.R;

public class MyWalletFragment extends BaseFragment {
	Button GotoTransform;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.mywallet_frament, container,
				false);
		GotoTransform = (Button) view.findViewById(R.id.goto_transform);
		GotoTransform.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Uses the mainActivity field from the base class, not getActivity, as the
				// intent's context.
				Intent i = new Intent(mainActivity, CityListActivity.class);
				startActivity(i);
			}
		});
		navigationBar.setRightClean();
		navigationBar.setTitle("\u01ee\ufffd\ufffd");
		return view;
	}
}
