/*
 * Runs an intro where the user taps one of two icons and the other icon leaves the screen before
 * the login area appears. initAnimation builds every animation and chains them through end
 * listeners. initUView attaches the taps that start each chain. Tapping the custom icon fades the
 * divider and slides the design icon right; when that ends, the custom icon slides to the centre,
 * then grows and fades. Tapping the design icon runs the mirror image. When the final
 * grow-and-fade ends, the login zone is shown and both icons are hidden. The login button opens
 * MainActivity and closes this screen.
 */
package com.sybetix.ixrovia_barbe.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixrovia.sybetix_barbe.R;

public class PostLoginActivity extends BaseActivity{
	
	ImageView Custom_icon;
	ImageView Divide_icon;
	ImageView Design_icon;  
	
	LinearLayout LoginZone;
	Button Login_bt;
	
	DisplayMetrics metric;
	float density;
	
	TranslateAnimation Custom_Translateto_center;
	TranslateAnimation Custom_Translateto_left;
	TranslateAnimation Design_Translateto_center;
	TranslateAnimation Design_Translateto_right;
	
   AnimationSet Set_Custom_Translateto_left;   
   AnimationSet Set_Design_Translateto_right ; 
   AnimationSet Set_Icon_Disapper ;
	
	Animation alphaAnimation1;
	Animation alphaAnimation2;
	Animation alphaAnimation3;
	Animation ScaleAnimation;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires a window feature to be requested before content is set, so this call
		// comes before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.post_login_activity);
		Custom_icon = (ImageView) findViewById(R.id.iv_custom_icon);
		Divide_icon = (ImageView) findViewById(R.id.iv_divide_icon);
		Design_icon = (ImageView) findViewById(R.id.iv_design_icon);
		LoginZone = (LinearLayout) findViewById(R.id.ll_login_zone);
		Login_bt = (Button) findViewById(R.id.bt_post_login);
		
