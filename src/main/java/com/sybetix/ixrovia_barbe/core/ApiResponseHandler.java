/*
 * Base for every app request callback: subclasses implement only onOk. The shared success and
 * failure paths decide when onOk runs and report every other outcome as a toast in the context
 * passed to the constructor.
 */
package com.sybetix.ixrovia_barbe.core;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接口回应: code 为 1 时交给 onOk, 否则提示服务器的 message; 网络错误时提示网络错误
 */
public abstract class ApiResponseHandler extends JsonHttpResponseHandler {
	private final Context context;

	public ApiResponseHandler(Context context) {
		this.context = context;
	}

	protected abstract void onOk(JSONObject response) throws JSONException;

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		super.onSuccess(statusCode, headers, response);
		// A JSONException, whether from a missing code or message or thrown inside onOk, is caught
		// and only printed, so a malformed answer shows nothing to the user.
		try {
			if (response.getInt("code") == ApiDefines.kApiCodeSuccess) {
				onOk(response);
			} else {
				// Because non-success answers end here, onOk implementations never see them.
				Toast.makeText(context, response.getString("message"), Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		super.onFailure(statusCode, headers, throwable, errorResponse);
		Toast.makeText(context, ApiDefines.kApiNetwordError, Toast.LENGTH_SHORT).show();
	}
}
