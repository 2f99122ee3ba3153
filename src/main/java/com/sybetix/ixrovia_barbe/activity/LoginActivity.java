/*
 * Logs a barber in with phone and password, then registers the device for push before entering
 * MainActivity. The login button sends a LOGIN request through loadData. On success it stores the
 * phone, password and logged-in flag in AppSetting, saves the barber record through AccuntEngine,
 * and starts JPush. If JPush returns a registration ID, mHandler triggers a second loadData call
 * that uploads it, and MainActivity opens only after that upload succeeds. The phone field is
 * filled in from the last stored number, and the navigation bar's right button opens registration.
 */
package com.sybetix.ixrovia_barbe.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.util.D;
import android.support.util.HanXueToast;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.sybetix.ixrovia_barbe.application.AccuntEngine;
import com.sybetix.ixrovia_barbe.application.AppSetting;
import com.sybetix.ixrovia_barbe.core.AppHttpClient;
import com.sybetix.ixrovia_barbe.data.AccountInfo;
import com.sybetix.ixrovia_barbe.view.NavigationBar;
import com.ixrovia.sybetix_barbe.R;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

	Button btLogin;
	EditText edPhonenumber, edPassword;
	TextView tvFotgotPassword;

	/**
	 * Holds the last saved phone, or "0" when none was saved.
	 */
	String mPhoneNumber;

	/**
	 * Set after login and read by the upload request.
	 */
	private String token = "";

	public static final int LOGIN = 0;
	public static final int UPLOADTOKEN = 1;

	/**
	 * A LOGIN message here starts the token upload, not a login. The login success branch is what
	 * posts it.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == LOGIN) {
				loadData(UPLOADTOKEN);
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_activity);

		mPhoneNumber = AppSetting.getStringValue(this, AppSetting.Field.SETTING_PHONENUMBER,"0");

		navigationBar = (NavigationBar) findViewById(R.id.nav_bar);
		navigationBar.setTitle(getResources().getString(R.string.login));
		navigationBar.setLeftClean();
		navigationBar.setRightTitle(getResources().getString(R.string.register));
		edPhonenumber = (EditText) findViewById(R.id.ed_phonenumber);
		// Sends navigation bar clicks to this activity, including onRightButtonClick below.
		navigationBar.callback = this;
		// "0" is the default passed at 435, so it means no number has been stored and the field
		// stays empty.
		if (!mPhoneNumber.equals("0")) {
			edPhonenumber.setText(mPhoneNumber);
		}

		edPassword = (EditText) findViewById(R.id.ed_password);
		tvFotgotPassword = (TextView) findViewById(R.id.tv_forget);
		tvFotgotPassword.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LoginActivity.this,
						ForgetPasswordAcrivity.class);
				// The activity is not finished, so Back returns to the login screen.
				startActivity(intent);
			}
		});

		btLogin = (Button) findViewById(R.id.bt_login);
		btLogin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// If either field is empty, the click does nothing and shows no message.
				if (edPhonenumber.getText().length() == 0|| edPassword.getText().length() == 0) {
					return;
				} else {
					loadData(LOGIN);
				}
			}
		});
	}

	private void loadData(final int what) {
		String Path = "";
		if (what == LOGIN) {
			// Both inputs are URL-encoded. For example, a password containing & is sent as %26.
			Path = String.format("/barber/login?phone=%s&password=%s",
					Uri.encode(edPhonenumber.getText().toString()), Uri.encode(edPassword.getText().toString()));
		}else if (what == UPLOADTOKEN) {
			Path = String.format("/barber/update_push_token?push_token=%s",
					token);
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
							// The credentials and flag are saved before the barber record is
							// parsed, so LancherActivity can repeat this login on the next launch
							// even when the profile step below cuts the flow short.
							AppSetting.addStringValue(LoginActivity.this, AppSetting.Field.SETTING_PHONENUMBER, edPhonenumber.getText().toString());
							AppSetting.addBooleanValue(LoginActivity.this, AppSetting.Field.SETTING_ISLOGIN, true);
							AppSetting.addStringValue(LoginActivity.this, AppSetting.Field.SETTING_PASSWORD, edPassword.getText().toString());

							JSONObject barber = response.getJSONObject("data").getJSONObject("barber");
							// An empty name opens EditProfileActivity with type 0 without
							// finishing this screen. In that case no account record is saved and
							// push is not set up.
							if (barber.getString("name").length() != 0&& !barber.getString("name").equals("")&& barber.getString("name") != null) {

							} else {
								Intent intent = new Intent(LoginActivity.this,
										EditProfileActivity.class);
								intent.putExtra("type", 0);
								startActivity(intent);
								return;
							}

							// Any key missing from barber throws JSONException, which skips the
							// account save and all navigation.
							accuntEngine = AccuntEngine
									.getInstance(LoginActivity.this);
							AccountInfo accountInfo = new AccountInfo();
							accountInfo.setId(barber.getString("barber_id"));
							accountInfo.setQrcode(barber.getString("qrcode"));
							accountInfo.setPhoneNumber(barber
									.getString("phone"));
							accountInfo.setPush_token(barber
									.getString("push_token"));
							accountInfo.setGender(barber.getString("gender"));
							accountInfo.setIsMaster(barber
									.getString("is_master"));
							accountInfo.setShop_id(barber.getString("shop_id"));
							accuntEngine.createAccountInfo(accountInfo);

							JPushInterface.setDebugMode(true);
							JPushInterface.init(LoginActivity.this);

							token = JPushInterface
									.getRegistrationID(LoginActivity.this);

							// An empty registration ID skips the upload and goes straight to
							// MainActivity.
							if (token.equals("") || token.isEmpty()) {
								Intent intent = new Intent(
										LoginActivity.this,
										MainActivity.class);
								startActivity(intent);
								finish();
							} else {
								// In mHandler, message LOGIN maps to the upload request.
								mHandler.sendEmptyMessageDelayed(LOGIN, 0);
							}
						} else if (what == UPLOADTOKEN) {
							D.log("Token 上传成功--------  login");
							AppSetting.addBooleanValue(LoginActivity.this, AppSetting.Field.SETTING_ISUPLOADTOKEN, true);
							Intent intent = new Intent(LoginActivity.this,
									MainActivity.class);
							startActivity(intent);
							finish();
						}
					} else {
						// A rejected login stays on this screen and shows the server's message.
						String messgae = response.getString("message");
						Toast.makeText(LoginActivity.this, messgae,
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
				// A failure only shows a toast and leaves the user here to try again, unlike
				// LancherActivity, which moves on to another screen.
				HanXueToast.showToast(LoginActivity.this, "网络连接错误,请检查您的网络!");
			}

			@Override
			public void onFinish() {
				super.onFinish();
			}
		});
	}

	@Override
	public void onRightButtonClick() {
		super.onRightButtonClick();
		Intent intent = new Intent(this, RegisterActivity.class);
		startActivity(intent);
	}
}
