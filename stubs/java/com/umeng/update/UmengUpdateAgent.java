package com.umeng.update;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the Umeng update service, which can't run here: there is never an update. The
 * silent check says nothing; the forced check tells the user so.
 */
public class UmengUpdateAgent {
	public static void update(Context context) {
	}

	public static void forceUpdate(Context context) {
		Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
	}
}
