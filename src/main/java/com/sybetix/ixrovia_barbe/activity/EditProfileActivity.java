/*
 * Edits the barber's name and gender, and also a shop code on first setup (type extra 0, the
 * default). When opened, it fetches the current profile to fill the fields. Submit posts name,
 * gender and, for type 0 only, shop_code. On success, type 0 starts LancherActivity before this
 * screen finishes, while any other type just finishes.
 */
package com.sybetix.ixrovia_barbe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.sybetix.ixrovia_barbe.core.ApiDefines;
import com.sybetix.ixrovia_barbe.core.ApiResponseHandler;
import com.sybetix.ixrovia_barbe.core.AppHttpClient;
import com.sybetix.ixrovia_barbe.view.NavigationBar;
import com.ixrovia.sybetix_barbe.R;

import java.util.HashMap;
import java.util.Map;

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
		// A missing extra defaults to 0, so a caller that leaves it out gets the first-setup form.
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
		// The shop code row is hidden for every type except 0, which matches saveData sending
		// shop_code only for type 0.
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
		AppHttpClient.get(ApiDefines.kApiPathGetUserProfile, new ApiResponseHandler(this) {
			@Override
			protected void onOk(JSONObject response) throws JSONException {
				// getJSONObject and getString throw if data, barber, name or gender is missing;
				// ApiResponseHandler catches that and the fields keep whatever they showed.
				JSONObject barber = response.getJSONObject("data").getJSONObject("barber");
				edUserName.setText(barber.getString("name"));
				// Gender "1" means female here and in saveData; any other value, "0" included,
				// checks male.
				rbFemale.setChecked(barber.getString("gender").equals("1"));
				rbMale.setChecked(!rbFemale.isChecked());
			}
		});
	}

	private void saveData() {
		Map<String, String> data = new HashMap<String, String>();
		data.put("name", edUserName.getText().toString());
		// If neither button is checked, gender is sent as "0".
		data.put("gender", rbFemale.isChecked() ? "1" : "0");
		if (type == 0) {
			data.put("shop_code", edCompanyCode.getText().toString());
		}
		AppHttpClient.post(ApiDefines.kApiPathSetUserProfile, data, new ApiResponseHandler(this) {
			@Override
			protected void onOk(JSONObject response) {
				if (type == 0) {
					startActivity(new Intent(EditProfileActivity.this, LancherActivity.class));
				}
				finish();
			}
		});
	}
}
