/*
 * Makes a finite list of pages scroll without end: the adapter reports Integer.MAX_VALUE pages and
 * maps each position back onto the list with a modulo. The same View objects are reused for every
 * position that maps to them, so a view is detached from its old parent before it is added again.
 */
package com.sybetix.ixrovia_barbe.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {
    private ArrayList<View> views;
    
    public ViewPagerAdapter(ArrayList<View> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(View view, int position, Object object) {
    }

    @Override
    public int getCount() {
        // A null or empty list gives 0 pages, so instantiateItem is never asked to divide by a
        // size of zero.
        return views != null && !views.isEmpty() ? Integer.MAX_VALUE : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        // With 3 views, position 7 maps to 1. The negative guard turns -1 into 2, since Java's
        // remainder keeps the sign of the dividend.
        int i=position%views.size();
        if (i<0){
            i=i+views.size();
        }  
        View vi=views.get(i);
        // A View can have only one parent, and adding one that is still attached throws
        // IllegalStateException, hence the removal before addView.
        ViewParent vp =vi.getParent();  
        if(vp!=null){  
        ViewGroup parent = (ViewGroup)vp;  
        parent.removeView(vi);  
        }
        view.addView(vi);
        return views.get(i);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough to match them.
        return view == object;
    }

}
