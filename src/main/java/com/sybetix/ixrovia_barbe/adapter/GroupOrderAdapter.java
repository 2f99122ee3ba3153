/*
 * Adapter over a caller-owned list of waiting group orders; each row shows the order text and a
 * take button. Tapping the button sends the take-order request for that group id. On success it
 * shows a toast and calls the optional callback so the owner can reload. The list is held by
 * reference, so the owner changes it and then notifies the adapter.
 */
package com.sybetix.ixrovia_barbe.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.sybetix.ixrovia_barbe.core.ApiDefines;
import com.sybetix.ixrovia_barbe.core.ApiResponseHandler;
import com.sybetix.ixrovia_barbe.core.AppHttpClient;
import com.sybetix.ixrovia_barbe.data.GroupWaitProgressInfo;
import com.ixrovia.sybetix_barbe.R;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 等待服务的团体订单: 接单后回调
 */
public class GroupOrderAdapter extends BaseAdapter {

    Context context;
    ArrayList<GroupWaitProgressInfo> Items;
    public IOnOrderbuttonclick callback;

    public GroupOrderAdapter(Context c, ArrayList<GroupWaitProgressInfo> items) {
        this.context = c;
        this.Items = items;
    }

    @Override
    public int getCount() {
        return Items.size();
    }

    @Override
    public GroupWaitProgressInfo getItem(int position) {
        return Items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The ViewHolder kept in the view's tag saves repeating findViewById when a row view is
        // recycled.
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.waitto_progress_fragment_item, null);
            holder.tvDetail = (TextView) convertView.findViewById(R.id.tv_order_detail_group);
            holder.btJoin = (Button) convertView.findViewById(R.id.bt_jion);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final GroupWaitProgressInfo item = Items.get(position);
        holder.tvDetail.setText(item.getTextString());
        // The listener is replaced on every bind, so a recycled button acts on the item now shown
        // and not on the one it was first created for.
        holder.btJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeOrder(item.getGroupId());
            }
        });
        return convertView;
    }

    private void takeOrder(String groupId) {
        // The toast, error messages and the request handler all use the context given to the
        // adapter.
        AppHttpClient.get(String.format(ApiDefines.kApiPathTakeGroupOrder, groupId), new ApiResponseHandler(context) {
            @Override
            protected void onOk(JSONObject response) {
                Toast.makeText(context, "接单成功", Toast.LENGTH_SHORT).show();
                // The callback is optional; when none is set, success only shows the toast.
                if (callback != null) {
                    callback.onButtonClicked();
                }
            }
        });
    }

    class ViewHolder {
        TextView tvDetail;
        Button btJoin;
    }

    public interface IOnOrderbuttonclick {
        void onButtonClicked();
    }
}
