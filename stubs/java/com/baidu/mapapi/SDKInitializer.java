package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu map SDK, which can't run here: initialize does nothing.
 */
public class SDKInitializer {
	public static void initialize(Context context) {
	}
}
