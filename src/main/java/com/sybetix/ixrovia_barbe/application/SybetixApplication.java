/*
 * Starts the Baidu map SDK and gives AppHttpClient the application Context before any request
 * needs it.
 */
package com.sybetix.ixrovia_barbe.application;

import android.app.Application;

import com.baidu.mapapi.SDKInitializer;
import com.sybetix.ixrovia_barbe.core.AppHttpClient;

public class SybetixApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		SDKInitializer.initialize(getApplicationContext());
		//为AppHttpClient初始化Context
		AppHttpClient.mContext = getApplicationContext();
	}
}
