/*
 * Frame holding a ViewPager of full-size images. addImageResource builds one ImageView per
 * drawable id, and each image reports its own index to the optional callback when tapped. The
 * pages are handed to a new ViewPagerAdapter, so calling it again replaces the earlier set.
 */
package com.sybetix.ixrovia_barbe.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sybetix.ixrovia_barbe.adapter.ViewPagerAdapter;
import com.ixrovia.sybetix_barbe.R;

import java.util.ArrayList;

/**
 * 首页轮播图, 点击某一页时回调 OnViewPageClick(该页序号)
 */
public class SlipViewpage extends FrameLayout {
	public IViewPageCallBack callback;
	ViewPager viewPager;

	public SlipViewpage(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Inflating into this frame makes the layout's views its children, so the pager can be
		// found right afterwards.
		LayoutInflater.from(context).inflate(R.layout.slipviewpage, this);
		viewPager = (ViewPager) findViewById(R.id.homefragment_viewpager);
	}

	public void addImageResource(int[] resIds) {
		ArrayList<View> views = new ArrayList<View>();
		for (int i = 0; i < resIds.length; i++) {
			// A final copy of i lets each listener report its own page, e.g. the third image
			// reports 2.
			final int index = i;
			ImageView iv = new ImageView(getContext());
			// FIT_XY stretches each image to the page size without keeping its aspect ratio.
			iv.setScaleType(ImageView.ScaleType.FIT_XY);
			iv.setImageResource(resIds[i]);
			iv.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// With no callback set, taps are ignored.
					if (callback != null) {
						callback.OnViewPageClick(index);
					}
				}
			});
			views.add(iv);
		}
		viewPager.setAdapter(new ViewPagerAdapter(views));
	}

	public interface IViewPageCallBack {
		void OnViewPageClick(int Index);
	}
}
