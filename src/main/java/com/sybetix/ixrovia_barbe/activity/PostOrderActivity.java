/*
 * Lists orders of one fixed status in pages of ten, using a list that loads more when pulled up
 * and has pull-to-refresh turned off. init resets the page counter to 1, sets up the list and
 * loads the first page. Each onLoadMore call loads the next page. loadData sends the current page
 * and page size. A successful page is appended to postOrderList, which the adapter shares, and
 * advances the page counter. Each order is filled in from user_list when its company id is "0",
 * and from com_list otherwise. Every outcome ends with stopLoadMore, so the list footer leaves its
 * loading state.
 */
package com.sybetix.ixrovia_barbe.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.sybetix.ixrovia_barbe.adapter.PostOrderAdapter;
import com.sybetix.ixrovia_barbe.core.AppHttpClient;
import com.sybetix.ixrovia_barbe.data.PostOrderInfo;
import com.sybetix.ixrovia_barbe.view.FysXListView;
import com.sybetix.ixrovia_barbe.view.NavigationBar;
import com.ixrovia.sybetix_barbe.R;

import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发单模块
 */
public class PostOrderActivity extends BaseActivity implements
		FysXListView.IXListViewListener {
	FysXListView listview;
	PostOrderAdapter adapter;
	FrameLayout emptyView;
	private static final int PostOrderStatus = 6;
	/**
	 * The page number starts at 1 and advances only after a page that has orders and parses
	 * without error.
	 */
	private int LoadMorePage;
	private static final int LoadMoreSize = 10;

	ArrayList<PostOrderInfo> postOrderList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.post_order_activity);
		init();
	}

	private void init() {
		LoadMorePage = 1;
		navigationBar = (NavigationBar) findViewById(R.id.nav_bar);
		navigationBar.callback = this;
		navigationBar
				.setTitle(getResources().getString(R.string.post_order));
		navigationBar.setLeftButton(R.drawable.nav_bar_return);

		emptyView = (FrameLayout) findViewById(R.id.empty);
		postOrderList = new ArrayList<PostOrderInfo>();
		listview = (FysXListView) findViewById(R.id.lv_postorder);
		listview.setXListViewListener(this);
		listview.setPullLoadEnable(true);
		listview.setPullRefreshEnable(false);
		listview.setEmptyView(emptyView);
		loadData();
	}

	private void loadData() {
		String Path = String.format(
				"/order/barber_order_list?order_status=%s&page_num=%s&rows_num=%s",
				PostOrderStatus, LoadMorePage, LoadMoreSize);
		AppHttpClient.get(Path, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				super.onSuccess(statusCode, headers, response);
				try {
					int success = response.getInt("code");
					if (success == 1) {
						JSONObject data = response.getJSONObject("data");
						JSONArray orderArray = data.getJSONArray("order_list");
						ArrayList<PostOrderInfo> teampOrderList = new ArrayList<PostOrderInfo>();
						// An empty order_list goes to the else branch below, which sets
						// STATE_NOMORE and leaves the page number unchanged.
						if (orderArray.length() > 0 && orderArray != null) {
							for (int i = 0; i < orderArray.length(); i++) {
								teampOrderList.add(new PostOrderInfo(
										orderArray.getJSONObject(i)));
							}

							JSONObject com_list = new JSONObject();
							JSONObject user_list = new JSONObject();
							// com_list and user_list are read only when they are JSON objects. Any
							// other value leaves them empty.
							Object com_listobj = data.get("com_list");
							if (com_listobj instanceof JSONObject) {
								com_list = data.getJSONObject("com_list");
							}
							Object user_listobj = data.get("user_list");
							if (user_listobj instanceof JSONObject) {
								user_list = data.getJSONObject("user_list");
							}
							// getJSONObject throws when an order's user id or company id is
							// missing from the lookup object. The catch below then drops the whole
							// page, resets the footer, and leaves the page number unchanged.
							for (int i = 0; i < teampOrderList.size(); i++) {
								PostOrderInfo postOrderItemInfo = teampOrderList
										.get(i);
								if (postOrderItemInfo.getComId().equals("0")) {
									JSONObject user = user_list
											.getJSONObject(postOrderItemInfo
													.getUserId());
									teampOrderList.get(i).setCustermName(
											user.getString("name"));
									teampOrderList.get(i).setCustermPhone(
											user.getString("phone"));
									teampOrderList.get(i).setGender(
											user.getString("gender"));
								} else {
									JSONObject com = com_list
											.getJSONObject(postOrderItemInfo
													.getComId());
									teampOrderList.get(i).setComName(
											com.getString("com_name"));
									teampOrderList.get(i).setComAddress(
											com.getString("com_addr"));
									teampOrderList.get(i).setComPhone(
											com.getString("phone"));
								}

							}

							// stopLoadMore: 3 = no more data, 0 = normal
							if (adapter == null) {
								// The first successful page creates the adapter over the shared
								// postOrderList. Later pages append to that same list and only
								// notify the adapter.
								postOrderList.addAll(teampOrderList);
								adapter = new PostOrderAdapter(
										PostOrderActivity.this, postOrderList);
								listview.setAdapter(adapter);

								// A short page ends paging. For example, 10 items leave loading
								// enabled, while 7 items switch the footer to STATE_NOMORE.
								if (teampOrderList.size() < LoadMoreSize) {
									listview.stopLoadMore(FysXListView.STATE_NOMORE);
								} else {
									listview.stopLoadMore(FysXListView.STATE_NORMAL);
								}

							} else {
								postOrderList.addAll(teampOrderList);
								adapter.notifyDataSetChanged();
								if (teampOrderList.size() < LoadMoreSize) {
									listview.stopLoadMore(FysXListView.STATE_NOMORE);
								} else {
									listview.stopLoadMore(FysXListView.STATE_NORMAL);
								}
							}
							LoadMorePage++;

						} else {
							listview.stopLoadMore(FysXListView.STATE_NOMORE);
						}
					} else {
						// A code other than 1 resets the footer to normal so a retry stays
						// possible, and shows the server's message.
						listview.stopLoadMore(FysXListView.STATE_NORMAL);
						String messgae = response.getString("message");
						Toast.makeText(PostOrderActivity.this, messgae,
								Toast.LENGTH_SHORT).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
					listview.stopLoadMore(FysXListView.STATE_NORMAL);
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					Throwable throwable, JSONObject errorResponse) {
				// On a network failure the footer is reset so the user can pull again, and a fixed
				// network error message is shown.
				listview.stopLoadMore(FysXListView.STATE_NORMAL);
				super.onFailure(statusCode, headers, throwable, errorResponse);
				Toast.makeText(PostOrderActivity.this, "网络连接错误,请检查您的网络!",
						Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onFinish() {
				super.onFinish();
			}

		});
	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void onLoadMore() {
		loadData();
	}
}
