/*
 * Single-method callback that is handed a BCQRCodeResult.
 */
package cn.beecloud;

public interface BCQRCodeCallback {
	void done(BCQRCodeResult result);
}
