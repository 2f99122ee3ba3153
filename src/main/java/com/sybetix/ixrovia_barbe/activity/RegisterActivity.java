/*
 * Runs phone-number registration in two server steps: first it requests a verification code for
 * the typed number, then it sends that code with the number and, if the server accepts it, opens
 * EditPasswordActivcity. The button handlers store their input in the PhoneNumber and Code fields
 * before calling loadData, which builds the request path from those fields. The same what value is
 * captured for the asynchronous JSON callback, so the callback knows which request it is
 * answering. A MyCount countdown makes the get-code button unclickable for 60 seconds after each
 * request and is cancelled in onDestroy.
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

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class RegisterActivity extends BaseActivity{
    EditText mPhoneNumber;
    EditText  mCode;
    Button mGetcode;
    Button mSubmit;
    String Code;
    String PhoneNumber;
    /**
     * Request kinds passed to loadData; the same value picks both the URL to build and how the
     * JSON reply is handled.
     */
    public static final int GET_VERIFY_CODE=0;
    public static final int GO_TO_INPUT_PASSWORD=1;
    boolean IsCanGetCode=false;
    MyCount myCount;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before the layout and listeners are set up, so it is already in place before
        // any button can start a request.
        AppHttpClient.mContext = getApplicationContext();
        this.setContentView(R.layout.register_activity);
        initView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // myCount stays null until the get-code button has been tapped with a number entered.
        // Cancelling stops further ticks from updating the button after the activity is destroyed.
        if (myCount != null) {
            myCount.cancel();
        }
    }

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
            // The remaining time is shown in whole seconds; for example, 45500 ms integer-divides
            // to 45.
            mGetcode.setText("("+millisUntilFinished / 1000 + "后重新获取)");
            // Clickable is switched off on every tick and only switched back on in onFinish, so
            // the button stays disabled for the whole countdown.
            mGetcode.setClickable(false);
        }
    }

    private void initView()
    {

        mPhoneNumber=(EditText)this.findViewById(R.id.ed_phonenumber);
        mCode=(EditText)this.findViewById(R.id.ed_code);
        mGetcode=(Button)this.findViewById(R.id.tv_get_code);
        mGetcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PhoneNumber=mPhoneNumber.getText().toString();
                // Only emptiness is checked here; the number's format is left to the server.
                if(PhoneNumber.length()!=0) {
                    // 60 * 1000 ms in total with a tick every 1000 ms gives roughly sixty button
                    // updates.
                    myCount = new MyCount(60 * 1000, 1000);
                    myCount.start();
                    // loadData reads the PhoneNumber field that was assigned just above.
                    loadData(GET_VERIFY_CODE);
                }
                else
                {
                    Toast.makeText(RegisterActivity.this,"请输入手机号码", Toast.LENGTH_SHORT).show();
                }
            }
        });

        mSubmit=(Button)this.findViewById(R.id.bt_reg_submit);
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Code=mCode.getText().toString();
                // An empty code never reaches the server; the user gets a toast instead.
                if(Code.length()!=0)
                {
                    loadData(GO_TO_INPUT_PASSWORD);
                }
                else
                {
                    Toast.makeText(RegisterActivity.this,"请输入验证码", Toast.LENGTH_SHORT).show();
                }

            }
        });
        navigationBar=(NavigationBar)findViewById(R.id.nav_bar);
        navigationBar.setTitle(getResources().getString(R.string.register));
        navigationBar.setLeftButton(R.drawable.nav_bar_return);
        navigationBar.callback=this;
    }

    private void loadData(final int what)
    {
        // The path stays null if what is neither constant; this class only ever passes those two
        // constants.
        String Path=null;
        switch (what)
        {
            case GET_VERIFY_CODE:
                Path=String.format("/barber/get_register_code?phone=%s",encodeParam(PhoneNumber));
                break;
            case GO_TO_INPUT_PASSWORD:
                // The number is read from the text field again, so the submitted value is the
                // current text. This matters if the user edited it after requesting a code, or
                // never tapped the get-code button, in which case PhoneNumber would still be null.
                PhoneNumber=mPhoneNumber.getText().toString();
                Path=String.format("/barber/register_verify?code=%s&phone=%s",encodeParam(Code),encodeParam(PhoneNumber));
                break;
        }

        AppHttpClient.get(Path, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {
                    // A reply without an integer code, or any other missing key below, throws
                    // JSONException; the catch only prints it, so the user sees nothing.
                    int i = response.getInt("code");
                    // A code of 1 means success; any other value is reported by toasting the
                    // server's message.
                    if (i == 1) {
                        switch (what)
                        {
                            case GET_VERIFY_CODE:
                                JSONObject jo=response.getJSONObject("data");

                                break;
                            case GO_TO_INPUT_PASSWORD:
                                JSONObject jo2=response.getJSONObject("data");
                                boolean is_valid=jo2.getBoolean("is_valid");
                                // When is_valid is false, nothing is shown and the user stays on
                                // this screen.
                                if(is_valid)
                                {
                                    Intent intent  = new Intent(RegisterActivity.this,EditPasswordActivcity.class);
                                    // The extra carries the number that was sent in the verify
                                    // request, under the key phonenumber.
                                    intent.putExtra("phonenumber",PhoneNumber);
                                    startActivity(intent);
                                }
                                break;
                        }


                    } else {
                        String messgae = response.getString("message");
                        Toast.makeText(RegisterActivity.this,messgae,Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                // Every failure shows the same network-error toast, whatever the status code or
                // error body.
                Toast.makeText(RegisterActivity.this,"网络连接错误,请检查您的网络!",Toast.LENGTH_SHORT).show();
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
            // String.valueOf turns null into the text "null" instead of throwing. Encoding keeps
            // reserved characters from breaking the query; for example, "a&b" becomes "a%26b".
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform is required to support UTF-8, so the checked exception is
            // rethrown as an unchecked one.
            throw new IllegalStateException(e);
        }
    }

}
