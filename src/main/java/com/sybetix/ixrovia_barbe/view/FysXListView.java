/*
 * List view with a pull-down refresh header and a load-more footer, both driven by raw touch
 * handling. Dragging down at the top grows the header by half the finger travel. Releasing past
 * the refresh height pins the header there, shows progress and calls onRefresh, and it stays that
 * way until the owner calls stopRefresh. Dragging up at the last row arms the footer; release, or
 * a tap on the footer, calls onLoadMore until the owner calls stopLoadMore with the next footer
 * state. mPullRefreshing and mPullLoading keep each action from starting twice.
 */
package com.sybetix.ixrovia_barbe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrovia.sybetix_barbe.R;

/**
 * 下拉刷新, 上拉(或点击底部)加载更多的ListView
 * 底部状态: 0 可加载更多, 1 松开加载, 2 加载中, 3 没有更多数据
 */
public class FysXListView extends ListView {
	public static final int STATE_NORMAL = 0;
	public static final int STATE_READY = 1;
	public static final int STATE_LOADING = 2;
	public static final int STATE_NOMORE = 3;

	private IXListViewListener mListener;
	private View mHeaderContent, mHeaderProgress, mFooterContent, mFooterProgress;
	private TextView mHeaderHint, mHeaderTime, mFooterHint;
	/**
	 * Height the header must reach to trigger a refresh: 60 dp, e.g. 180 px at density 3.
	 */
	private final int mRefreshHeight;
	/**
	 * -1 while no gesture is in progress; every event other than down or move resets it.
	 */
	private float mLastY = -1;
	private boolean mPullRefreshEnable = true, mPullRefreshing = false;
	private boolean mPullLoadEnable = true, mPullLoading = false;
	private int mFooterState = STATE_NORMAL;

	public FysXListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mRefreshHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
		LayoutInflater inflater = LayoutInflater.from(context);
		View header = inflater.inflate(R.layout.xlistview_header, null);
		mHeaderContent = header.findViewById(R.id.xlistview_header_content);
		mHeaderHint = (TextView) header.findViewById(R.id.xlistview_header_hint_textview);
		mHeaderTime = (TextView) header.findViewById(R.id.xlistview_header_time);
		mHeaderProgress = header.findViewById(R.id.xlistview_header_progressbar);
		// Header and footer are added in the constructor as non-selectable rows, so they are in
		// place before any adapter is set, as older platform versions require.
		addHeaderView(header, null, false);
		// The header starts collapsed.
		setHeaderHeight(0);

