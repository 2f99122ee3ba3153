/*
 * Sends debug messages to the Android log under one fixed tag; a null message is logged as the
 * text null.
 */
package android.support.util;

import android.util.Log;

/** 调试日志 */
public class D {
	private static final String TAG = "sybetix";

	public static void log(String msg) {
		Log.d(TAG, String.valueOf(msg));
	}
}
