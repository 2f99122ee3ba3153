/*
 * Shows a splash logo and, after 1.5 seconds, decides where to go. If settings mark the user as
 * logged in, it repeats the login with the stored phone and password, and otherwise it opens
 * LoginActivity. A successful login saves the barber's account data and starts JPush. If a
 * registration ID is available it is uploaded before MainActivity opens, and a barber with an
 * empty name goes to EditProfileActivity instead. Both requests go through loadData and are
 * chained by mHandler messages, and server or network errors fall back to LoginActivity.
 */
package com.sybetix.ixrovia_barbe.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.util.D;
import android.widget.ImageView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.sybetix.ixrovia_barbe.application.AccuntEngine;
import com.sybetix.ixrovia_barbe.application.AppSetting;
import com.sybetix.ixrovia_barbe.core.AppHttpClient;
import com.sybetix.ixrovia_barbe.data.AccountInfo;
import com.ixrovia.sybetix_barbe.R;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class LancherActivity extends BaseActivity {

	/**
	 * Message codes for mHandler that also serve as request kinds for loadData.
	 */
	public static final int LOGIN = 0;
	private ImageView ivLogo;

	/**
	 * Filled from JPush after login and read when the upload path is built.
	 */
	private String token = "";
	String UserName = "";

	public static final int UPLOADTOKEN = 1;

	/**
	 * Created on the main thread, so both the delayed LOGIN message from onCreate and the
	 * UPLOADTOKEN message from the login reply are handled on the UI thread.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			if (msg.what == LOGIN) {

				// A missing setting counts as logged out.
				if (AppSetting.getBooleanValue(LancherActivity.this,
						AppSetting.Field.SETTING_ISLOGIN, false)) {
					loadData(LOGIN);
				} else {
					Intent intent = new Intent(LancherActivity.this,
							LoginActivity.class);
					startActivity(intent);
					finish();
				}
			} else if (msg.what == UPLOADTOKEN) {

				loadData(UPLOADTOKEN);
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lancheractivity);

		AppSetting.getBooleanValue(getApplicationContext(), AppSetting.Field.SETTING_ISLOGIN, true);

		ivLogo = (ImageView) findViewById(R.id.iv_logo);
		ivLogo.setBackgroundResource(R.drawable.lancher);
		// A 1500 ms splash delay comes before the login check.
		mHandler.sendEmptyMessageDelayed(LOGIN, 1500);
	}

	private void loadData(final int what) {
		String Path = "";
		if (what == LOGIN) {
			// Stored values fall back to "1" when absent and are URL-encoded, so a character such
			// as & cannot split the query.
			Path = String.format("/barber/login?phone=%s&password=%s",
					Uri.encode(AppSetting.getStringValue(LancherActivity.this,AppSetting.Field.SETTING_PHONENUMBER, "1")), 
					Uri.encode(AppSetting.getStringValue(LancherActivity.this,AppSetting.Field.SETTING_PASSWORD, "1")));
		} else if (what == UPLOADTOKEN) {
			Path = String.format("/barber/update_push_token?push_token=%s",
					token);
		}
		// the login path carries the stored password, so it is not logged
		if (what != LOGIN) {
			D.log(Path);
		}
		AppHttpClient.get(Path, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				super.onSuccess(statusCode, headers, response);

				try {
					int success = response.getInt("code");
					if (success == 1) {
						if (what == LOGIN) {
							JSONObject barber = response.getJSONObject("data")
									.getJSONObject("barber");

							// An empty name sends the barber to EditProfileActivity before any
							// account data is saved.
							UserName = barber.getString("name");
							if (!UserName.equals("") && UserName != null
									&& UserName.length() != 0) {

							} else {
								Intent intent = new Intent(LancherActivity.this,
										EditProfileActivity.class);
								startActivity(intent);
								finish();
								return;
							}

							// accuntEngine is not declared in this class. getString throws
							// JSONException for any missing key, which skips the save and all
							// navigation.
							accuntEngine = AccuntEngine
									.getInstance(LancherActivity.this);
							AccountInfo accountInfo = new AccountInfo();
							accountInfo.setId(barber.getString("barber_id"));
							accountInfo.setQrcode(barber.getString("qrcode"));
							accountInfo.setPhoneNumber(barber.getString("phone"));
							accountInfo.setPush_token(barber.getString("push_token"));
							accountInfo.setGender(barber.getString("gender"));
							accountInfo.setIsMaster(barber.getString("is_master"));
							accountInfo.setShop_id(barber.getString("shop_id"));
							accuntEngine.createAccountInfo(accountInfo);

							JPushInterface.setDebugMode(true);
							JPushInterface.init(LancherActivity.this);

							// The registration ID is read right after init. When it comes back
							// empty the upload is skipped and MainActivity opens directly.
							token = JPushInterface.getRegistrationID(LancherActivity.this);

							if (token.equals("") || token.isEmpty()) {
								Intent intent = new Intent(LancherActivity.this,
										MainActivity.class);
								startActivity(intent);
								finish();
							} else {
								// The upload is posted through the handler with zero delay instead
								// of being called directly, so it runs after this callback
								// returns.
								mHandler.sendEmptyMessageDelayed(UPLOADTOKEN, 0);
							}
						}else if (what == UPLOADTOKEN) {
							D.log("Token 上传成功--------  lancher");
							Intent intent = new Intent(LancherActivity.this,
									MainActivity.class);
							startActivity(intent);
							finish();
							// finish only schedules the activity's end, so this flag is still
							// stored after it.
							AppSetting.addBooleanValue(LancherActivity.this,
									AppSetting.Field.SETTING_ISUPLOADTOKEN, true);
						}
					} else {
						String messgae = response.getString("message");
						Toast.makeText(LancherActivity.this, messgae,
								Toast.LENGTH_SHORT).show();
						// A stored login that the server rejects drops the user to the login
						// screen.
						startActivity(new Intent(LancherActivity.this, LoginActivity.class));
						finish();
					}
				} catch (JSONException e) {
					// A malformed reply leaves the splash screen showing, because no branch here
					// navigates.
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					Throwable throwable, JSONObject errorResponse) {
				super.onFailure(statusCode, headers, throwable, errorResponse);
				Toast.makeText(LancherActivity.this, "网络连接错误,请检查您的网络!",
						Toast.LENGTH_SHORT).show();
				startActivity(new Intent(LancherActivity.this, LoginActivity.class));
				finish();
			}
			@Override
			public void onFinish() {
				super.onFinish();
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with JPushInterface.onPause below so JPush follows this activity's foreground
		// state.
		JPushInterface.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(this);
	}
}
