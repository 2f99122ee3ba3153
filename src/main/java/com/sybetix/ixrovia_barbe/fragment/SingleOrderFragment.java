/*
 * Loads the shop's orders with order_status 4 and shows them in a pull-to-refresh list, with an
 * empty view when there are none. onCreateView inflates the layout, init wires the list, and
 * loadData then sends the request. A pull (onRefresh) and the adapter's button callback
 * (onButtonClicked) both call loadData again. Each response refills waittingOrderList in place.
 * The adapter is built on the first successful response and holds that same list, so later
 * responses only need notifyDataSetChanged.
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
import com.sybetix.ixrovia_barbe.adapter.SingleOrderFragmentAdapter;
import com.sybetix.ixrovia_barbe.application.AccuntEngine;
import com.sybetix.ixrovia_barbe.core.AppHttpClient;
import com.sybetix.ixrovia_barbe.core.Utils;
import com.sybetix.ixrovia_barbe.data.SingleOrderWaitPogressInfo;
import com.sybetix.ixrovia_barbe.view.FysXListView;
import com.ixrovia.sybetix_barbe.R;

import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**美发师 进行中的 系统预约的 等待服务单列表
 */
public class SingleOrderFragment extends BaseFragment implements FysXListView.IXListViewListener, SingleOrderFragmentAdapter.IOnbuttonclick {
    View view;
    FysXListView listview;
    ArrayList<SingleOrderWaitPogressInfo> waittingOrderList;
    SingleOrderFragmentAdapter adapter;
    FrameLayout emptyView;
    /**
     * The only value this class passes to loadData.
     */
    public static final int PULLTOREFRSH = 0;
    /**
     * Created in init on the main thread, so the runnable posted in onRefresh runs on the UI
     * thread and may touch the list view.
     */
    Handler mHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.waitto_progresse_fragment, container, false);
        // init must run before loadData because the response callbacks use listview and
        // waittingOrderList.
        init();
        loadData(PULLTOREFRSH);
        return view;
    }

    private void init() {
        listview = (FysXListView) view.findViewById(R.id.listview);
        waittingOrderList = new ArrayList<SingleOrderWaitPogressInfo>();
        emptyView = (FrameLayout) view.findViewById(R.id.empty);
        mHandler = new Handler();
        listview.setXListViewListener(this);
        // Only pull-to-refresh is enabled and onLoadMore is empty; loadData always asks for page 1
        // with up to 100 rows.
        listview.setPullLoadEnable(false);
        listview.setPullRefreshEnable(true);
        listview.setEmptyView(emptyView);
    }

    /** 获取等待服务的订单列表
     */
    private void loadData(int what) {
        accuntEngine = AccuntEngine.getInstance(getActivity());
        // The shop id comes from the account info; for example, shop 7 gives
        // /order/shop_order_list?shop_id=7&order_status=4&page_num=1&rows_num=100.
        AppHttpClient.get(String.format("/order/shop_order_list?shop_id=%s&order_status=4&page_num=1&rows_num=100", accuntEngine.getAccountInfo().getShop_id()), new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                // The response may arrive after the fragment has been detached; then getActivity
                // is null and all UI work is skipped, but onFinish below still runs.
                if (getActivity() == null) return;
                try {
                    // A code of 1 means success; any other code shows the server's message in a
                    // toast and leaves the list as it was.
                    if (response.getInt("code") == 1) {
                        JSONObject data = response.getJSONObject("data");
                        JSONArray singleOrderArray = data.getJSONArray("order_list");
                        if (singleOrderArray.length() > 0 && singleOrderArray != null) {
                            // Clears the same list instance the adapter holds, so
                            // notifyDataSetChanged shows the new contents.
                            waittingOrderList.clear();
                            for (int i = 0; i < singleOrderArray.length(); i++) {
                                waittingOrderList.add(new SingleOrderWaitPogressInfo(singleOrderArray.getJSONObject(i)));
                            }
                            // user_list is keyed by user id: an order whose user id is "12" takes
                            // its name, gender and phone from user_list["12"].
                            JSONObject user_list = data.getJSONObject("user_list");
                            for (int i = 0; i < waittingOrderList.size(); i++) {
                                SingleOrderWaitPogressInfo waitProgressInfo = waittingOrderList.get(i);
                                // If an order's user id has no entry, a JSONException is thrown.
                                // It is caught below: orders already parsed stay in the list
                                // without user fields, and an existing adapter is notified.
                                JSONObject userInfo = user_list.getJSONObject(waitProgressInfo.getUserId());
                                waittingOrderList.get(i).setUserName(userInfo.getString("name"));
                                waittingOrderList.get(i).setUserGender(userInfo.getString("gender"));
                                waittingOrderList.get(i).setUserPhone(userInfo.getString("phone"));
                            }
                        } else {
                            // An empty order_list clears the list, so after the notify below the
                            // empty view appears.
                            waittingOrderList.clear();
                        }
                        // The first success creates the adapter over waittingOrderList and
                        // registers this fragment for its button clicks; later successes only stop
                        // the refresh header and notify the adapter.
                        if (adapter==null){
                            adapter = new SingleOrderFragmentAdapter(getActivity(), waittingOrderList);
                            adapter.callback = SingleOrderFragment.this;
                            listview.setAdapter(adapter);
                            listview.setRefreshTime(Utils.getCurrentTime());
                        }else {
                            listview.stopRefresh();
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        listview.stopRefresh();
                        String messgae = response.getString("message");
                        D.log(messgae);
                        Toast.makeText(getActivity(), messgae, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (adapter != null) adapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                if (getActivity() == null) return;
                // On a network failure the list keeps its previous contents; only a toast is
                // shown.
                Toast.makeText(getActivity(), "网络连接错误,请检查您的网络!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // loopj calls onFinish after both success and failure, so the pull header is reset
                // either way.
                listview.stopRefresh();
            }
        });
    }
    @Override
    public void onRefresh() {

        // Waits one second, then stamps the refresh time and reloads.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String time = Utils.getCurrentTime();
                listview.setRefreshTime(time);
                loadData(PULLTOREFRSH);
            }
        }, 1000);
    }


    @Override
    public void onLoadMore() {
    }
    @Override
    public void onButtonClicked() {
        // A button in a row triggers a full reload, so the list reflects the server's state after
        // that action.
        loadData(PULLTOREFRSH);
    }
}
