/*
 * Keeps one random UUID per installation in private shared preferences. The first getUDID call
 * creates and commits it, and later calls read the stored value back. A single lazily made
 * instance holds the context used for the preferences.
 */
package android.support.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** 本次安装的唯一标识, 首次使用时生成并保存 */
public class UDID {
	private static UDID udid = null;
	private final Context mContext;

	private UDID(Context c) {
		// The application context is kept because the instance is static and would otherwise hold
		// on to the caller, such as an Activity.
		mContext = c.getApplicationContext();
	}

	public static UDID getInstance(Context c) {
		if (udid == null) {
			udid = new UDID(c);
		}
		return udid;
	}

	public String getUDID() {
		SharedPreferences sp = mContext.getSharedPreferences("udid", Context.MODE_PRIVATE);
		String id = sp.getString("udid", null);
		if (id == null) {
			id = UUID.randomUUID().toString();
			// commit writes synchronously, so the id is saved before it is returned.
			sp.edit().putString("udid", id).commit();
		}
		return id;
	}
}
