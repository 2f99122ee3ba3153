/*
 * Small helpers: a test that a string is neither null nor empty, and a blocking HTTP GET that uses
 * a new Apache DefaultHttpClient on every call and returns null on any exception.
 */
package cn.beecloud;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class BCUtil {
	public static boolean isValidString(String s) {
		return s != null && s.length() != 0;
	}

	/**
	 * @return null - 请求失败
	 */
	public static HttpResponse httpGet(String url) {
		try {
			return new DefaultHttpClient().execute(new HttpGet(url));
		} catch (Exception e) {
			return null;
		}
	}
}
