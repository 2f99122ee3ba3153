package com.sybetix.ixrovia_barbe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.sybetix.ixrovia_barbe.core.ApiDefines;
import com.sybetix.ixrovia_barbe.core.AppHttpClient;
import com.sybetix.ixrovia_barbe.view.NavigationBar;
import com.ixrovia.sybetix_barbe.R;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资料: type 0 首次登录时创建(含店铺代码), 保存后重新进入启动页登录; type 1 编辑, 保存后关闭
 */
public class EditProfileActivity extends BaseActivity {
	EditText edUserName, edCompanyCode;
	RadioButton rbMale, rbFemale;
	LinearLayout llCompanyCode;
	Button btSubmit;
	int type;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.editprofile_activity);
		type = getIntent().getIntExtra("type", 0);
		navigationBar = (NavigationBar) findViewById(R.id.nav_bar);
		navigationBar.callback = this;
		navigationBar.setTitle(getResources().getString(R.string.my));
		navigationBar.setLeftButton(R.drawable.nav_bar_return);
		edUserName = (EditText) findViewById(R.id.ed_username);
		rbMale = (RadioButton) findViewById(R.id.radioMale);
		rbFemale = (RadioButton) findViewById(R.id.radioFemale);
		llCompanyCode = (LinearLayout) findViewById(R.id.ll_company_code);
		edCompanyCode = (EditText) findViewById(R.id.ed_company_code);
		if (type != 0) {
			llCompanyCode.setVisibility(View.GONE);
		}
		btSubmit = (Button) findViewById(R.id.bt_profile_submit);
		btSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveData();
			}
		});
		loadData();
	}

	private void loadData() {
		AppHttpClient.get(ApiDefines.kApiPathGetUserProfile, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				super.onSuccess(statusCode, headers, response);
				try {
					if (response.getInt("code") == 1) {
						JSONObject barber = response.getJSONObject("data").getJSONObject("barber");
						edUserName.setText(barber.getString("name"));
						rbFemale.setChecked(barber.getString("gender").equals("1"));
						rbMale.setChecked(!rbFemale.isChecked());
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	private void saveData() {
		Map<String, String> data = new HashMap<String, String>();
		data.put("name", edUserName.getText().toString());
		data.put("gender", rbFemale.isChecked() ? "1" : "0");
		if (type == 0) {
			data.put("shop_code", edCompanyCode.getText().toString());
		}
		AppHttpClient.post(ApiDefines.kApiPathSetUserProfile, data, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				super.onSuccess(statusCode, headers, response);
				try {
					if (response.getInt("code") == 1) {
						if (type == 0) {
							startActivity(new Intent(EditProfileActivity.this, LancherActivity.class));
						}
						finish();
					} else {
						Toast.makeText(EditProfileActivity.this, response.getString("message"), Toast.LENGTH_SHORT).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				super.onFailure(statusCode, headers, throwable, errorResponse);
				Toast.makeText(EditProfileActivity.this, ApiDefines.kApiNetwordError, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
