/*
 * Adapter over a caller-owned list of waiting single orders; each row has the order text plus take
 * and ignore buttons. Both buttons fill an order-id path template and send it through the same
 * loadData. loadData calls the optional callback on a success code so the owner can refresh. The
 * list itself is never changed here, so rows stay until the owner reloads and notifies.
 */
package com.sybetix.ixrovia_barbe.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.sybetix.ixrovia_barbe.core.ApiDefines;
import com.sybetix.ixrovia_barbe.core.ApiResponseHandler;
import com.sybetix.ixrovia_barbe.core.AppHttpClient;
import com.sybetix.ixrovia_barbe.data.SingleOrderWaitPogressInfo;
import com.ixrovia.sybetix_barbe.R;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 等待服务的个人订单: 接单或忽略, 成功后回调以刷新列表
 */
public class SingleOrderFragmentAdapter extends BaseAdapter {

    Context context;
    ArrayList<SingleOrderWaitPogressInfo> Items;
    public IOnbuttonclick callback;

    public SingleOrderFragmentAdapter(Context c, ArrayList<SingleOrderWaitPogressInfo> items) {
        this.context = c;
        this.Items = items;
    }

    @Override
    public int getCount() {
        return Items.size();
    }

    @Override
    public SingleOrderWaitPogressInfo getItem(int position) {
        return Items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.single_order_fragment_item, null);
            holder.tvDetail = (TextView) convertView.findViewById(R.id.tv_order_detail_single);
            holder.btJoin = (Button) convertView.findViewById(R.id.bt_jion);
            holder.btIgnore = (Button) convertView.findViewById(R.id.bt_ignore);
            // The holder in the tag lets a recycled row skip its three findViewById calls.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final SingleOrderWaitPogressInfo item = Items.get(position);
        holder.tvDetail.setText(item.getTextString());
        // Both listeners are set again on each bind, so a recycled row's buttons use the order id
        // of the item now shown.
        holder.btJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(String.format(ApiDefines.kApiPathTakeSingleOrder, item.getOrderId()));
            }
        });
        holder.btIgnore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(String.format(ApiDefines.kApiPathIgnorOrder, item.getOrderId()));
            }
        });
        return convertView;
    }

    /**
     * Take and ignore differ only in the path sent; failures and non-success codes are reported by
     * ApiResponseHandler, and no toast is shown on success.
     */
    private void loadData(String path) {
        AppHttpClient.get(path, new ApiResponseHandler(context) {
            @Override
            protected void onOk(JSONObject response) {
                if (callback != null) {
                    callback.onButtonClicked();
                }
            }
        });
    }

    class ViewHolder {
        TextView tvDetail;
        Button btJoin;
        Button btIgnore;
    }

    public interface IOnbuttonclick {
        void onButtonClicked();
    }
}
