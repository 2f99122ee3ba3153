/*
 * Lists the barber's orders with status 5 as a pull-up paged list. Each load requests page
 * LoadMorePage of ten orders, fills in each order's customer or company from lookup maps sent with
 * it, and appends the results to the one list an AcceptedAdapter shows. The page counter advances
 * only after a page that returned orders, so a failed or rejected load is retried with the same
 * page on the next pull. Pull-to-refresh is off and onRefresh does nothing, so the data only grows
 * until the view is rebuilt.
 */
package com.sybetix.ixrovia_barbe.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.sybetix.ixrovia_barbe.adapter.AcceptedAdapter;
import com.sybetix.ixrovia_barbe.core.AppHttpClient;
import com.sybetix.ixrovia_barbe.data.AcceptInfo;
import com.sybetix.ixrovia_barbe.view.FysXListView;
import com.ixrovia.sybetix_barbe.R;

import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProgressFragment extends BaseFragment implements
		FysXListView.IXListViewListener {
	FysXListView listview;
	/**
	 * Next page to request, starting at 1; loadData advances it after each page that returns
	 * orders.
	 */
	private int LoadMorePage;
	private static final int LoadMoreSize = 10;
	private static final int ProgressStatus = 5;
	/**
	 * The list the adapter is built on. Each page is appended to it in place, so the adapter sees
	 * the new rows.
	 */
	ArrayList<AcceptInfo> AcceptOrderList;
	AcceptedAdapter adapter;
	FrameLayout emptyView;
	View view;
	RelativeLayout rl_progressed_single;
	LinearLayout rl_progressed_group;
	TextView tvMyDetail;
	TextView tv_order_detail_group;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater
				.inflate(R.layout.progressed_fragment, container, false);
		init();
		loadData(0);
		return view;
	}

	private void init() {

		LoadMorePage = 1;
		AcceptOrderList = new ArrayList<AcceptInfo>();
		emptyView = (FrameLayout) view.findViewById(R.id.empty);
		listview = (FysXListView) view.findViewById(R.id.listview);
		listview.setXListViewListener(this);
		listview.setPullLoadEnable(true);
		listview.setPullRefreshEnable(false);

		listview.setEmptyView(emptyView);

	}

	@Override
	public void onRefresh() {
	}

	@Override
	public void onLoadMore() {
		loadData(0);
	}

	/**
	 * The what argument is not read; every call fetches the current LoadMorePage.
	 */
	private void loadData(int what) {
		String Path = String
				.format("/order/barber_order_list?order_status=%s&page_num=%s&rows_num=%s",
						ProgressStatus, LoadMorePage, LoadMoreSize);
		AppHttpClient.get(Path, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				super.onSuccess(statusCode, headers, response);
				if (getActivity() == null) return;
				try {
					int success = response.getInt("code");
					if (success == 1) {
						JSONObject data = response.getJSONObject("data");
						JSONArray OrderArray = data.getJSONArray("order_list");
						// Orders are collected here first, so a JSONException in the lookups below
						// drops the whole page before any row reaches the shown list.
						ArrayList<AcceptInfo> teampOrderList = new ArrayList<AcceptInfo>();
						if (OrderArray.length() > 0 && OrderArray != null) {
							for (int i = 0; i < OrderArray.length(); i++) {
								teampOrderList.add(new AcceptInfo(OrderArray
										.getJSONObject(i)));
							}
							JSONObject com_list = new JSONObject();
							JSONObject user_list = new JSONObject();
							// Both keys must be present, since get throws otherwise. A value that
							// is not an object leaves that map empty.
							Object com_listobj = data.get("com_list");
							if (com_listobj instanceof JSONObject) {
								com_list = data.getJSONObject("com_list");
							}
							Object user_listobj = data.get("user_list");
							if (user_listobj instanceof JSONObject) {
								user_list = data.getJSONObject("user_list");
							}
							// orders without a company ("0") belong to a single customer
							for (int i = 0; i < teampOrderList.size(); i++) {
								AcceptInfo acceptProgressInfo = teampOrderList.get(i);
								if (acceptProgressInfo.getComId()
										.equals("0")) {
									// getJSONObject throws if the user id is missing from
									// user_list. That sends the page to the catch, with the list
									// unchanged and the page counter not advanced.
									JSONObject user = user_list
											.getJSONObject(acceptProgressInfo
													.getUserId());
									teampOrderList.get(i).setCustermName(
											user.getString("name"));
									teampOrderList.get(i).setCustermPhone(
											user.getString("phone"));
									teampOrderList.get(i).setGender(
											user.getString("gender"));
								} else {
									JSONObject com = com_list
											.getJSONObject(acceptProgressInfo
													.getComId());
									teampOrderList.get(i).setComName(
											com.getString("com_name"));
									teampOrderList.get(i).setComAddress(
											com.getString("com_addr"));
									teampOrderList.get(i).setComPhone(
											com.getString("phone"));
								}
							}

							if (adapter == null) {
								AcceptOrderList.addAll(teampOrderList);
								adapter = new AcceptedAdapter(getActivity(),
										AcceptOrderList);
								// A short page means the server has no more orders. For example, 7
								// orders against a page size of 10 switch the footer to no-more,
								// while exactly 10 keep loading enabled.
								if (teampOrderList.size() < LoadMoreSize)
									listview.changeState(FysXListView.STATE_NOMORE);
								else
									listview.stopLoadMore(FysXListView.STATE_NORMAL);
								listview.setAdapter(adapter);

							} else {
								AcceptOrderList.addAll(teampOrderList);
								adapter.notifyDataSetChanged();
								if (teampOrderList.size() < LoadMoreSize)
									listview.stopLoadMore(FysXListView.STATE_NOMORE);
								else
									listview.stopLoadMore(FysXListView.STATE_NORMAL);

							}
							// Only reached when the page held orders, so empty or failed loads
							// request the same page next time.
							LoadMorePage++;
						} else {

							// An empty order list ends paging without touching the adapter.
							listview.stopLoadMore(FysXListView.STATE_NOMORE);
						}
					} else {
						listview.stopLoadMore(FysXListView.STATE_NORMAL);
						String messgae = response.getString("message");
						Toast.makeText(getActivity(), messgae,
								Toast.LENGTH_SHORT).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
					// Resets the footer to normal so the user can pull again for the same page.
					listview.stopLoadMore(FysXListView.STATE_NORMAL);
				}

			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					Throwable throwable, JSONObject errorResponse) {
				super.onFailure(statusCode, headers, throwable, errorResponse);
				// Runs before the detached check, so the footer stops even when the toast is
				// skipped.
				listview.stopLoadMore(FysXListView.STATE_NORMAL);
				if (getActivity() == null) return;
				Toast.makeText(getActivity(), "网络连接错误,请检查您的网络!",
						Toast.LENGTH_SHORT).show();

			}

			@Override
			public void onFinish() {
				super.onFinish();
			}

		});
	}

}
