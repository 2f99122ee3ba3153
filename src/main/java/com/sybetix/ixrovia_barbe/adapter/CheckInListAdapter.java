/*
 * Binds shop entries to list rows that show the name, the location, a distance string built from a
 * resource pattern, a banner image loaded by URL, and a busy-level icon. Views are inflated once
 * per recycled row and reached later through a ViewHolder stored in the row's tag. The busy level,
 * an int from getIsbusy, is mapped to one of four drawables.
 */
package com.sybetix.ixrovia_barbe.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybetix.ixrovia_barbe.data.Shop_in_listInfo;
import com.ixrovia.sybetix_barbe.R;

import java.util.ArrayList;

import net.frakbot.imageviewex.ImageViewNext;

public class CheckInListAdapter extends BaseAdapter {

    Context context;

    ArrayList<Shop_in_listInfo> Items;
    Shop_in_listInfo item;

    /**
     * Busy levels as returned by getIsbusy, from free (0) to high (3); each one selects its own
     * icon drawable.
     */
    private static final int SHOPBUSYMODE_FREE    = 0;
    private static final int SHOPBUSYMODE_LOW     = 1;
    private static final int SHOPBUSYMODE_MID     = 2;
    private static final int SHOPBUSYMODE_HIGH     = 3;


    public CheckInListAdapter(Context c,ArrayList<Shop_in_listInfo> items){
        this.context=c;
        this.Items=items;
    }

    @Override
    public int getCount() {
        // The count follows the list passed to the constructor, which is held by reference.
        return Items.size();
    }

    @Override
    public Shop_in_listInfo getItem(int position) {
        return Items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder=null;
        // A row is inflated and its five views are looked up only once; recycled rows skip
        // findViewById by reusing the tagged holder.
        if(convertView==null)
        {
            holder=new ViewHolder();
            convertView=View.inflate(context, R.layout.check_in_list_item, null);
            holder.tvShopName=(TextView)convertView.findViewById(R.id.tv_shop_name);
            holder.tvShopLocation=(TextView)convertView.findViewById(R.id.tv_shop_location);
            holder.tvShopDistance=(TextView)convertView.findViewById(R.id.tv_distance);
            holder.ivIsbusyIcon=(ImageView)convertView.findViewById(R.id.iv_is_busy);
            holder.ivShopImage=(ImageViewNext)convertView.findViewById(R.id.iv_shop_banner);
            convertView.setTag(holder);
        }else
        {
            holder=(ViewHolder)convertView.getTag();
        }

        Shop_in_listInfo iteminfo=getItem(position);
        holder.tvShopName.setText(iteminfo.getShopName());
        holder.tvShopLocation.setText(iteminfo.getShopLocation());
        // The string resource distance_to_shop is the format pattern, and the entry's distance is
        // its only argument.
        String distance=String.format(context.getResources().getString(R.string.distance_to_shop),iteminfo.getDistance());
        holder.tvShopDistance.setText(distance);
        // A recycled row is given the new entry's URL, so the image view receives this entry's
        // address.
        holder.ivShopImage.setUrl(iteminfo.getImageUrl());
        // A level outside 0 to 3 matches no case, so the icon background is left as it was; on a
        // recycled row, that is the previous entry's icon.
        switch (iteminfo.getIsbusy())
        {
            case SHOPBUSYMODE_FREE:
                holder.ivIsbusyIcon.setBackgroundResource(R.drawable.busyicon_free);
                break;
            case SHOPBUSYMODE_LOW:
                holder.ivIsbusyIcon.setBackgroundResource(R.drawable.busyicon_low);
                break;
            case SHOPBUSYMODE_MID:
                holder.ivIsbusyIcon.setBackgroundResource(R.drawable.busyicon_mid);
                break;
            case SHOPBUSYMODE_HIGH:
                holder.ivIsbusyIcon.setBackgroundResource(R.drawable.busyicon_high);
                break;
        }
        return convertView;
    }


    class ViewHolder {
        TextView tvShopName;
        TextView tvShopLocation;
        TextView tvShopDistance;
        ImageView ivIsbusyIcon;
        ImageViewNext ivShopImage;
    }
}
