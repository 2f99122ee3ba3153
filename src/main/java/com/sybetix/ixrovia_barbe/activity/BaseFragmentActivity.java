/*
 * Base for fragment-hosting screens: it mirrors BaseActivity's stack registration on create and
 * destroy and its left-button-as-back behaviour, without the dialog, account engine or analytics.
 * The fragmentmanager and fragmenttransacton fields are never set here and are left for subclasses
 * to fill.
 */
package com.sybetix.ixrovia_barbe.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.android.support.ActivityStackControlUtil;
import com.sybetix.ixrovia_barbe.view.NavigationBar;

public class BaseFragmentActivity extends FragmentActivity
		implements
			NavigationBar.INaviEventCallback {
	protected FragmentTransaction fragmenttransacton;
	protected FragmentManager fragmentmanager;
	protected NavigationBar navigationBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityStackControlUtil.add(this);
	}

	@Override
	protected void onDestroy() {
		// Removed from the stack before super.onDestroy, in the same order BaseActivity uses.
		ActivityStackControlUtil.remove(this);
		super.onDestroy();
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
}
