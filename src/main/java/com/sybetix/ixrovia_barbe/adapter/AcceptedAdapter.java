/*
 * Adapts a list of AcceptInfo entries to rows that each hold one text view. A row shows the
 * single-order text when the entry's team id is the string "0" and the group-order text otherwise.
 * Each inflated row keeps its ViewHolder in its tag so it can be rebound cheaply when recycled.
 */
package com.sybetix.ixrovia_barbe.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybetix.ixrovia_barbe.data.AcceptInfo;
import com.ixrovia.sybetix_barbe.R;

import java.util.ArrayList;

public class AcceptedAdapter extends BaseAdapter {

    int position1;

    Context context;

    ArrayList<AcceptInfo> Items;

    public AcceptedAdapter(Context c,ArrayList<AcceptInfo> items){
        this.context=c;
        // The list is kept by reference, so changes to it show up once the adapter is told its
        // data changed.
        this.Items=items;
    }

    @Override
    public int getCount() {
        return Items.size();
    }

    @Override
    public AcceptInfo getItem(int position) {
        return Items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        // A row is inflated only when no recycled view is offered; otherwise the holder is taken
        // back from the view's tag.
        if(convertView==null)
        {
            holder=new ViewHolder();
            convertView=View.inflate(context, R.layout.progressed_fragment_item, null);
            holder.tvDetail=(TextView)convertView.findViewById(R.id.tv_order_detail_progressed);
            convertView.setTag(holder);
        }else
        {
            holder=(ViewHolder)convertView.getTag();
        }
        AcceptInfo order_item= Items.get(position);
        // The comparison is on the string "0": equals("0") picks getSingalOrder, and any other id,
        // such as "12", picks getGroupOrder.
        if(order_item.getTeamId().equals("0"))
            holder.tvDetail.setText(order_item.getSingalOrder());
        else
            holder.tvDetail.setText(order_item.getGroupOrder());
        return convertView;
    }

    class ViewHolder {
        TextView tvDetail;
    }
}
