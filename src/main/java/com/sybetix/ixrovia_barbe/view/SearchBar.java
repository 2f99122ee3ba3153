/*
 * A search widget that inflates search_bar into itself and reports two events through a callback.
 * Pressing the search button sends the field's text to search when it is not empty. Tapping the
 * icon or the parent frame calls navigate instead. setDisable turns the bar into a navigate-only
 * control.
 */
package com.sybetix.ixrovia_barbe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixrovia.sybetix_barbe.R;

public class SearchBar extends RelativeLayout {
    /**
     * When null, every tap is ignored.
     */
    public ISearchBarCallback callback;
    EditText etContent;
    FrameLayout flParent;
    ImageView imgContent;
    ImageView btnSearch;

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout's children here, so the lookups
        // below find them.
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.search_bar, this);
        etContent = (EditText) findViewById(R.id.txt_content);
        imgContent= (ImageView) findViewById(R.id.img_content);
        imgContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback!=null){
                    callback.navigate();
                }
            }
        });
        btnSearch = (ImageView) findViewById(R.id.btn_search);
        btnSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etContent.getText().toString();
                // Empty text sends nothing; text made only of spaces is not empty and is passed
                // through as typed.
                if (!content.isEmpty()){
                    if (callback!=null){
                        callback.search(content);
                    }
                }
            }
        });
        flParent = (FrameLayout) findViewById(R.id.fl_parent);
        // A tap on the parent frame also navigates, so the bar works as a link even after
        // setDisable hides the field and button.
        flParent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback!=null){
                    callback.navigate();
                }
            }
        });
    }

    /**
     * Replaces the text field and the search button with the icon, so the bar can only navigate
     * and no longer accepts typed text.
     */
    public void setDisable(){
        etContent.setVisibility(GONE);
        btnSearch.setVisibility(GONE);
        imgContent.setVisibility(VISIBLE);
    }

    public interface ISearchBarCallback{
        void search(String content);
        void navigate();
    }}
