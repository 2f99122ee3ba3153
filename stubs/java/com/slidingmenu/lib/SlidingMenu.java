package com.slidingmenu.lib;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the SlidingMenu library: a small working replacement. It holds the behind view
 * (the menu) and the above view (the content) in one frame; showMenu shows the menu, showContent
 * the content. The setters the app calls keep their values.
 */
public class SlidingMenu extends FrameLayout {
	public static final int LEFT = 0;
	public static final int TOUCHMODE_FULLSCREEN = 1;

	private final FrameLayout mViewBehind;
	private final FrameLayout mViewAbove;
	private int mMode;
	private int mBehindOffset;
	private int mBehindWidth;
	private int mTouchModeAbove;
	private int mShadowDrawable;
	private float mFadeDegree;
	private float mBehindScrollScale;
	private boolean mFadeEnabled;

	public SlidingMenu(Context context) {
		super(context);
		mViewBehind = new FrameLayout(context);
		mViewAbove = new FrameLayout(context);
		addView(mViewBehind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(mViewAbove, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		showContent();
	}

	public FrameLayout getBehindContainer() {
		return mViewBehind;
	}

	public FrameLayout getAboveContainer() {
		return mViewAbove;
	}

	/**
	 * The animate flag is ignored and the content is hidden outright, unlike the library, which
	 * slides the content aside and leaves the behind offset of it showing.
	 */
	public void showMenu(boolean animate) {
		mViewBehind.setVisibility(VISIBLE);
		mViewAbove.setVisibility(GONE);
	}

	public void showContent() {
		mViewBehind.setVisibility(GONE);
		mViewAbove.setVisibility(VISIBLE);
	}

	public void setMode(int mode) {
		mMode = mode;
	}

	public void setBehindOffsetRes(int resID) {
		mBehindOffset = getContext().getResources().getDimensionPixelSize(resID);
	}

	public void setFadeDegree(float degree) {
		mFadeDegree = degree;
	}

	public void setTouchModeAbove(int mode) {
		mTouchModeAbove = mode;
	}

	public void setShadowDrawable(int resId) {
		mShadowDrawable = resId;
	}

	public void setFadeEnabled(boolean enabled) {
		mFadeEnabled = enabled;
	}

	public void setBehindScrollScale(float scale) {
		mBehindScrollScale = scale;
	}

	public void setBehindWidth(int width) {
		mBehindWidth = width;
	}
}
