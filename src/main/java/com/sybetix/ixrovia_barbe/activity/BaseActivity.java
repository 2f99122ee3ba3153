/*
 * Common base for screens: each activity is registered with ActivityStackControlUtil on create and
 * removed on destroy, gets a shared AlertDialog and the AccuntEngine, and reports resume and pause
 * to MobclickAgent. It acts as the navigation bar and dialog callback, mapping the left button to
 * back and cancel to dismissing the dialog, while right buttons and OK do nothing until a subclass
 * overrides them. Subclasses must call super.onCreate before using alerDialog or accuntEngine.
 */
package com.sybetix.ixrovia_barbe.activity;

import android.app.Activity;
import android.os.Bundle;

import com.android.support.ActivityStackControlUtil;
import com.sybetix.ixrovia_barbe.application.AccuntEngine;
import com.sybetix.ixrovia_barbe.view.AlertDialog;
import com.sybetix.ixrovia_barbe.view.NavigationBar;
import com.umeng.analytics.MobclickAgent;

public class BaseActivity extends Activity
		implements
			NavigationBar.INaviEventCallback,
			AlertDialog.IONDailogClick {
	protected NavigationBar navigationBar;
	protected AccuntEngine accuntEngine;
	protected final int SMS_WAITING_SECOND = 10;
	protected AlertDialog alerDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityStackControlUtil.add(this);
		alerDialog = AlertDialog.createDialog(this);
		// 1000 * 60 * 60 = 3,600,000 ms, so the analytics session continues if the app returns
		// within one hour.
		MobclickAgent.setSessionContinueMillis(1000 * 60 * 60);
		accuntEngine = AccuntEngine.getInstance(this.getApplicationContext());
	}

	@Override
	public void onLeftButtonClick() {
		onBackPressed();
	}

	@Override
	public void onRightButtonClick() {
	}

	@Override
	public void onSecondRightButtonClick() {
	}

	@Override
	protected void onDestroy() {
		// The dialog is released first, then the activity leaves the stack, and super.onDestroy
		// runs last.
		alerDialog.onDestory();
		ActivityStackControlUtil.remove(this);
		super.onDestroy();
	}

	@Override
	public void OnOkClick() {
	}

	@Override
	public void OnCancelClick() {
		alerDialog.dismiss();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
