/*
 * Package-private helpers for building request data. The app signature is the MD5 of the app id
 * followed by the secret. A parameter map is turned into JSON with Gson and then URL-encoded so it
 * can be appended as one query value.
 */
package cn.beecloud;

import android.support.util.MD5String;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

class BCUtilPrivate {
	/** 微信扫码支付预下单地址, 参数以 JSON 附在其后; 系统属性 barber.pay.prepare 可改 */
	static final String mApiUniformPayWeChatPrepare = System.getProperty("barber.pay.prepare",
			"https://pay-test.example/1/pay/wx/prepare?para=");

	static String getAppSignature(String appId, String appSecret) {
		return MD5String.MD5Encoding(appId + appSecret);
	}

	static String getWrappedParametersForGetRequest(Map<String, Object> params) {
		try {
			// URL-encoding makes the braces, quotes and colons of the JSON safe in a query string,
			// e.g. {"a":1} becomes %7B%22a%22%3A1%7D.
			return URLEncoder.encode(new Gson().toJson(params), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
