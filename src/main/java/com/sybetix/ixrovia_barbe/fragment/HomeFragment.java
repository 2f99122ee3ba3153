/*
 * Home screen with a banner, a line about nearby customers and two shortcuts. intiView uses
 * navigationBar and accuntEngine, so setNavigationBar must have run, and onCreate must have
 * fetched the account, before the view is built. The right navigation button opens the city list
 * for a result, and onActivityResult shows the returned city name on that button.
 */
package com.sybetix.ixrovia_barbe.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybetix.ixrovia_barbe.activity.CityListActivity;
import com.sybetix.ixrovia_barbe.activity.MyPerformenceActivity;
import com.sybetix.ixrovia_barbe.activity.OrderActivity;
import com.sybetix.ixrovia_barbe.activity.WalletActivity;
import com.sybetix.ixrovia_barbe.view.NavigationBar;
import com.sybetix.ixrovia_barbe.view.SlipViewpage;
import com.ixrovia.sybetix_barbe.R;

public class HomeFragment extends BaseFragment implements NavigationBar.INaviEventCallback,SlipViewpage.IViewPageCallBack {

	View view;
	public static final int CITY_NAME_REQUESTCODE = 1; 
	TextView mPerformence,mOrder,mShop_number;
	private static final int[] testPics = new int[] {
			R.drawable.top_baner_1,R.drawable.top_baner_2};
	SlipViewpage slipviewpage;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.home_fragment, container, false);
		intiView();
		return view;
	}

	private void intiView() {
		slipviewpage = (SlipViewpage) view.findViewById(R.id.home_banner);
		slipviewpage.addImageResource(testPics);
		slipviewpage.callback = this;
		navigationBar.setTitle(getActivity().getResources().getString(R.string.app_name_type2));
		navigationBar.setRightTitle(getActivity().getResources().getString(R.string.city_list));
		 
		mShop_number =(TextView) view.findViewById(R.id.shop_number);
		
		// Characters 5 to 7 cover the "20" and are set to 30 dip; the true flag makes the size
		// device-independent.
		SpannableString spanText  = new SpannableString("附近有超过20位顾客需要服务");  
		
		spanText.setSpan(new AbsoluteSizeSpan(30, true), 5, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		mShop_number.append(spanText);
	   
		mOrder = (TextView) view.findViewById(R.id.tv_order);
		mOrder.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				 Intent i = new Intent(mainActivity,  OrderActivity.class);
				 startActivity(i);
			}
		});
		mPerformence = (TextView) view.findViewById(R.id.tv_performence);
		// Master accounts get the wallet label. The click handler compares the label text to
		// choose between the wallet and performance screens, so the label decides where the click
		// goes.
		if(accuntEngine.getAccountInfo().getIsMaster().equals("1")){
			mPerformence.setText(getResources().getString(R.string.wallet));
		}
		mPerformence.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				if(mPerformence.getText().equals(getResources().getString(R.string.wallet))){
					 Intent i = new Intent(mainActivity,  WalletActivity.class);
					 startActivity(i);
				}else {
					 Intent i = new Intent(mainActivity,  MyPerformenceActivity.class);
					 startActivity(i);
				}
			}
		});
	}

	@Override
	public void onRightButtonClick() {
		startActivityForResult(new Intent(mainActivity, CityListActivity.class), CITY_NAME_REQUESTCODE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Any RESULT_OK result, whatever its request code, is read as a city pick from the
		// CityName extra.
		if (resultCode == Activity.RESULT_OK) {

			String cityname = data.getStringExtra("CityName");

			navigationBar.setRightTitle(cityname);

		}
	}

	@Override
	public void OnViewPageClick(int Index) {
	}

}
