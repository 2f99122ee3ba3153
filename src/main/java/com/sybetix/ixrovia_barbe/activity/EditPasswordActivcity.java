/*
 * Registration step in which the user enters a password twice for the phone number passed in the
 * phonenumber extra. On submit it checks that both fields are filled and equal. It then sends a
 * GET built from the register path with the URI-encoded phone number and password. On a success
 * answer, every tracked activity is closed and the login screen opens. Empty or mismatched input
 * only shows a toast and sends nothing.
 */
package com.sybetix.ixrovia_barbe.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.support.ActivityStackControlUtil;
import com.sybetix.ixrovia_barbe.core.ApiDefines;
import com.sybetix.ixrovia_barbe.core.ApiResponseHandler;
import com.sybetix.ixrovia_barbe.core.AppHttpClient;
import com.sybetix.ixrovia_barbe.view.NavigationBar;
import com.ixrovia.sybetix_barbe.R;

import org.json.JSONObject;

/**
 * 注册: 设置密码, 注册成功后回到登录
 */
public class EditPasswordActivcity extends BaseActivity {
    EditText mPassWord;
    EditText mPassWordEG;
    Button mSubmit;
    String phonenumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editpassword_activity);
        navigationBar = (NavigationBar) findViewById(R.id.nav_bar);
        navigationBar.setTitle(getResources().getString(R.string.password));
        navigationBar.setLeftButton(R.drawable.nav_bar_return);
        navigationBar.callback = this;
        phonenumber = getIntent().getStringExtra("phonenumber");
        mPassWord = (EditText) findViewById(R.id.ed_password);
        mPassWordEG = (EditText) findViewById(R.id.ed_password_eg);
        mSubmit = (Button) findViewById(R.id.bt_password_submit);
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String passWord = mPassWord.getText().toString();
                // Either box being empty produces the cannot-be-empty message before the equality
                // check runs, so two blank boxes never count as a match.
                if (passWord.isEmpty() || mPassWordEG.getText().length() == 0) {
                    Toast.makeText(EditPasswordActivcity.this, getResources().getString(R.string.password_cannot_empty), Toast.LENGTH_SHORT).show();
                } else if (passWord.equals(mPassWordEG.getText().toString())) {
                    loadData(passWord);
                } else {
                    Toast.makeText(EditPasswordActivcity.this, getResources().getString(R.string.password_not_comparable), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void loadData(String passWord) {
        // Uri.encode escapes characters such as &, ? or spaces, so a password like a&b cannot
        // split the query. The phone number fills the template's first slot and the password its
        // second.
        String path = String.format(ApiDefines.kApiPathRegiste, Uri.encode(phonenumber), Uri.encode(passWord));
        // Network errors and non-success codes are handled inside ApiResponseHandler, so only the
        // success branch is written here.
        AppHttpClient.get(path, new ApiResponseHandler(this) {
            @Override
            protected void onOk(JSONObject response) {
                ActivityStackControlUtil.goLogin(EditPasswordActivcity.this);
            }
        });
    }
}
