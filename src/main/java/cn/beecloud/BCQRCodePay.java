/*
 * Requests a QR-code payment from a remote endpoint and turns the returned code URL into a
 * black-and-white Bitmap. reqWXQRCodePayAsync runs reqWXQRCodePay on a new thread and hands the
 * result to the callback. reqWXQRCodePay builds signed parameters from the cached appId and
 * appSecret through prepareParametersForPay, sends them as a GET request, reads code_url from the
 * JSON reply and passes it to createQRImage. Every failure path ends in a BCQRCodeResult of false
 * with a null bitmap rather than a thrown exception. The shared instance holds no per-request
 * state.
 */
package cn.beecloud;

import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

/**
 * 微信扫码支付执行及结果封装
 */
public class BCQRCodePay {
	private static final String TAG = "BCQRCodePay";

	/**
	 * Created lazily by getInstance; that method is synchronized, so concurrent first calls still
	 * produce a single instance.
	 */
	private static BCQRCodePay instance = null; 
	
	private BCQRCodePay(){
		
	}
	
	public static synchronized BCQRCodePay getInstance(){
		if(instance == null){
			instance = new BCQRCodePay(); 
		} 
		
		return instance;
	}
	
	/**
	 * 确保字段不为空且不为null
	 * @param s
	 * @return
	 */
	private String getValidString(String s) {
		return BCUtil.isValidString(s) ? s : "";
	}
	

	/**
	 * 准备支付请求需要的参数
	 * @return null - 参数不齐全不能进行支付
	 */
	private Map<String, Object> prepareParametersForPay() {
		Map<String, Object> params = new HashMap<String, Object>();
		
		// Both credentials must be non-null, because the signature is derived from the pair;
		// otherwise null is returned and the caller fails before any network call.
		if(BCCache.getInstance().appId != null && BCCache.getInstance().appSecret != null) {
			params.put("appId", BCCache.getInstance().appId);
			params.put("appSign", BCUtilPrivate.getAppSignature(BCCache.getInstance().appId, BCCache.getInstance().appSecret));
		}else{
			params = null;
		}
		
		return params;
	}
	
	/*
	 * function: 请求微信扫码支付
	 * <中√> trade_type - 支付的方式WX_NATIVE
	 * <中√> body - 商品描述
	 * <中√> total_fee - 商品总价
	 * <中√> out_trade_no - 订单号 
	 */
	BCQRCodeResult reqWXQRCodePay(String trade_type, String body, String total_fee, String out_trade_no, int qrWidth, int qrHeight){
		
		//1. 准备请求参数
		BCQRCodeResult result;
		Map<String, Object> params = prepareParametersForPay();
		if(params == null){
			//返回错误结果
			result = new BCQRCodeResult(false, null);
			return result;
		}
		
		// The caller's four values go into the map unchecked, so a null argument is stored as is.
		params.put("trade_type", trade_type);
		params.put("body", body);
		params.put("total_fee", total_fee);
		params.put("out_trade_no", out_trade_no);
		
		//2. 向BeeCloud发送GET支付请求
		String params_str = BCUtilPrivate.getWrappedParametersForGetRequest(params);
		HttpResponse response = BCUtil.httpGet(BCUtilPrivate.mApiUniformPayWeChatPrepare + params_str);
		
		//3. 处理异常情况
		if(response == null){
			//返回错误结果
			result = new BCQRCodeResult(false, null);
			return result;
		}
		
		// Only status 200 counts as success; any other code, including other 2xx codes, fails
		// without reading the body.
		if(response.getStatusLine().getStatusCode() != 200){
			//返回错误结果
			result = new BCQRCodeResult(false, null);
			return result;
		}
		
		Bitmap bitmap;
		try {
			String ret = EntityUtils.toString(response.getEntity(), "UTF-8");
			Gson res = new Gson();
			// Gson parses into a raw HashMap, so code_url is looked up by key; a non-string value
			// makes the cast below throw ClassCastException, which the RuntimeException branch
			// turns into a failed result.
			Map<String, Object> resMap = res.fromJson(ret, HashMap.class);
			
			String code_url = (String) resMap.get("code_url");
			bitmap = this.createQRImage(code_url, qrWidth, qrHeight);
			
			result = new BCQRCodeResult(true, bitmap);
		} catch (IOException e) {
			result = new BCQRCodeResult(false, null);
		} catch (WriterException e) {
			result = new BCQRCodeResult(false, null);
		} catch (RuntimeException e) {
			//返回的不是JSON, 或其中没有code_url
			result = new BCQRCodeResult(false, null);
		}
		
		return result;
	}
	
	/**
	 * 异步线程实现
	 * @param trade_type 微信扫码支付WX_NATIVE
	 * @param body 商品描述
	 * @param total_fee 商品总价
	 * @param out_trade_no 订单号
	 * @param qrWidth 二维码图片宽度
	 * @param qrHeight 二维码图片高度
	 * @param callback 执行异步结果回调
	 */
	public void reqWXQRCodePayAsync(final String trade_type, final String body, final String total_fee, final String out_trade_no, final int qrWidth, final int qrHeight, final BCQRCodeCallback callback){
		// With no callback the request is never sent, since there would be nowhere to deliver the
		// result.
		if(callback == null){
			return;
		}
		
		new Thread() {

			@Override
			public void run() {
				// This runs on the new thread, so callback.done is also called off the main
				// thread; a callback that updates views has to switch threads itself.
				BCQRCodeResult result = BCQRCodePay.this.reqWXQRCodePay(trade_type, body, total_fee, out_trade_no, qrWidth, qrHeight);
				callback.done(result);
			}
			
		}.start();
	}
	
	/**
	 * 根据URL地址生成二维码图片
	 * @param url 二维码指定URL地址
	 * @param qrWidth 二维码图片宽度
	 * @param qrHeight 二维码图片高度
	 * @return new图片对象
	 * @throws WriterException 
	 */
	public Bitmap createQRImage(String url, int qrWidth, int qrHeight) throws WriterException
	{
		Bitmap bitmap;
		
		Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
		hints.put(EncodeHintType.CHARACTER_SET, "utf-8"); //设置UTF-8, 防止中文乱码
		QRCodeWriter qrCodeWriter = new QRCodeWriter();
		// The UTF-8 hint lets non-ASCII characters in the URL encode correctly, and the requested
		// size makes the matrix match the pixel buffer below.
		BitMatrix matrix = qrCodeWriter.encode(url, BarcodeFormat.QR_CODE, qrWidth, qrHeight, hints);
		// Row-major buffer with one int per pixel: with qrWidth 200, the module at x=5, y=2 lands
		// at index 2*200+5 = 405, set modules become opaque black and the rest opaque white.
		int[] pixels = new int[qrWidth * qrHeight];
		for (int y = 0; y < qrHeight; y++) {
			for (int x = 0; x < qrWidth; x++) {
				if (matrix.get(x, y))
					pixels[y * qrWidth + x] = 0xff000000;
				else
					pixels[y * qrWidth + x] = 0xffffffff;
			}
		}

		bitmap = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888);
		// A stride of qrWidth matches the row-major layout built above, so each row of the buffer
		// maps onto one row of the bitmap.
		bitmap.setPixels(pixels, 0, qrWidth, 0, 0, qrWidth, qrHeight);
		
		return bitmap;
	}

}
