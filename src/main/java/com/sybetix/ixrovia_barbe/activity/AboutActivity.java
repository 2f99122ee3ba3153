/*
 * Shows the About screen: a navigation bar whose left button goes back through BaseActivity's
 * onLeftButtonClick, and a label combining the app name with the installed version name. onCreate
 * must set the layout before initView runs, because initView finds every view by id in that
 * layout.
 */
package com.sybetix.ixrovia_barbe.activity;

import android.os.Bundle;
import android.support.util.DeviceUtil;
import android.view.View;
import android.widget.TextView;

import com.sybetix.ixrovia_barbe.view.NavigationBar;
import com.ixrovia.sybetix_barbe.R;

/**
 * 关于我们页面
 * 
 */
public class AboutActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_activity);
		initView();
	}

	TextView tvTitle;
	TextView tvContract;

	/**
	 * 初始化控件
	 */
	private void initView() {
		navigationBar = (NavigationBar) findViewById(R.id.nav_bar);
		// Setting callback routes navigation bar taps to the handlers inherited from BaseActivity.
		navigationBar.callback = this;
		navigationBar.setTitle(getResources().getString(R.string.about_sybetix));
		navigationBar.setLeftButton(R.drawable.nav_bar_return);
		tvTitle = (TextView) findViewById(R.id.tv_version);
		String versionName = DeviceUtil.getVersion(getApplicationContext());
		// The label reads as the app name, one space, then the version name from DeviceUtil.
		tvTitle.setText(getResources().getString(R.string.app_name) + " "
				+ versionName);
		tvContract = (TextView) findViewById(R.id.tv_contract);
		tvContract.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
	}
}