		// Animations must exist before initUView, because its click listeners start them.
		initAnimation();		
		initUView();
	}
	
	@SuppressWarnings("deprecation")
	private void initAnimation(){
		metric = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metric);
        density  = metric.density;  
           
        Bitmap Custom_Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.custom_icon);
        // Converts 19 dp to pixels and adds half the decoded bitmap's width, using integer
        // division. For example, with density 2.0 and a bitmap 100 px wide: 19*2 + 50 = 88 px to
        // the right.
        float custom_x_to_center = 19 * density +(Custom_Bitmap.getWidth()/2);  
        // TranslateAnimation takes absolute pixel deltas (fromX, toX, fromY, toY), so this slides
        // the custom icon right by the offset with no vertical movement.
        Custom_Translateto_center = new TranslateAnimation(0,custom_x_to_center,  0, 0);  
        Custom_Translateto_center.setDuration(600);  
        Custom_Translateto_center.setFillAfter(true);  
           
        // The exit slide is a fixed 500 px that is not scaled by density.
        Custom_Translateto_left = new TranslateAnimation(0, -500, 0, 0);  
        Custom_Translateto_left.setDuration(1100);  
        Custom_Translateto_left.setFillAfter(true);  
           
        Bitmap Design_Bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.designer_icon);
        float design_x_to_center = 19 * density + (Design_Bitmap.getWidth()/2);  
        // The design offset is negated so that icon slides left toward the centre.
        Design_Translateto_center = new TranslateAnimation(0, -design_x_to_center, 0, 0);  
        Design_Translateto_center.setDuration(600);  
        Design_Translateto_center.setFillAfter(true);  
           
        Design_Translateto_right = new TranslateAnimation(0, 500, 0, 0);  
        Design_Translateto_right.setDuration(1100);  
        Design_Translateto_right.setFillAfter(true);  
           
        // alphaAnimation1 is shared: the divider uses it, and it is also a child of both exit sets
        // built below.
        alphaAnimation1 = new AlphaAnimation(1,0);  
        alphaAnimation1.setDuration(1100);  
        alphaAnimation1.setFillAfter(true);  
           
        alphaAnimation2 = new AlphaAnimation(1,0);  
        alphaAnimation2.setDuration(1100);  
        alphaAnimation2.setFillAfter(true);  
           
        alphaAnimation3 = new AlphaAnimation(1,0);  
        alphaAnimation3.setDuration(1100);  
        alphaAnimation3.setFillAfter(true);  
                      
        // Grows the icon from 1x to 1.3x about its own centre, with the pivots at half its width
        // and half its height.
        ScaleAnimation = new ScaleAnimation(1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);  
        ScaleAnimation.setDuration(1100);  
           
        // true makes the set's children share the set's interpolator. The set's duration and
        // fillAfter are set again on the set itself.
        Set_Icon_Disapper =new AnimationSet(true);  
        Set_Icon_Disapper.addAnimation(ScaleAnimation);  
        Set_Icon_Disapper.addAnimation(alphaAnimation3);  
        Set_Icon_Disapper.setDuration(1100);
        Set_Icon_Disapper.setFillAfter(true);  
       
        Set_Custom_Translateto_left = new AnimationSet(true); 
        Set_Custom_Translateto_left.addAnimation(Custom_Translateto_left);  
        Set_Custom_Translateto_left.addAnimation(alphaAnimation1);  
        Set_Custom_Translateto_left.setDuration(1100);
        Set_Custom_Translateto_left.setFillAfter(true);  
           
        Set_Design_Translateto_right =new AnimationSet(true);   
        Set_Design_Translateto_right.addAnimation(Design_Translateto_right);  
        Set_Design_Translateto_right.addAnimation(alphaAnimation1);  
        Set_Design_Translateto_right.setDuration(1100);
        Set_Design_Translateto_right.setFillAfter(true);  
           
       // This is the last step of both chains. It reveals the login zone, hides both icons, and
       // clears their animations so no held transform stays on them.
       Set_Icon_Disapper.setAnimationListener(new Animation.AnimationListener() {  
            
           @Override  
           public void onAnimationStart(Animation animation) {  
           }  
            
           @Override  
           public void onAnimationRepeat(Animation animation) {  
           }  
            
           @Override  
           public void onAnimationEnd(Animation animation) {  
               LoginZone.setVisibility(View.VISIBLE);       
               Custom_icon.setVisibility(View.GONE);  
               Custom_icon.clearAnimation();  
               Design_icon.setVisibility(View.GONE);  
               Design_icon.clearAnimation();  
           }  
       });    
       
       // After the custom icon slides out left, the design icon starts moving to the centre.
       Set_Custom_Translateto_left.setAnimationListener(new Animation.AnimationListener() {  
           
          @Override  
          public void onAnimationStart(Animation animation) {  
          }  
           
          @Override  
          public void onAnimationRepeat(Animation animation) {  
          }  
           
          @Override  
          public void onAnimationEnd(Animation animation) {          	  
              Design_icon.startAnimation(Design_Translateto_center);  
          }  
         });    
       
       // After the design icon slides out right, the custom icon starts moving to the centre.
       Set_Design_Translateto_right.setAnimationListener(new Animation.AnimationListener() {  
           
           @Override  
           public void onAnimationStart(Animation animation) {  
           }  
            
           @Override  
           public void onAnimationRepeat(Animation animation) {  
           }  
            
           @Override  
           public void onAnimationEnd(Animation animation) {     
               
               Custom_icon.startAnimation(Custom_Translateto_center);  
           }  
          });
       
         // fillAfter only holds a drawn transform, which is lost once the next animation starts on
         // the view. This listener therefore moves the view itself by the same distance.
         Custom_Translateto_center.setAnimationListener(new Animation.AnimationListener() {  
             
            @Override  
            public void onAnimationStart(Animation animation) {  
            }  
             
            @Override  
            public void onAnimationRepeat(Animation animation) {  
            }  
             
            @Override  
            public void onAnimationEnd(Animation animation) {          	  
            	// Decodes the bitmap again to get the same distance worked out in initAnimation.
            	Bitmap Custom_Bitmap=BitmapFactory.decodeResource(getResources(), R.drawable.custom_icon);
          		float    custom_x_to_center = 19 * density +(Custom_Bitmap.getWidth()/2); 
                // The cast to int drops any fraction, so the view can land up to one pixel short
                // of where the translation drew it.
                Custom_icon.offsetLeftAndRight((int) custom_x_to_center);
                // The same Set_Icon_Disapper instance serves both chains. Its end listener
                // performs the final reveal whichever icon ran it.
                Custom_icon.startAnimation(Set_Icon_Disapper);   
            }  
           });  
       
       alphaAnimation2.setAnimationListener(new Animation.AnimationListener() {  
           
           @Override  
           public void onAnimationStart(Animation animation) {  
           }  
            
           @Override  
           public void onAnimationRepeat(Animation animation) {  
           }  
            
           @Override  
           public void onAnimationEnd(Animation animation) {  
        	   LoginZone.setVisibility(View.VISIBLE);     
               Custom_icon.setVisibility(View.GONE);  
               Custom_icon.clearAnimation();  
               Design_icon.setVisibility(View.GONE);  
               Design_icon.clearAnimation();  
           }  
         });  
       
      Design_Translateto_center.setAnimationListener(new Animation.AnimationListener() {  
          
         @Override  
         public void onAnimationStart(Animation animation) {  
         }  
          
         @Override  
         public void onAnimationRepeat(Animation animation) {  
         }  
          
         @Override  
         public void onAnimationEnd(Animation animation) {          	  
           	Bitmap Design_Bitmap=BitmapFactory.decodeResource(getResources(), R.drawable.designer_icon);
         	float    design_x_to_center = 19 * density +(Design_Bitmap.getWidth()/2); 
             // The mirror of the custom case: the design view is moved left by the truncated
             // distance.
             Design_icon.offsetLeftAndRight(-(int) design_x_to_center);
             Design_icon.startAnimation(Set_Icon_Disapper);   
         }  
        });  
       
	}
	
	private void initUView(){		
		// The tapped icon stays in place while the other one leaves. Its own slide to the centre
		// starts only when that exit ends.
		Custom_icon.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				Divide_icon.startAnimation(alphaAnimation1);  
                Design_icon.startAnimation(Set_Design_Translateto_right);  		
			}
		});
		
		Design_icon.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				Divide_icon.startAnimation(alphaAnimation1);   
                Custom_icon.startAnimation(Set_Custom_Translateto_left);   				
			}
		});
		
		Login_bt.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(PostLoginActivity.this, MainActivity.class);
				startActivity(i);
				// The screen finishes after starting MainActivity, so Back does not return to this
				// screen.
				PostLoginActivity.this.finish();
			}
		});
				
	}

}
