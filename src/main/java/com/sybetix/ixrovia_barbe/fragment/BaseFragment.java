/*
 * Base for the app's fragments; it answers navigation-bar and dialog callbacks. onCreate builds
 * the alert dialog and fetches the account engine. The host must call setNavigationBar and
 * setMainActivity before those objects are used. The left button opens the sliding menu, cancel
 * dismisses the dialog and onDestroy releases it; the other callbacks do nothing unless a subclass
 * overrides them.
 */
package com.sybetix.ixrovia_barbe.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.slidingmenu.lib.SlidingMenu;
import com.sybetix.ixrovia_barbe.activity.MainActivity;
import com.sybetix.ixrovia_barbe.application.AccuntEngine;
import com.sybetix.ixrovia_barbe.view.AlertDialog;
import com.sybetix.ixrovia_barbe.view.NavigationBar;

public class BaseFragment extends Fragment implements NavigationBar.INaviEventCallback,
		AlertDialog.IONDailogClick {

	protected NavigationBar navigationBar;
	protected SlidingMenu mSlidingMenu;
	protected AlertDialog alerDialog;
	protected AccuntEngine accuntEngine;
	protected MainActivity mainActivity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		alerDialog = AlertDialog.createDialog(getActivity());
		accuntEngine = AccuntEngine.getInstance(getActivity());
	}

	public void setNavigationBar(NavigationBar bar) {
		navigationBar = bar;
	}

	public void setMainActivity(MainActivity activity) {
		mainActivity = activity;
	}

	public void setSlidingMenu(SlidingMenu slidingmenu) {
		mSlidingMenu = slidingmenu;
	}

	/**
	 * Opens the menu through mainActivity's mSlidingMenu, not the mSlidingMenu field, so
	 * setMainActivity must have been called first.
	 */
	@Override
	public void onLeftButtonClick() {
		mainActivity.mSlidingMenu.showMenu(true);
	}

	@Override
	public void onRightButtonClick() {
	}

	@Override
	public void onSecondRightButtonClick() {
	}

	@Override
	public void OnOkClick() {
	}

	@Override
	public void OnCancelClick() {
		alerDialog.dismiss();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		alerDialog.onDestory();
	}

}
