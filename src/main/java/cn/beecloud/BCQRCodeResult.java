/*
 * Pairs a success flag with a bitmap; both are fixed at construction and cannot be changed
 * afterwards.
 */
package cn.beecloud;

import android.graphics.Bitmap;

/**
 * 扫码支付结果: 是否成功及二维码图片
 */
public class BCQRCodeResult {
	public final boolean succeed;
	public final Bitmap qrCodeBitmap;

	public BCQRCodeResult(boolean succeed, Bitmap qrCodeBitmap) {
		this.succeed = succeed;
		this.qrCodeBitmap = qrCodeBitmap;
	}
}
