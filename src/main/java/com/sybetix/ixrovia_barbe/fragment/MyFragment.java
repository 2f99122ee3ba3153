/*
 * Shows the barber's profile page. init wires the rows to the employee, wallet, password and
 * profile-edit screens and builds a QR-code dialog. loadData then fetches the profile, writes the
 * barber id and QR code into the shared account info, and draws the photo and a styled detail
 * text. loadData runs from both onCreateView and onResume, so the first display makes two
 * requests. The QR click reads the code stored by the latest successful load, builds a signed,
 * timestamped image URL from it and shows that image in the dialog.
 */
package com.sybetix.ixrovia_barbe.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.util.D;
import android.support.util.MD5String;
import android.support.util.UDID;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.sybetix.ixrovia_barbe.activity.ChangePasswordAcitivty;
import com.sybetix.ixrovia_barbe.activity.EditProfileActivity;
import com.sybetix.ixrovia_barbe.activity.MyEmployesActivity;
import com.sybetix.ixrovia_barbe.activity.WalletActivity;
import com.sybetix.ixrovia_barbe.application.AccuntEngine;
import com.sybetix.ixrovia_barbe.core.AppDefine;
import com.sybetix.ixrovia_barbe.core.AppHttpClient;
import com.sybetix.ixrovia_barbe.view.CircleImageView;
import com.sybetix.ixrovia_barbe.view.FYCustomDialogBuilder;
import com.ixrovia.sybetix_barbe.R;

import java.util.Calendar;

import net.frakbot.imageviewex.ImageViewNext;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class MyFragment extends BaseFragment {
	/**
	 * Mixed into the MD5 signature of the QR-code URL, between the device id and the request path.
	 */
	private static final String PRIVATE_KEY = "YOUR_PRIVATE_KEY";
	TextView tvMyDetail;
	TextView tvMyEmployees;
	TextView tvMyWallet;
	TextView tvChangepPassword;
	View view;
	RelativeLayout rlEdProfile;
	CircleImageView UserPhoto;
	TextView tvMyQrCode;
	FYCustomDialogBuilder dlQrCode=null;
	ImageViewNext ivQRimgage ;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		view = inflater.inflate(R.layout.myfragment, container, false);
		// init must run first, because the loadData callbacks write into the views it looks up.
		init();
		loadData();
		return view;
	}

	private void init() {

		navigationBar
				.setTitle(getResources().getString(R.string.my));
		navigationBar.setRightClean();
		tvMyDetail = (TextView) view.findViewById(R.id.tv_my_detail);
		UserPhoto = (CircleImageView) view.findViewById(R.id.iv_my_photo);
		tvMyEmployees = (TextView) view.findViewById(R.id.tv_my_employee);
		// An isMaster value of "0" hides the employees row; the wallet row below uses the same
		// test.
		if (accuntEngine.getAccountInfo().getIsMaster().equals("0"))
		{
			tvMyEmployees.setVisibility(View.GONE);
		}
		tvMyEmployees.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent intent = new Intent(getActivity(),
						MyEmployesActivity.class);
				startActivity(intent);
			}
		});
		tvMyWallet = (TextView) view.findViewById(R.id.tv_my_count);
		if (accuntEngine.getAccountInfo().getIsMaster().equals("0"))
		{
			tvMyWallet.setVisibility(View.GONE);
		}
		tvMyWallet.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(),
						WalletActivity.class);
				startActivity(intent);
			}
		});
		tvChangepPassword = (TextView) view.findViewById(R.id.tv_change_password);
		tvChangepPassword.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(),
						ChangePasswordAcitivty.class);
				startActivity(intent);
			}
		});
		rlEdProfile = (RelativeLayout) view.findViewById(R.id.rl_my_detail);
		rlEdProfile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(),
						EditProfileActivity.class);
				intent.putExtra("type", 1);
				startActivity(intent);
			}
		});
		// The dialog and its image view are created once per view and reused on every QR click;
		// only the URL changes between clicks.
		dlQrCode=FYCustomDialogBuilder.createDialog(getActivity(), R.layout.qr_code_dailog, FYCustomDialogBuilder.CENTER);
		ivQRimgage=(ImageViewNext) dlQrCode.findViewById(R.id.iv_qr_code);
		tvMyQrCode=(TextView) view.findViewById(R.id.tv_my_qrcode);
		tvMyQrCode.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String result = "http://" + AppDefine.kApiDomain
						+ String.format("/barber/get_qr_code?qrcode=%s",accuntEngine.getAccountInfo().getQrcode());
				// Takes the current time in milliseconds as text and cuts it to its first 10
				// digits, which for a 13-digit millisecond value gives whole seconds.
				String timestamp = String.valueOf(Calendar.getInstance().getTime().getTime()).substring(0, 10);
				result +="&timestamp="+timestamp;
				String udid=UDID.getInstance(getActivity()).getUDID();
				D.log("udid is "+udid);
				// the signature covers the path from "/api" on
				String partPath = result.substring(result.indexOf("/api"));
				D.log(partPath);
				// The signed text is the device id, then the key, then the path carrying qrcode
				// and timestamp. sj_sign is appended only after hashing, so it is not part of what
				// is signed.
				String sj_sign = MD5String.MD5Encoding(udid+PRIVATE_KEY+partPath);
				result+="&sj_sign="+sj_sign;
				D.log(result);
				ivQRimgage.setUrl(result);
				dlQrCode.show();
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		loadData();
	}

	private void loadData() {
		String Path = String.format("/barber/get_profile?");
		AppHttpClient.get(Path, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				super.onSuccess(statusCode, headers, response);
				// Guards against the fragment being detached while the request was in flight,
				// which would leave getActivity null for the engine lookup and the toast.
				if (getActivity() == null) return;
				try {
					int success = response.getInt("code");
					if (success == 1) {
						JSONObject data = response.getJSONObject("data");
						JSONObject barber = data.getJSONObject("barber");
						// The qrcode refreshed here is the value the QR-code click reads later.
						accuntEngine =AccuntEngine.getInstance(getActivity());
						accuntEngine.getAccountInfo().setId(barber.getString("barber_id"));
						accuntEngine.getAccountInfo().setQrcode(barber.getString("qrcode"));
						UserPhoto.setUrl(barber.getString("avatar_img"));
						// Clearing first keeps repeated loads, such as each onResume, from
						// appending another copy of the text.
						tvMyDetail.setText("");
						SpannableString spanText = new SpannableString("姓名："
								+ barber.getString("name")
								+ "\n地址："+"测试街区12栋");
						
						// The range covers the three-character name label plus the name, so both
						// are bold and 17dp. For a two-character name the range is 0 to 5, which
						// leaves the address line unstyled.
						spanText.setSpan(new StyleSpan(Typeface.BOLD), 0, barber.getString("name").length()+3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
						spanText.setSpan(new AbsoluteSizeSpan(17, true), 0,barber.getString("name").length()+3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

						tvMyDetail.append(spanText);
					} else {
						// A code other than 1 shows the server's message; a missing message key
						// lands in the catch and shows nothing.
						String messgae = response.getString("message");
						Toast.makeText(getActivity(), messgae,
								Toast.LENGTH_SHORT).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					Throwable throwable, JSONObject errorResponse) {
				super.onFailure(statusCode, headers, throwable, errorResponse);
				if (getActivity() == null) return;
				Toast.makeText(getActivity(), "网络连接错误,请检查您的网络!",
						Toast.LENGTH_SHORT).show();

			}

			@Override
			public void onFinish() {
				super.onFinish();
			}

		});
	}
	
	

}
