/*
 * Hosts the main screen: a content area that shows one BaseFragment at a time, and a left sliding
 * menu that holds LeftSlidingMenuFragment. switchContent is the single way to change the content
 * fragment. It gives the fragment the shared navigation bar, this activity and the sliding menu,
 * and makes the fragment the bar's click callback. The Back key asks for a second press within two
 * seconds before exiting, and onResume shows any fragment left in the static NavFragment.
 */
package com.sybetix.ixrovia_barbe.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.Toast;

import com.android.support.ActivityStackControlUtil;
import com.slidingmenu.lib.SlidingMenu;
import com.slidingmenu.lib.app.SlidingFragmentActivity;
import com.sybetix.ixrovia_barbe.fragment.BaseFragment;
import com.sybetix.ixrovia_barbe.fragment.HomeFragment;
import com.sybetix.ixrovia_barbe.fragment.LeftSlidingMenuFragment;
import com.sybetix.ixrovia_barbe.view.NavigationBar;
import com.ixrovia.sybetix_barbe.R;
import com.umeng.update.UmengUpdateAgent;

public class MainActivity extends SlidingFragmentActivity  {
  
    //主界面侧边栏后的主题内容  
    private BaseFragment mContent;  
    /**
     * Shared with every content fragment. Its click callback always points at the current
     * mContent.
     */
    private NavigationBar navigationBar;
    /**
     * Assigned only after the first switchContent call in initSlidingMenu, so the first fragment
     * receives null from setSlidingMenu.
     */
    public SlidingMenu mSlidingMenu;
    
  
    @Override  
    public void onCreate(Bundle savedInstanceState) {  
                
    	super.onCreate(savedInstanceState);  
      
    	ActivityStackControlUtil.add(this);
    	// The behind view holds main_left_fragment, which initSlidingMenu fills with the menu
    	// fragment.
    	setBehindContentView(R.layout.main_left_layout);
    	setContentView(R.layout.activity_main);

    	UmengUpdateAgent.update(this);
    	
    	// Must be assigned before initSlidingMenu runs, because switchContent passes this bar to
    	// the fragment.
    	navigationBar = (NavigationBar)findViewById(R.id.nav_bar);
    	navigationBar.setLeftButton(R.drawable.navigation_icon);
    	
    	initSlidingMenu();
    	
    }  
      
    private void initSlidingMenu(){  

    	// 入口界面的内容
    	mContent = new HomeFragment();
    	switchContent(mContent);
    	
        // 实例化侧边菜单  
    	FragmentTransaction mFragementTransaction = getSupportFragmentManager().beginTransaction();
    	LeftSlidingMenuFragment mFrag = new LeftSlidingMenuFragment();
    	mFrag.setMainActivity(this);
        mFragementTransaction.replace(R.id.main_left_fragment, mFrag);
        mFragementTransaction.commit();
        
        
  
        // 获取侧边菜单对象  
        mSlidingMenu = getSlidingMenu();
        
        // 只使用左侧菜单  
        mSlidingMenu.setMode(SlidingMenu.LEFT);  
        mSlidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
        mSlidingMenu.setFadeDegree(0.35f);
      
        // 设置触摸屏幕的模式:TOUCHMODE_FULLSCREEN全屏模式，在content页面中，任意位置滑动都可以打开sliding menu
        mSlidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);  
        mSlidingMenu.setShadowDrawable(R.drawable.shadow);
        
        mSlidingMenu.setFadeEnabled(true); 
        mSlidingMenu.setBehindScrollScale(0.0f);
        //宽度以像素为单位
        mSlidingMenu.setBehindWidth(450);
    }
    
    
    public void switchContent(BaseFragment fragment){
    	mContent = fragment;
		mContent.setNavigationBar(navigationBar);
		mContent.setMainActivity(this);
		mContent.setSlidingMenu(mSlidingMenu);
		navigationBar.callback = mContent;
		// replace removes the previous fragment, and showContent closes the menu if it was open.
		getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
		getSlidingMenu().showContent();
    }
    
    @Override  
    public boolean onKeyDown(int keyCode, KeyEvent event) {  
        // Only Back is consumed, and every other key goes to the default handling.
        boolean flag = false;  
        switch (keyCode) {       
            case KeyEvent.KEYCODE_BACK:
            	exit();  
            	flag = true;
                break;  
        }         
        return flag ? flag : super.onKeyDown(keyCode, event);  
    }
    
  /**
   * The flag is static, so all MainActivity instances share it. The handler clears it 2000 ms
   * after the first press.
   */
  private static boolean isExit = false;	
  private static Handler mHandler = new Handler(){
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		isExit = false;
	}
  };
  
  /**
   * For example, a press at t=0 sets the flag and shows the hint. A second press before t=2000 ms
   * finishes the activity, and a later press starts over.
   */
  private void exit(){
	  if (!isExit) 
      {
          isExit = true;
          Toast.makeText(getApplicationContext(), "再按一次后退键退出程序", Toast.LENGTH_SHORT).show();
          mHandler.sendEmptyMessageDelayed(0, 2000);  
      } else {
    	  finish();
      } 
  }
	  
  /**
   * Not assigned in this class. While it is non-null, every onResume switches the content to it,
   * and nothing here clears it.
   */
  public static BaseFragment NavFragment;
  @Override
  protected void onResume() {
    super.onResume();
    if (NavFragment != null) {
    	switchContent(NavFragment);
	}
  }
}
