/*
 * Binds PostOrderInfo entries to rows that show an order-type icon and a detail text. The team id
 * string "0" selects the single-order icon and text, and any other id selects the group versions.
 * It also has a private helper that formats a seconds-based timestamp string as a date-time text.
 */
package com.sybetix.ixrovia_barbe.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybetix.ixrovia_barbe.data.PostOrderInfo;
import com.ixrovia.sybetix_barbe.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class PostOrderAdapter extends BaseAdapter {

    Context context;
    ArrayList<PostOrderInfo> Items;

    public PostOrderAdapter(Context c,ArrayList<PostOrderInfo> items){
        this.context=c;
        this.Items=items;
    }

    @Override
    public int getCount() {
        return Items.size();
    }

    @Override
    public PostOrderInfo getItem(int position) {
        return Items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        if(convertView==null)
        {
            holder=new ViewHolder();
            convertView=View.inflate(context, R.layout.post_order_activity_item, null);
            holder.tvDetail=(TextView)convertView.findViewById(R.id.tv_order_detail);
            holder.typeicon=(ImageView)convertView.findViewById(R.id.iv_typeicon);
            convertView.setTag(holder);
        }else
        {
            holder=(ViewHolder)convertView.getTag();
        }
        PostOrderInfo item=Items.get(position);
        // Each branch sets both the icon and the text, so a recycled row never keeps the previous
        // entry's icon.
        if(item.getTeamId().equals("0"))
        {
            holder.typeicon.setImageResource(R.drawable.order_single);
            holder.tvDetail.setText(item.getSingalOrder());
        }
        else {
            holder.typeicon.setImageResource(R.drawable.order_group);
            holder.tvDetail.setText(item.getGroupOrder());
        }

        return convertView;
    }
    /**
     * Takes a timestamp in seconds as a string. Multiplying by 1000 gives the milliseconds that
     * Date expects, and the result is formatted as yyyy-MM-dd HH:mm:ss in the device's default
     * time zone.
     */
    private String getStrTime(String time){

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String re_StrTime = "";
        // Empty input returns an empty string, because Long.valueOf would throw on "". Other
        // non-numeric text still throws NumberFormatException.
        if(time.equals(""))
        {
            re_StrTime = "";
        }else {

            // 例如：cc_time=1291778220
            long loc_time = Long.valueOf(time);
            re_StrTime = sdf.format(new Date(loc_time * 1000L));
        }

        return re_StrTime;
    }

    class ViewHolder {
        TextView tvDetail;
        ImageView typeicon;
    }


}