		View footer = inflater.inflate(R.layout.xlistview_footer, null);
		mFooterContent = footer.findViewById(R.id.xlistview_footer_content);
		mFooterHint = (TextView) footer.findViewById(R.id.xlistview_footer_textview);
		mFooterProgress = footer.findViewById(R.id.xlistview_footer_progressbar);
		mFooterContent.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
		addFooterView(footer, null, false);
	}

	public void setXListViewListener(IXListViewListener l) {
		mListener = l;
	}

	public void setPullRefreshEnable(boolean enable) {
		mPullRefreshEnable = enable;
		// Hidden header content still keeps its layout height, while disabled footer content
		// becomes GONE and takes no space.
		mHeaderContent.setVisibility(enable ? VISIBLE : INVISIBLE);
	}

	public void setPullLoadEnable(boolean enable) {
		mPullLoadEnable = enable;
		mFooterContent.setVisibility(enable ? VISIBLE : GONE);
	}

	public void setRefreshTime(String time) {
		mHeaderTime.setText(time);
	}

	public void stopRefresh() {
		mPullRefreshing = false;
		mHeaderProgress.setVisibility(GONE);
		mHeaderHint.setText(R.string.xlistview_header_hint_normal);
		// Nothing else clears mPullRefreshing, so the owner must call this after every onRefresh
		// or the header stays pinned.
		setHeaderHeight(0);
	}

	/**
	 * mPullLoading is cleared only here. The state argument chooses what the footer shows next:
	 * STATE_NOMORE blocks further loads, while STATE_NORMAL allows them.
	 */
	public void stopLoadMore(int state) {
		mPullLoading = false;
		changeState(state);
	}

	public void changeState(int state) {
		mFooterState = state;
		// Spinner and text take turns: STATE_LOADING shows only the spinner, and every other state
		// shows only the text.
		mFooterProgress.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
		mFooterHint.setVisibility(state == STATE_LOADING ? GONE : VISIBLE);
		if (state == STATE_READY) {
			mFooterHint.setText(R.string.xlistview_footer_hint_ready);
		} else if (state == STATE_NOMORE) {
			mFooterHint.setText("没有更多数据了");
		} else {
			mFooterHint.setText(R.string.xlistview_footer_hint_normal);
		}
	}

	private void startLoadMore() {
		// Does nothing while loading is disabled, already running, or marked as having no more
		// data, so a second tap during a load is ignored.
		if (!mPullLoadEnable || mPullLoading || mFooterState == STATE_NOMORE) {
			return;
		}
		mPullLoading = true;
		changeState(STATE_LOADING);
		if (mListener != null) {
			mListener.onLoadMore();
		}
	}

	private void setHeaderHeight(int height) {
		ViewGroup.LayoutParams lp = mHeaderContent.getLayoutParams();
		// Negative heights are clamped to 0, so dragging back past the top leaves the header
		// closed.
		lp.height = Math.max(height, 0);
		mHeaderContent.setLayoutParams(lp);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mLastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			// Finger movement since the previous event in screen coordinates, e.g. moving from 500
			// to 540 gives a deltaY of 40.
			float deltaY = ev.getRawY() - mLastY;
			mLastY = ev.getRawY();
			int height = mHeaderContent.getLayoutParams().height;
			// Header drag only applies at the top of the list while no refresh runs, and only when
			// moving down or when the header is already open, so an upward drag can shrink an open
			// header.
			if (mPullRefreshEnable && !mPullRefreshing && getFirstVisiblePosition() == 0 && (height > 0 || deltaY > 0)) {
				// Half the travel is added, e.g. a deltaY of 40 grows the header by 20 px; the int
				// cast drops fractions.
				setHeaderHeight(height + (int) (deltaY / 2));
				// The hint is chosen from the height before this move, so it lags one event
				// behind.
				mHeaderHint.setText(height >= mRefreshHeight ? R.string.xlistview_header_hint_ready
						: R.string.xlistview_header_hint_normal);
				// Consuming the move keeps the list from scrolling while the header is being
				// dragged.
				return true;
			}
			// getCount includes the header and footer rows, so this checks that the footer row
			// itself is visible.
			if (mPullLoadEnable && deltaY < 0 && getLastVisiblePosition() == getCount() - 1
					&& mFooterState != STATE_NOMORE && !mPullLoading) {
				changeState(STATE_READY);
			}
			break;
		// Up, cancel and any other action end the gesture.
		default:
			mLastY = -1;
			// With a refresh height of 180, a header released at 190 snaps to 180 and starts a
			// refresh, while one released at 170 collapses to 0.
			if (mPullRefreshEnable && !mPullRefreshing && mHeaderContent.getLayoutParams().height >= mRefreshHeight) {
				mPullRefreshing = true;
				setHeaderHeight(mRefreshHeight);
				mHeaderProgress.setVisibility(VISIBLE);
				mHeaderHint.setText(R.string.xlistview_header_hint_loading);
				if (mListener != null) {
					mListener.onRefresh();
				}
			} else if (!mPullRefreshing) {
				setHeaderHeight(0);
			}
			// An armed footer starts loading on release; startLoadMore still refuses if a load is
			// already running.
			if (mFooterState == STATE_READY) {
				startLoadMore();
			}
			break;
		}
		// The list still gets every event except the consumed header-drag moves, so normal
		// scrolling and clicks keep working.
		return super.onTouchEvent(ev);
	}

	/**
	 * Owner callbacks; each onRefresh must be answered with stopRefresh and each onLoadMore with
	 * stopLoadMore.
	 */
	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}
}
