/*
 * Supplies a fixed five-row list that uses two row layouts. Row 0 inflates one layout and binds no
 * data. Rows 1 to 4 inflate another layout and show the same hard-coded text, with its first line
 * set to a larger size. getItemViewType and getViewTypeCount keep the list recycling each layout
 * only into rows of the same type.
 */
package com.sybetix.ixrovia_barbe.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybetix.ixrovia_barbe.data.Shop_in_listInfo;
import com.ixrovia.sybetix_barbe.R;

import java.util.ArrayList;

public class ApponitmentAdapter extends BaseAdapter{

    final  int VIEW_TYPE =2;
    final  int TYPE_1=0;
    final  int TYPE_2=1;
    Context context;
    ArrayList<Shop_in_listInfo> Items;

    public ApponitmentAdapter(Context c)
    {
        this.context=c;
    }

    @Override
    public int getCount() {
        // The row count is always five, independent of any data.
        return 5;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {

        // Position 0 maps to TYPE_1 and every other position maps to TYPE_2; for example, 3 gives
        // 1.
        return position==0?TYPE_1:TYPE_2;
    }

    @Override
    public int getViewTypeCount() {
        // The list keeps a separate recycle pool for each type. Each value returned by
        // getItemViewType must be below this count, which holds here because the types are 0 and
        // 1.
        return VIEW_TYPE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder1 holder1=null;
        ViewHolder2 holder2=null;
        int type=getItemViewType(position);
        if(convertView==null)
        {
            switch (type)
            {
                case  TYPE_1:
                    holder1=new ViewHolder1();
                    convertView= View.inflate(context,R.layout.appointment_list_item2,null);
                    convertView.setTag(holder1);
                    break;
                case TYPE_2:
                    holder2=new ViewHolder2();
                    convertView=View.inflate(context,R.layout.appointmet_list_item,null);
                    holder2.tvDetail=(TextView)convertView.findViewById(R.id.tv_detail);
                    convertView.setTag(holder2);
            }
        }else
        {
            // Views are recycled per type, so a recycled view's tag holds the holder class that
            // matches its type.
            switch (type)
            {
                case  TYPE_1:
                    holder1=(ViewHolder1)convertView.getTag();
                    break;
                case TYPE_2:

                    holder2=(ViewHolder2)convertView.getTag();
            }
        }
        switch (type)
        {
            case  TYPE_1:
                // Row 0 binds nothing; its holder's field is never assigned.
                break;
            case TYPE_2:
                SpannableString spanText = new SpannableString("发型师：张三\n从业15年以上，有着丰富的理发经验，特别是男士发型更是信手拈来");
                // The true argument makes 17 a size in dp rather than pixels. Indices 0 to 6, with
                // the end exclusive, cover the six characters before the newline, so only the
                // first line is enlarged.
                spanText.setSpan(new AbsoluteSizeSpan(17, true), 0, 6,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder2.tvDetail.setText(spanText);
                break;
        }

        return convertView;
    }


    public final class ViewHolder1 {
        TextView tvDetail;
    }

    public final class ViewHolder2 {
        TextView tvDetail;
    }

}
