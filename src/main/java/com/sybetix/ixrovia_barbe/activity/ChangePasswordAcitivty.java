/*
 * Lets the user change their password. The submit button checks that all three fields are filled
 * and that the new password matches its confirmation, then loadData sends the old and new
 * passwords to the server. A reply code of 1 clears the stored login flag and goLogin sends the
 * user back to log in; any other code shows the server's message, and a request failure shows a
 * network-error toast.
 */
package com.sybetix.ixrovia_barbe.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.util.HanXueToast;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.support.ActivityStackControlUtil;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.sybetix.ixrovia_barbe.application.AppSetting;
import com.sybetix.ixrovia_barbe.core.AppHttpClient;
import com.sybetix.ixrovia_barbe.view.NavigationBar;
import com.ixrovia.sybetix_barbe.R;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordAcitivty extends BaseActivity {
	/**
	 * Holds this so the anonymous listeners and HTTP handler can pass the activity without a
	 * qualified this.
	 */
	ChangePasswordAcitivty activity;
	EditText edOldtpassword, edNewpassword, edNewpasswordEG;
	String Oldpassword, Newpassword, Newpasswordeg;
	Button btSubmit;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.changpassword_activity);
		initView();
	}

	private void initView() {
		activity = this;
		navigationBar = (NavigationBar) findViewById(R.id.nav_bar);
		navigationBar.setTitle(getResources()
				.getString(R.string.change_password));
		navigationBar.setLeftButton(R.drawable.nav_bar_return);
		navigationBar.callback = this;

		edOldtpassword = (EditText) findViewById(R.id.ed_old_password);
		edNewpassword = (EditText) findViewById(R.id.ed_new_password);
		edNewpasswordEG = (EditText) findViewById(R.id.ed_new_password_eg);
		btSubmit = (Button) findViewById(R.id.bt_change_password_submit);
		btSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// All three fields must be non-empty; spaces count as content, so a field holding
				// only a space passes this check.
				if (edOldtpassword.getText().toString().isEmpty()
						|| edNewpassword.getText().toString().isEmpty()
						|| edNewpasswordEG.getText().toString().isEmpty()) {

					Toast.makeText(ChangePasswordAcitivty.this, getResources()
							.getString(R.string.password_cannot_empty), Toast.LENGTH_SHORT)
							.show();
				} else {
					Newpassword = edNewpassword.getText().toString();
					Newpasswordeg = edNewpasswordEG.getText().toString();
					// The match is exact and case-sensitive: "abc" and "abc " count as different
					// and show the mismatch toast.
					if (Newpassword.equals(Newpasswordeg)) {
						loadData();
					} else {
						Toast.makeText(ChangePasswordAcitivty.this, getResources().getString(R.string.password_not_comparable), Toast.LENGTH_SHORT).show();
					}
				}
			}
		});

	}

	// 更改密码数据加载
	private void loadData() {
		// Both passwords are read from the fields again and passed through Uri.encode so
		// characters like & or = cannot split the query; for example "a&b" is sent as "a%26b".
		AppHttpClient.get(String.format(
				"/barber/modify_password?old_pwd=%s&new_pwd=%s",
				Uri.encode(edOldtpassword.getText().toString()), Uri.encode(edNewpassword.getText()
						.toString())), new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				super.onSuccess(statusCode, headers, response);
				try {
					// A reply without an integer code throws JSONException, which is only printed,
					// so the user sees no message in that case.
					int code = response.getInt("code");
					if (code == 1) {
						// Clearing SETTING_ISLOGIN before goLogin means the saved session is no
						// longer treated as logged in, so the new password has to be entered.
						AppSetting.addBooleanValue(activity,
								AppSetting.Field.SETTING_ISLOGIN, false);
						ActivityStackControlUtil.goLogin(activity);
					} else {
						String messgae = response.getString("message");
						Toast.makeText(ChangePasswordAcitivty.this, messgae, Toast.LENGTH_SHORT)
								.show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
								  Throwable throwable, JSONObject errorResponse) {
				super.onFailure(statusCode, headers, throwable, errorResponse);
				// This override handles failures that come with a JSON error body, and it shows
				// the same network-error text whatever the status code.
				HanXueToast.showToast(ChangePasswordAcitivty.this,"网络连接错误,请检查您的网络!");
			}

			@Override
			public void onFinish() {
				super.onFinish();
			}
		});// end-AppHttpClient
	}
}
