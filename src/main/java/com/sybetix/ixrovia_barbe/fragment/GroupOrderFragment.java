/*
 * Shows team orders in a pull-to-refresh list, with one order picked per company run. onCreateView
 * inflates the layout, wires the list and fetches data, and each pull refetches after one second.
 * loadData requests group orders with status 1 and fills company details from com_list. It copies
 * one randomly chosen entry per run of consecutive equal comIds into TakeOrderlist. The adapter is
 * created once on TakeOrderlist, so that list must be cleared and refilled, never replaced.
 */
package com.sybetix.ixrovia_barbe.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.util.D;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.sybetix.ixrovia_barbe.adapter.GroupOrderAdapter;
import com.sybetix.ixrovia_barbe.core.AppHttpClient;
import com.sybetix.ixrovia_barbe.core.Utils;
import com.sybetix.ixrovia_barbe.data.GroupWaitProgressInfo;
import com.sybetix.ixrovia_barbe.view.FysXListView;
import com.ixrovia.sybetix_barbe.R;

import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupOrderFragment extends BaseFragment implements
		FysXListView.IXListViewListener, GroupOrderAdapter.IOnOrderbuttonclick{

	View view;

	FysXListView listview;

	Handler mHandler;

	ArrayList<GroupWaitProgressInfo> waittingOrderList;
	
	ArrayList<GroupWaitProgressInfo> TakeOrderlist;

	GroupOrderAdapter adapter;

	FrameLayout emptyView;

	/**
	 * Company id of the run being scanned; "0" marks that no entry has been seen yet.
	 */
	String curruntComId;

	/**
	 * Index where the current run of equal comIds began; the pick for a finished run is drawn from
	 * here.
	 */
	int lastNotEqualNumber;

	public static final int PULLTOREFRSH = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.waitto_progresse_fragment, container,
				false);
		init();
		loadData(PULLTOREFRSH);
		return view;
	}

	private void init() {

		waittingOrderList = new ArrayList<GroupWaitProgressInfo>();
		
		TakeOrderlist = new ArrayList<GroupWaitProgressInfo>();
		
		listview = (FysXListView) view.findViewById(R.id.listview);

		waittingOrderList = new ArrayList<GroupWaitProgressInfo>();

		emptyView = (FrameLayout) view.findViewById(R.id.empty);

		mHandler = new Handler();

		listview.setXListViewListener(this);
		listview.setPullLoadEnable(false);
		listview.setPullRefreshEnable(true);

		listview.setEmptyView(emptyView);
	}

	private void loadData(final int what) {

		// Both values are reset on every load so that a refresh scans from the first entry.
		curruntComId = "0";

		lastNotEqualNumber = 0;

		String Path = String.format("/order/order_group_list?status=%s", "1");

		AppHttpClient.get(Path, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {

				super.onSuccess(statusCode, headers, response);
				// The response can arrive after the fragment is detached; returning here keeps the
				// adapter and Toast from getting a null context.
				if (getActivity() == null) return;
				try {
					int code = response.getInt("code");
					if (code == 1) {

						JSONObject data = response
								.getJSONObject("data");
						JSONArray groupOrderArray = data.getJSONArray("group_list");

						if (groupOrderArray.length() > 0
								&& groupOrderArray != null) {
							waittingOrderList.clear();
							TakeOrderlist.clear();

							for (int i = 0; i < groupOrderArray.length(); i++) {
								waittingOrderList
										.add(new GroupWaitProgressInfo(groupOrderArray
												.getJSONObject(i)));
							}

							JSONObject com_list = data
									.getJSONObject("com_list");
							// 过滤
							for (int i = 0; i < waittingOrderList.size(); i++) {
								
									GroupWaitProgressInfo waitProgressInfo = waittingOrderList
											.get(i);
									if (curruntComId.equals("0")) {
										curruntComId = waitProgressInfo
												.getComId();// 第一次的ID=0
									} else if (!curruntComId
											.equals(waitProgressInfo.getComId())) {

										curruntComId = waitProgressInfo
												.getComId();
										// lastNotEqualNumber is below i, so the product is
										// negative and the value falls between lastNotEqualNumber
										// and i before truncation. For comIds A,A,B at i=2 with
										// lastNotEqualNumber 0, it yields 0 or 1, which picks one
										// A order.
										int randomIndex = (int) (Math.random()
												* (lastNotEqualNumber - i) + i);
										lastNotEqualNumber = i;
										TakeOrderlist.add(waittingOrderList
												.get(randomIndex));
										D.log(waittingOrderList.get(randomIndex).getGroupId()+"11111");

									}

									// A comId missing from com_list throws JSONException and ends
									// the whole parse. The catch below tells an existing adapter,
									// which then shows the picks made before it.
									JSONObject com = com_list.getJSONObject(waitProgressInfo
											.getComId());
									waittingOrderList.get(i).setComName(
											com.getString("com_name"));
									waittingOrderList.get(i).setComAddress(
											com.getString("com_addr"));
									waittingOrderList.get(i).setComPhone(
											com.getString("phone"));
									// 列表中的最后一项
									if ((i + 1) == waittingOrderList.size()) {
										// The last run has no later change to close it, so it is
										// picked here. For A,A,B,B,B, lastNotEqualNumber is 2 and
										// i+1 is 5, giving index 2, 3 or 4. Every candidate
										// already has its company details, because this runs after
										// index i is filled.
										int randomIndex = (int) (Math.random()
												* (lastNotEqualNumber - (i + 1)) + (i + 1));
										TakeOrderlist.add(waittingOrderList
												.get(randomIndex));
										D.log(waittingOrderList.get(randomIndex).getGroupId()+"11111");
									}
								

							}
						} else {
							TakeOrderlist.clear();
							waittingOrderList.clear();
						}
						
						// Only the first successful load creates the adapter on TakeOrderlist;
						// later loads reuse it, stop the refresh and notify.
						if(adapter == null){
							adapter = new GroupOrderAdapter(getActivity(), TakeOrderlist);
							adapter.callback = GroupOrderFragment.this;
							listview.setAdapter(adapter);
							listview.setRefreshTime(Utils
									.getCurrentTime());
						}else{
							listview.stopRefresh();
							adapter.notifyDataSetChanged();
						}
						
					} else {
						// Any code other than 1 counts as an error, and the server's message is
						// shown.
						String messgae = response
								.getString("message");
						D.log(messgae);
						Toast.makeText(getActivity(), messgae,
								Toast.LENGTH_SHORT).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
					if (adapter != null) adapter.notifyDataSetChanged();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					Throwable throwable, JSONObject errorResponse) {
				super.onFailure(statusCode, headers, throwable, errorResponse);
				if (getActivity() == null) return;
				Toast.makeText(getActivity(), "网络连接错误,请检查您的网络!",
						Toast.LENGTH_SHORT).show();

			}

			@Override
			public void onFinish() {
				super.onFinish();
				// onFinish runs after success or failure, so the pull-to-refresh header stops
				// either way.
				listview.stopRefresh();
			}

		});

	}

	@Override
	public void onButtonClicked() {

	}

	@Override
	public void onRefresh() {

		// Waits one second before stamping the refresh time and fetching again.
		mHandler.postDelayed(new Runnable() {

			@Override
			public void run() {

				String currentTime = Utils.getCurrentTime();
				listview.setRefreshTime(currentTime);
				loadData(PULLTOREFRSH);

			}
		}, 1000);

	}

	@Override
	public void onLoadMore() {

	}
}
