/*
 * Lets the user type a new password twice and sends it to the reset endpoint along with the phone
 * number that arrived in the starting intent. The submit handler checks that both fields are
 * non-empty and equal before loadData runs. The asynchronous JSON callback treats code 1 as
 * success and passes control to ActivityStackControlUtil.goLogin. Any other code toasts the
 * server's message, and a transport failure toasts a fixed network-error text.
 */
package com.sybetix.ixrovia_barbe.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.support.ActivityStackControlUtil;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.sybetix.ixrovia_barbe.application.AppSetting;
import com.sybetix.ixrovia_barbe.core.AppHttpClient;
import com.ixrovia.sybetix_barbe.R;
import com.sybetix.ixrovia_barbe.view.NavigationBar;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class SetNewPasswordActivity extends BaseActivity{
    EditText mPassWord;
    EditText mPassWordEG;
    String PassWord;
    String PassWordEG;
    Button mSubmit;
    AppSetting mAppSetting;
    String phonenumber;
    /**
     * Holds this activity so the anonymous response handler can pass it to goLogin; inside the
     * handler, this refers to the handler itself.
     */
    SetNewPasswordActivity activity;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.editpassword_activity);
        initView();

    }

    private void initView()
    {
        navigationBar=(NavigationBar)findViewById(R.id.nav_bar);
        navigationBar.setTitle(getResources().getString(R.string.password));
        navigationBar.setLeftButton(R.drawable.nav_bar_return);
        navigationBar.callback=this;
        activity=this;
        // Read from the extra key phonenumber. If the extra is absent, the value is null, and
        // encodeParam then sends the text "null".
        phonenumber=getIntent().getStringExtra("phonenumber");
        mPassWord=(EditText)this.findViewById(R.id.ed_password);
        mPassWordEG=(EditText)this.findViewById(R.id.ed_password_eg);
        mSubmit=(Button)this.findViewById(R.id.bt_password_submit);
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PassWord=mPassWord.getText().toString();
                PassWordEG=mPassWordEG.getText().toString();
                // The emptiness check comes first, so two empty fields are reported as empty
                // rather than treated as a matching pair.
                if(PassWord.isEmpty()||PassWordEG.isEmpty())
                {
                    Toast.makeText(SetNewPasswordActivity.this, getResources().getString(R.string.password_cannot_empty), Toast.LENGTH_SHORT).show();
                }
                else if(PassWord.equals(PassWordEG))
                { loadData();
                }
                else{
                    Toast.makeText(SetNewPasswordActivity.this,"两次密码不一致",Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    private void loadData()
    {
        // The password is read from the confirmation field. This is only reached after that field
        // was found equal to the first one in the same click, so either field gives the same
        // value.
        String Url=String.format("/barber/reset_password?new_pwd=%s&phone=%s",encodeParam(mPassWordEG.getText().toString()),encodeParam(phonenumber));
        AppHttpClient.get(Url, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {
                    // A missing code or message key throws JSONException, which is only printed,
                    // so the user sees no feedback.
                    int i = response.getInt("code");
                    if (i == 1) {

                        // Code 1 means the reset was accepted.
                        ActivityStackControlUtil.goLogin(activity);
                    } else {
                        String messgae = response.getString("message");
                        Toast.makeText(SetNewPasswordActivity.this,messgae,Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                // Every transport failure gets the same toast, whatever the status code.
                Toast.makeText(SetNewPasswordActivity.this,"网络连接错误,请检查您的网络!",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                super.onFinish();

            }
        });
    }

    private static String encodeParam(String value)
    {
        try {
            // Null becomes the text "null". UTF-8 is a charset every Java platform must support,
            // so the catch below exists only to satisfy the checked exception.
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
