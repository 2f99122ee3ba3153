/*
 * Builds the settings page. The about row opens the about screen, and the version row forces an
 * update check through UmengUpdateAgent. The help row asks for confirmation through the shared
 * confirm dialog, and confirming it makes OnOkClick open the phone dialer with the support number.
 */
package com.sybetix.ixrovia_barbe.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybetix.ixrovia_barbe.activity.AboutActivity;
import com.ixrovia.sybetix_barbe.R;
import com.umeng.update.UmengUpdateAgent;

public class SettingsFragment extends BaseFragment {


	TextView tvAbout;
	 TextView tvVersion;
	 TextView tvHelpe;


	/**
	 * A public no-argument constructor lets Android recreate the fragment after a configuration
	 * change or a process restore.
	 */
	public SettingsFragment() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater
				.inflate(R.layout.settings_fragment, container, false);
		navigationBar
				.setTitle(getResources().getString(R.string.setting));
		navigationBar.setRightClean();
		
		tvAbout=(TextView)view.findViewById(R.id.tv_about_sybetix);
		tvAbout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent= new Intent(getActivity(),AboutActivity.class);
				startActivity(intent);
			}
		});
		
		tvVersion=(TextView)view.findViewById(R.id.tv_version);
		tvVersion.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				UmengUpdateAgent.forceUpdate(getActivity());
			}
		});
		tvHelpe=(TextView)view.findViewById(R.id.tv_contect_for_help);
		tvHelpe.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				alerDialog.setTitle("确定拨打客服（01000000000）");
				// OnOkClick below runs only when the user confirms this dialog.
				alerDialog.callback=SettingsFragment.this;
				alerDialog.show();
			}
		});
		
		
		return view;

	}

	@Override
	public void OnOkClick() {
		String phonenumber = "01000000000";
		Uri number = Uri.parse("tel:" + phonenumber);
		// ACTION_DIAL fills in the dialer without placing the call, so no call permission is
		// needed.
		Intent i = new Intent(Intent.ACTION_DIAL, number);
		startActivity(i);
		alerDialog.dismiss();
		
		
	}

}
