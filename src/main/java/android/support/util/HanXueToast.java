/*
 * Shows a short toast with the given text in the given Context.
 */
package android.support.util;

import android.content.Context;
import android.widget.Toast;

public class HanXueToast {
	public static void showToast(Context c, String msg) {
		Toast.makeText(c, msg, Toast.LENGTH_SHORT).show();
	}
}
