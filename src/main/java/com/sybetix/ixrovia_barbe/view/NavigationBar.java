/*
 * A title bar that inflates navigation_bar into itself and offers a left area, a center area and a
 * right area. The left area is a text return control, an image, or an image-and-title button. The
 * center holds a title or a search bar, and the right area holds an image button, two images, or a
 * text title. Each setter first hides the views of its side, then shows one variant, so one style
 * per side is visible at a time. Clicks on left views go to callback.onLeftButtonClick, and clicks
 * on the right title and button go to onRightButtonClick, only when a callback is set.
 */
package com.sybetix.ixrovia_barbe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixrovia.sybetix_barbe.R;

/** 导航控件
 */
public class NavigationBar extends RelativeLayout {

    RelativeLayout rlParent;
    TextView tvTitle;
    TextView tvLeft;
    LinearLayout btnLeft;
    ImageView imgLeft;
    TextView tvLeftTitle;
    ImageView ivLeft;
    TextView tvRightTitle;
    LinearLayout btnRight;
    TextView tvRight;
    ImageView imgRight;
    /**
     * getSearchBar exposes this child so callers can set its own callback.
     */
    SearchBar searchBar;
    /**
     * Stays null until setSearchCenterView points it at the search bar.
     */
    View centView;
    ImageView ivRightSecond;

    public SearchBar getSearchBar() {
        return searchBar;
    }

    public View getCentView() {
        return centView;
    }
    /**
     * When null, taps on the bar's buttons do nothing.
     */
    public INaviEventCallback callback;
    public NavigationBar(Context context, AttributeSet attrs) {
        super(context,attrs);
        LayoutInflater layoutInflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches the layout's children to this view, so the
        // findViewById calls below find them.
        layoutInflater.inflate(R.layout.navigation_bar, this);
        rlParent = (RelativeLayout)findViewById(R.id.rl_parent);
        tvTitle= (TextView) findViewById(R.id.tv_title);
        tvLeft = (TextView)findViewById(R.id.tv_left);
        // tvLeft, btnLeft and ivLeft all report the same left-button event.
        tvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback!=null){
                    callback.onLeftButtonClick();
                }
            }
        });
        btnLeft = (LinearLayout)findViewById(R.id.btn_Left);
        btnLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback!=null){
                    callback.onLeftButtonClick();
                }
            }
        });
        imgLeft = (ImageView)findViewById(R.id.img_left);
        tvLeftTitle = (TextView) findViewById(R.id.tv_left_title);
        ivLeft = (ImageView)findViewById(R.id.iv_left);
        ivLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback!=null){
                    callback.onLeftButtonClick();
                }
            }
        });
        tvRightTitle = (TextView)findViewById(R.id.tv_right_title);
        // tvRightTitle and btnRight both report the same right-button event.
        tvRightTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback!=null){
                    callback.onRightButtonClick();
                }
            }
        });
        btnRight = (LinearLayout)findViewById(R.id.btn_right);
        btnRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback!=null){
                    callback.onRightButtonClick();
                }
            }
        });
        tvRight = (TextView) findViewById(R.id.tv_right);
        imgRight = (ImageView) findViewById(R.id.img_right);
        searchBar = (SearchBar) findViewById(R.id.search_bar);
        searchBar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        ivRightSecond = (ImageView) findViewById(R.id.iv_right_second);
        ivRightSecond.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    /**
     * Each left-side setter calls this first so that only the variant it shows remains visible.
     */
    public void setLeftClean(){
        ivLeft.setVisibility(GONE);
        btnLeft.setVisibility(GONE);
        tvLeft.setVisibility(GONE);
    }

    /**
     * Hides the same three views as setLeftClean.
     */
    public void setLeftSideAllClean(){
        ivLeft.setVisibility(GONE);
        btnLeft.setVisibility(GONE);
        tvLeft.setVisibility(GONE);
    }

    /**
     * tvRight is not hidden here.
     */
    public void setRightClean(){
        btnRight.setVisibility(GONE);
        tvRightTitle.setVisibility(GONE);
        ivRightSecond.setVisibility(GONE);
    }

    public void setLeftButton(int resid){
        setLeftClean();
        ivLeft.setVisibility(VISIBLE);
        ivLeft.setImageResource(resid);
    }

    public void setReturnButton(){
        setLeftClean();
        tvLeft.setVisibility(VISIBLE);
    }

    /**
     * Showing the title hides the search bar; setSearchCenterView does the reverse, so the center
     * shows one of the two.
     */
    public void setTitle(String title){
        tvTitle.setText(title);
        tvTitle.setVisibility(VISIBLE);
        searchBar.setVisibility(GONE);
    }

    public void setRightButton(int resid){
        setRightClean();
        btnRight.setVisibility(VISIBLE);
        // tvRight is hidden, so only the image shows inside the right button.
        tvRight.setVisibility(GONE);
        imgRight.setImageResource(resid);
    }

    /**
     * The arguments map in reverse order: resid2 goes to the main right image and resid1 to the
     * second image; setRightButton(a, b) shows b in imgRight and a in ivRightSecond.
     */
    public void setRightButton(int resid1,int resid2){
        setRightClean();
        btnRight.setVisibility(VISIBLE);
        tvRight.setVisibility(GONE);
        imgRight.setImageResource(resid2);
        ivRightSecond.setVisibility(VISIBLE);
        ivRightSecond.setImageResource(resid1);

    }

    /**
     * Text-only variant: setRightClean has hidden btnRight, so only the title shows.
     */
    public void setRightTitle(String title){
        setRightClean();
        tvRightTitle.setVisibility(VISIBLE);
        tvRightTitle.setText(title);
    }

    /**
     * The text is stored in tvRight but the view stays GONE, so only the image is visible.
     */
    public void setRightButton(String title,int resid){
        setRightClean();
        btnRight.setVisibility(VISIBLE);
        imgRight.setImageResource(resid);
        tvRight.setText(title);
        tvRight.setVisibility(GONE);
    }

    /**
     * As on the right, the title text is stored in tvLeftTitle while that view stays GONE.
     */
    public void setLeftButton(String title,int resid){
        setLeftClean();
        btnLeft.setVisibility(VISIBLE);
        imgLeft.setImageResource(resid);
        tvLeftTitle.setText(title);
        tvLeftTitle.setVisibility(GONE);
    }

    /**
     * Makes the search bar the center view and records it in centView for getCentView.
     */
    public void setSearchCenterView(){
        tvTitle.setVisibility(GONE);
        searchBar.setVisibility(VISIBLE);
        centView=searchBar;
    }


    public interface INaviEventCallback{
        void onLeftButtonClick();
        void onRightButtonClick();
        void onSecondRightButtonClick();
    }
}
