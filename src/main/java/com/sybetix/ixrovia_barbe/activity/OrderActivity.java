/*
 * Hosts three order lists behind a row of tab buttons, plus a navigation bar whose right button
 * opens PostOrderActivity. init wires the buttons and shows a SingleOrderFragment in
 * content_frame. Each tab click reads the button's tag, highlights that button, and puts the
 * matching fragment into the same frame. baseFragment holds the fragment currently shown, and
 * onClick compares its class to decide whether to build a new one.
 */
package com.sybetix.ixrovia_barbe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.sybetix.ixrovia_barbe.fragment.BaseFragment;
import com.sybetix.ixrovia_barbe.fragment.GroupOrderFragment;
import com.sybetix.ixrovia_barbe.fragment.ProgressFragment;
import com.sybetix.ixrovia_barbe.fragment.SingleOrderFragment;
import com.sybetix.ixrovia_barbe.view.NavigationBar;
import com.ixrovia.sybetix_barbe.R;

/**
 * to display the order in execution ,include single order and group order
 */
public class OrderActivity extends BaseFragmentActivity implements
		View.OnClickListener {
	Button btWaitProgressGroup;
	Button btWaitProgressSingle;
	Button btProgressed;

	BaseFragment baseFragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_fragment);
		init();
	}

	private void init() {
		// 初始化标题
		navigationBar = (NavigationBar) findViewById(R.id.nav_bar);
		navigationBar.setTitle(getResources().getString(R.string.group_order));
		navigationBar.callback = this;
		navigationBar.setLeftButton(R.drawable.nav_bar_return);
		navigationBar.setRightTitle(getResources().getString(
				R.string.post_order));

		// 顶部tab菜单
		btWaitProgressGroup = (Button) findViewById(R.id.bt_wait_progress_group);
		btWaitProgressGroup.setOnClickListener(this);
		// Tags do not follow the button order on screen: the group tab is 0, the in-progress tab
		// is 1 and the single tab is 2. onClick switches on these values, so a tag and its case
		// must change together.
		btWaitProgressGroup.setTag(0);

		btWaitProgressSingle = (Button) findViewById(R.id.bt_wait_progress_single);
		btWaitProgressSingle.setOnClickListener(this);
		btWaitProgressSingle.setTag(2);

		btProgressed = (Button) findViewById(R.id.tv_progressed);
		btProgressed.setOnClickListener(this);
		btProgressed.setTag(1);

		// Fragment初始化
		baseFragment = new SingleOrderFragment();
		// The single-order fragment is shown first. baseFragment must be set before any click,
		// because onClick reads its class.
		fragmentmanager = getSupportFragmentManager();
		fragmentmanager.beginTransaction()
				.replace(R.id.content_frame, baseFragment).commit();
	}

	@Override
	public void onClick(View v) {
		// Each case sets its own button to the active background and the other two to the normal
		// one.
		int i = (Integer) v.getTag();
		switch (i) {
		case 0:
			btWaitProgressGroup.setBackgroundResource(R.drawable.singal_order_active_bg);
			btProgressed.setBackgroundResource(R.drawable.singal_order_normal_bg);
			btWaitProgressSingle.setBackgroundResource(R.drawable.singal_order_normal_bg);
			// The current instance is kept when it already has the chosen class, so tapping the
			// active tab reuses it. Otherwise a fresh fragment of that class is created.
			if (baseFragment.getClass() != GroupOrderFragment.class) {
				baseFragment = new GroupOrderFragment();
			}
			break;
		case 1:
			btWaitProgressGroup.setBackgroundResource(R.drawable.singal_order_normal_bg);
			btProgressed.setBackgroundResource(R.drawable.singal_order_active_bg);
			btWaitProgressSingle.setBackgroundResource(R.drawable.singal_order_normal_bg);
			if (baseFragment.getClass() != ProgressFragment.class) {
				baseFragment = new ProgressFragment();
			}
			break;
		case 2:
			btWaitProgressGroup.setBackgroundResource(R.drawable.singal_order_normal_bg);
			btProgressed.setBackgroundResource(R.drawable.singal_order_normal_bg);
			btWaitProgressSingle.setBackgroundResource(R.drawable.singal_order_active_bg);
			if (baseFragment.getClass() != SingleOrderFragment.class) {
				baseFragment = new SingleOrderFragment();
			}
			break;
		default:
			break;
		}
		// This replace is committed on every click, including when the instance did not change and
		// when the tag matched no case.
		fragmentmanager.beginTransaction()
				.replace(R.id.content_frame, baseFragment).commit();
	}

	@Override
	public void onRightButtonClick() {
		// The base handling runs first, then the post-order screen opens on top of this one.
		super.onRightButtonClick();
		Intent intent = new Intent(this, PostOrderActivity.class);
		startActivity(intent);
	}
}
