/*
 * Drives the side menu: four rows share a single selected state, and each row except exit hands a
 * new content fragment to the hosting MainActivity through switchContent. The exit row opens the
 * shared confirm dialog with this fragment as its callback instead. Confirming that dialog runs
 * OnOkClick, which calls loadData; loadData hits the logout endpoint and, on code 1, clears the
 * stored login flag and sends the user to the login screen.
 */
package com.sybetix.ixrovia_barbe.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.support.ActivityStackControlUtil;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.sybetix.ixrovia_barbe.activity.MainActivity;
import com.sybetix.ixrovia_barbe.application.AppSetting;
import com.sybetix.ixrovia_barbe.core.AppHttpClient;
import com.ixrovia.sybetix_barbe.R;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class LeftSlidingMenuFragment extends BaseFragment implements
		View.OnClickListener {
	/**
	 * Set only through setMainActivity. loadData uses it for the preference write and the login
	 * jump, so it must be set before the exit dialog is confirmed.
	 */
	private MainActivity mainactivity;
	private View settingBtnLayout;
	private View homeBtnLayout;
	private View myBtnLayout;
	private View exitBtnLayout;
	private View orderBtnLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater
				.inflate(R.layout.main_left_fragment, container, false);

		homeBtnLayout = view.findViewById(R.id.homeBtnLayout);
		homeBtnLayout.setOnClickListener(this);
		myBtnLayout = view.findViewById(R.id.myBtnLayout);
		myBtnLayout.setOnClickListener(this);
		settingBtnLayout = view.findViewById(R.id.settingBtnLayout);
		settingBtnLayout.setOnClickListener(this);
		exitBtnLayout = view.findViewById(R.id.exitBtnLayout);
		exitBtnLayout.setOnClickListener(this);

		// Home is marked selected from the start; each later click on a content row clears the
		// selection of the other rows.
		homeBtnLayout.setSelected(true);
		return view;
	}

	@Override
	public void onClick(View v) {
		// Stays null for the exit row, so that click shows the dialog without replacing the
		// content.
		BaseFragment newContent = null;
		switch (v.getId()) {
		case R.id.homeBtnLayout: {
			newContent = new HomeFragment();
			homeBtnLayout.setSelected(true);
			exitBtnLayout.setSelected(false);
			settingBtnLayout.setSelected(false);
			myBtnLayout.setSelected(false);
		}
			break;
		case R.id.myBtnLayout: {
			newContent = new MyFragment();
			homeBtnLayout.setSelected(false);
			exitBtnLayout.setSelected(false);
			settingBtnLayout.setSelected(false);
			myBtnLayout.setSelected(true);
		}
			break;
		case R.id.settingBtnLayout: {
			newContent = new SettingsFragment();
			homeBtnLayout.setSelected(false);
			exitBtnLayout.setSelected(false);
			settingBtnLayout.setSelected(true);
			myBtnLayout.setSelected(false);
		}
			break;
		case R.id.exitBtnLayout:
			alerDialog.setTitle(this.getResources().getString(
					R.string.exit_confirm));
			// The dialog reports its OK press back to this fragment's OnOkClick, which starts the
			// logout request.
			alerDialog.callback = this;

			alerDialog.show();
			break;
		}
		if (newContent != null)
			switchFragment(newContent);
	}

	@Override
	public void setMainActivity(MainActivity m) {
		mainactivity = m;
	}

	// the meat of switching the above fragment
	public void switchFragment(BaseFragment fragment) {
		// A detached fragment has no activity to switch in, so the request is dropped rather than
		// casting null.
		if (getActivity() == null)
			return;
		MainActivity ra = (MainActivity) getActivity();
		ra.switchContent(fragment);
	}

	private void loadData() {
		String Path = String.format("/barber/logout?");
		AppHttpClient.get(Path, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				super.onSuccess(statusCode, headers, response);
				try {
					int success = response.getInt("code");
					System.out.println("-----------------" + success);
					// Only code 1 counts as logged out; any other code, or a failed request,
					// leaves the login flag and the current screen unchanged.
					if (success == 1) {
						AppSetting.addBooleanValue(mainactivity,
								AppSetting.Field.SETTING_ISLOGIN, false);
						ActivityStackControlUtil.goLogin(mainactivity);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					Throwable throwable, JSONObject errorResponse) {
				super.onFailure(statusCode, headers, throwable, errorResponse);
			}

			@Override
			public void onFinish() {
				super.onFinish();
			}
		});
	}

	@Override
	public void OnOkClick() {
		loadData();
	}

}
