/*
 * Tracks open activities in a static list so that goLogin can start the login screen and then
 * finish every tracked activity at once. Activities must call add and remove themselves; the list
 * only knows what they register.
 */
package com.android.support;

import android.app.Activity;
import android.content.Intent;

import com.sybetix.ixrovia_barbe.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;

/** 记录打开的界面, 以便一次关闭全部并回到登录 */
public class ActivityStackControlUtil {
	private static final List<Activity> activityList = new ArrayList<Activity>();

	public static void add(Activity activity) {
		activityList.add(activity);
	}

	public static void remove(Activity activity) {
		activityList.remove(activity);
	}

	public static void goLogin(Activity activity) {
		activity.startActivity(new Intent(activity, LoginActivity.class));
		// Loops over a copy, so a remove made while activities are finishing cannot disturb the
		// iteration.
		for (Activity a : new ArrayList<Activity>(activityList)) {
			a.finish();
		}
		activityList.clear();
	}
}
