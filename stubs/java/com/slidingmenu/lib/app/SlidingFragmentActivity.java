package com.slidingmenu.lib.app;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.slidingmenu.lib.SlidingMenu;

/**
 * Stand-in for the SlidingMenu library's activity: a small working replacement. The window shows
 * one SlidingMenu; setBehindContentView fills its menu and setContentView its content.
 */
public class SlidingFragmentActivity extends FragmentActivity {
	private SlidingMenu mSlidingMenu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mSlidingMenu = new SlidingMenu(this);
		super.setContentView(mSlidingMenu);
	}

	/**
	 * This is never enforced here, whereas the library throws after onCreate if no menu view was
	 * set.
	 */
	public void setBehindContentView(int layoutResID) {
		getLayoutInflater().inflate(layoutResID, mSlidingMenu.getBehindContainer(), true);
	}

	@Override
	public void setContentView(int layoutResID) {
		getLayoutInflater().inflate(layoutResID, mSlidingMenu.getAboveContainer(), true);
	}

	public SlidingMenu getSlidingMenu() {
		return mSlidingMenu;
	}
}
