package cn.velsalin;

public interface BCQRCodeCallback {
	void done(BCQRCodeResult result);
}
