/*
 * Runs the first step of password recovery: the user enters an 11-character phone number, asks for
 * a verification code, then submits the code to be checked. Both requests go through loadData,
 * which builds a GET path from the shared PhoneNumber and Code fields and reacts to the integer
 * "code" in the JSON reply. A 60-second MyCount timer keeps the request button disabled while it
 * counts down, and onDestroy cancels it. When the server reports the code valid, the phone number
 * is passed on to SetNewPasswordActivity and this screen closes.
 */
package com.sybetix.ixrovia_barbe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.sybetix.ixrovia_barbe.core.AppHttpClient;
import com.sybetix.ixrovia_barbe.view.NavigationBar;
import com.ixrovia.sybetix_barbe.R;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码
 * 
 */

public class ForgetPasswordAcrivity extends BaseActivity {

	/**
	 * Request kinds passed to loadData, which builds a path for this value and for
	 * GO_TO_INPUT_PASSWORD.
	 */
	public static final int GET_VERIFY_CODE = 0;
	public static final int FIND_PASSWORD_CODE = 3;

	EditText mPhoneNumber, mCode;
	Button mGetcode, mSubmit;
	/**
	 * Copied from the inputs on each click and read later by loadData and its reply handler, so
	 * they are set before any request is sent.
	 */
	String PhoneNumber, Code;

	public static final int GO_TO_INPUT_PASSWORD = 1;
	public static final int GO_TO_RESE_PASSWORD = 4;

	String titalName;

	boolean IsCanGetCode = false;

	/**
	 * A new timer is made on each accepted code request, and this field keeps the latest one so
	 * onDestroy can cancel it.
	 */
	MyCount myCount;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppHttpClient.mContext = getApplicationContext();
		setContentView(R.layout.register_activity);
		titalName = "验证手机";
		initView();
	}

	private void initView() {
		mPhoneNumber = (EditText) findViewById(R.id.ed_phonenumber);

		mCode = (EditText) findViewById(R.id.ed_code);
		mGetcode = (Button) findViewById(R.id.tv_get_code);

		mGetcode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PhoneNumber = mPhoneNumber.getText().toString();
				// Only input of exactly 11 characters passes, and the characters are not checked
				// to be digits.
				if (PhoneNumber.length() == 0 || PhoneNumber.length() != 11) {
					Toast.makeText(ForgetPasswordAcrivity.this, "请输入正确的手机号码",
							Toast.LENGTH_SHORT).show();
				} else {

					// The timer starts before the request, so the button locks at once. 60000 ms
					// in 1000 ms steps makes the label count down from about 60 seconds until
					// onFinish restores it.
					myCount = new MyCount(60000, 1000);
					myCount.start();
					loadData(GET_VERIFY_CODE);

				}
			}
		});

		mSubmit = (Button) findViewById(R.id.bt_reg_submit);
		mSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only emptiness is checked, and the code is sent as typed.
				Code = mCode.getText().toString();
				if (Code.length() != 0) {
					loadData(GO_TO_INPUT_PASSWORD);
				} else {
					Toast.makeText(ForgetPasswordAcrivity.this, "请输入验证码",
							Toast.LENGTH_SHORT).show();
				}
			}
		});

		// Defaults to 0 when the starting intent carries no "type" extra.
		int type = getIntent().getIntExtra("type", 0);
		navigationBar = (NavigationBar) findViewById(R.id.nav_bar);
		if (type == 0) {
			navigationBar.setTitle(getResources().getString(R.string.register));
		} else {
			navigationBar.setTitle("更换手机");
		}
		navigationBar.setTitle(titalName);
		navigationBar.setLeftButton(R.drawable.nav_bar_return);
		// Sends the navigation bar's button events back to this activity.
		navigationBar.callback = ForgetPasswordAcrivity.this;
	}

	private void loadData(final int what) {
		// Stays null for any request kind that has no case below.
		String Path = null;

		switch (what) {
		case GET_VERIFY_CODE:
			// The phone number and code go into the query as typed, without URL encoding.
			Path = String.format("/barber/get_password_code?phone=%s",
					PhoneNumber);
			break;
		case GO_TO_INPUT_PASSWORD:
			Path = String.format(
					"/barber/forget_verify?phone=%s&code=%s", PhoneNumber,
					Code);
			break;
		}

		AppHttpClient.get(Path, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				super.onSuccess(statusCode, headers, response);

				try {
					// The server signals success with code 1. Any other value shows the server's
					// "message" text.
					int success = response.getInt("code");
					if (success == 1) {
						switch (what) {
						// Once a code is sent nothing more is needed, because the countdown
						// already running controls the button.
						case GET_VERIFY_CODE:
							break;
						case GO_TO_INPUT_PASSWORD:
							// A success reply can still carry is_valid false, and then nothing
							// happens and the user stays on this screen.
							boolean isValid = response.getJSONObject("data")
									.getBoolean("is_valid");
							if (isValid) {
								Intent intent = new Intent(
										ForgetPasswordAcrivity.this,
										SetNewPasswordActivity.class);
								intent.putExtra("phonenumber", PhoneNumber);
								startActivity(intent);
								// Finishing takes this screen off the back stack, so pressing Back
								// on the next screen skips it.
								finish();
							}
							break;
						}
					} else {
						String messgae = response.getString("message");
						Toast.makeText(ForgetPasswordAcrivity.this, messgae,
								Toast.LENGTH_SHORT).show();
					}
				} catch (JSONException e) {
					// A malformed reply is only printed, and the user sees no message.
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					Throwable throwable, JSONObject errorResponse) {
				super.onFailure(statusCode, headers, throwable, errorResponse);
				Toast.makeText(ForgetPasswordAcrivity.this, "网络连接错误,请检查您的网络!",
						Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onFinish() {
				super.onFinish();
			}
		});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Null when no code was ever requested.
		if (myCount != null) {
			myCount.cancel();
		}
	}

	/**
	 * Drives the code button's label and clickability. It touches mGetcode, so it can only run
	 * after initView has assigned it.
	 */
	public class MyCount extends CountDownTimer {
		public MyCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			mGetcode.setText("获取验证码");
			mGetcode.setClickable(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Integer division shows whole seconds. For example, 42500 ms shows 42.
			mGetcode.setText("(" + millisUntilFinished / 1000 + "后重新获取)");
			mGetcode.setClickable(false);
		}
	}
}
