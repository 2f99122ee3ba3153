/*
 * Shows two order counts for the logged-in barber, each fetched from the same barber_order_num
 * endpoint over a different time window. onCreate binds the navigation bar and the two text views
 * in init, then calls loadData once per request code. Each call builds its query from the account
 * id and the stamps returned by Utils.getPerformenceTimeStamp. Its response handler writes the
 * returned order_num into the view chosen by the request code it captured.
 */
package com.sybetix.ixrovia_barbe.activity;

import android.os.Bundle;
import android.support.util.D;
import android.widget.TextView;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.sybetix.ixrovia_barbe.application.AccuntEngine;
import com.sybetix.ixrovia_barbe.core.AppHttpClient;
import com.sybetix.ixrovia_barbe.core.Utils;
import com.sybetix.ixrovia_barbe.view.NavigationBar;
import com.ixrovia.sybetix_barbe.R;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * to display the performence
 */
public class MyPerformenceActivity extends BaseActivity {
	TextView tvMonthPerformence;
	TextView tvPostMonthPerformence;
	public static final int GET_MONTHPERFORMENCE = 0;
	public static final int GET_POSTMONTHPERFORMENCE = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		  super.onCreate(savedInstanceState);
		  setContentView(R.layout.my_performance_activity);
		  
		  init();
		  // Both requests go out back to back and may finish in either order. Each callback checks
		  // its own captured what, so each count lands in its own view.
		  loadData(GET_MONTHPERFORMENCE);
		  loadData(GET_POSTMONTHPERFORMENCE);
	}

	private void init() {
		 navigationBar = (NavigationBar) findViewById(R.id.nav_bar);
		 navigationBar.callback = this;
		 navigationBar.setTitle(getResources().getString(R.string.myperformence));
		 navigationBar.setLeftButton(R.drawable.nav_bar_return);
		 tvMonthPerformence =(TextView) findViewById(R.id.tv_month_perfromence);
		 tvPostMonthPerformence =(TextView) findViewById(R.id.tv_postmonth_performence);
	}
	
	private void loadData(final int what)
	{
		 accuntEngine =  AccuntEngine.getInstance(this);
		 String Path ="";
		 String[] timeStamp=Utils.getPerformenceTimeStamp();
		  if(what==GET_MONTHPERFORMENCE)
		  {
			  // The first window runs from timeStamp[0] to timeStamp[1].
			  Path = String.format("/order/barber_order_num?barber_id=%s&start_time=%s&end_time=%s", accuntEngine.getAccountInfo().getId(),timeStamp[0],timeStamp[1]);
		  }else if(what == GET_POSTMONTHPERFORMENCE){
			  // The second window runs from timeStamp[2] to timeStamp[0], so it ends on the same
			  // stamp where the first window starts.
			  Path = String.format("/order/barber_order_num?barber_id=%s&start_time=%s&end_time=%s", accuntEngine.getAccountInfo().getId(),timeStamp[2],timeStamp[0]);
		  }
          
		  AppHttpClient.get(Path, new JsonHttpResponseHandler() {

					@Override
					public void onSuccess(int statusCode, Header[] headers,
							JSONObject response) {
						super.onSuccess(statusCode, headers, response);
						try {
							int success = response.getInt("code");
							// Only code 1 counts as success. Any other code logs the server
							// message and leaves the view unchanged. A missing code, data or
							// order_num field falls into the JSONException catch.
							if (success == 1) {
								  String  count = response.getJSONObject("data").getString("order_num");
								  if(what == GET_MONTHPERFORMENCE)
								  {
								   tvMonthPerformence.setText(count);
								  }else if(what == GET_POSTMONTHPERFORMENCE){
									   tvPostMonthPerformence.setText(count);
								  }
							} else {
								String messgae = response.getString("message");
								D.log(messgae);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
						
					}
					@Override
					public void onFailure(int statusCode,Header[] headers,Throwable throwable,JSONObject errorResponse) {
						super.onFailure(statusCode, headers, throwable, errorResponse);
					}
					@Override
					public void onFinish() {
						super.onFinish();
					}

				});
	}
}
