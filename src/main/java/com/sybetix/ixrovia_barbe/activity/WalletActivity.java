/*
 * Shows two wallet figures, an income total and a shop balance, each fetched by its own
 * asynchronous GET request started in onCreate. The two requests are independent and may finish in
 * either order. Each response handler writes only to its own TextView, chosen by the captured what
 * value. Server errors are only passed to D.log and transport failures are ignored, so the views
 * keep whatever text the layout gave them.
 */
package com.sybetix.ixrovia_barbe.activity;

import android.os.Bundle;
import android.support.util.D;
import android.widget.TextView;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.sybetix.ixrovia_barbe.core.AppHttpClient;
import com.sybetix.ixrovia_barbe.core.Utils;
import com.sybetix.ixrovia_barbe.view.NavigationBar;
import com.ixrovia.sybetix_barbe.R;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletActivity extends BaseActivity{
    TextView tvIncome;
    TextView tvAcount;
    /**
     * Request kinds for loadData; the response handler uses the same value to pick which TextView
     * receives the result.
     */
    public static final int GET_INCONE=0;
    public static final int GET_ACCOUNT=1;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_activity);
        init();
        // Both calls return at once; the two requests run concurrently and their results arrive
        // later through the callbacks.
        loadData(GET_INCONE);
        loadData(GET_ACCOUNT);
    }

    private void init()
    {
        navigationBar=(NavigationBar)this.findViewById(R.id.nav_bar);
        navigationBar.callback=this;
        navigationBar.setTitle(getResources().getString(R.string.wallet));
        navigationBar.setLeftButton(R.drawable.nav_bar_return);
        tvIncome=(TextView)findViewById(R.id.tv_today_income);
        tvAcount=(TextView)findViewById(R.id.tv_account_balence);
    }
    
    private void loadData(final int what)
    {
        // Stays empty if what matches neither constant; only these two constants are passed in
        // this class.
        String Url="";
        if(what==GET_ACCOUNT)
        {
            // The shop id comes from the account info held by accuntEngine.
            Url=String.format("/shop/detail?shop_id=%s",accuntEngine.getAccountInfo().getShop_id());
        }
        else if(what==GET_INCONE)
        {
            // Only the first two array entries are used, as the start and end of the income query.
            String[]  str =Utils.getIncomeTimeStamp();
            Url=String.format("/shop/income_total?start_time=%s&end_time=%s",str[0],str[1]);
        }
        AppHttpClient.get(Url, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {
                    int i = response.getInt("code");
                    if (i == 1) {
                        if(what==GET_INCONE)
                        {
                           // The value is read as a string and shown exactly as the server sent
                           // it, with no number formatting.
                           String inCome= response.getJSONObject("data").getString("income_total");
                            tvIncome.setText(inCome);
                        } else  if(what==GET_ACCOUNT)
                        {
                           String money= response.getJSONObject("data").getString("shop_money");
                            tvAcount.setText(money);
                        }

                    } else {
                        String messgae = response.getString("message");
                        // An error message goes to D.log rather than a toast, so the user sees no
                        // change.
                        D.log(messgae);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  Throwable throwable, JSONObject errorResponse) {
                // Nothing is done on failure beyond the superclass call, so the figure silently
                // keeps its previous text.
                super.onFailure(statusCode, headers, throwable, errorResponse);
            }

            @Override
            public void onFinish() {
                super.onFinish();

            }
        });
    }
}
