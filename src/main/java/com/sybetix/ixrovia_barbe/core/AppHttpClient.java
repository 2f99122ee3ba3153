/*
 * Builds request URLs on AppDefine.kApiDomain and sends them through one shared asynchronous
 * client. get and post append a timestamp in seconds, then an MD5 sj_sign over udid, key and the
 * URL from /api onward, and send the udid as a header. The other getters skip signing. mContext
 * must be set, as SybetixApplication.onCreate does, before get, post or getwithudid runs.
 */
package com.sybetix.ixrovia_barbe.core;

import android.content.Context;
import android.support.util.D;
import android.support.util.DeviceUtil;
import android.support.util.MD5String;
import android.support.util.UDID;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpRequest;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

import java.util.Calendar;
import java.util.Map;

/**
 * 请求签名: MD5(udid + 私钥 + 路径), 附加为 sj_sign 参数
 *
 * **/
public final class AppHttpClient {
	private static final AsyncHttpClient _client=new AsyncHttpClient(){
		// Each request keeps its connection in a context of its own over the shared one: HttpClient
		// reads the connection back from the context, and a request running beside it must not swap it.
		@Override
		protected AsyncHttpRequest newAsyncHttpRequest(DefaultHttpClient client, HttpContext httpContext,
				HttpUriRequest uriRequest, String contentType, ResponseHandlerInterface responseHandler, Context context) {
			return super.newAsyncHttpRequest(client, new BasicHttpContext(httpContext), uriRequest, contentType, responseHandler, context);
		}
	};

	private static final String PRIVATE_KEY="YOUR_SIGNING_KEY";

	private static String makeFullPath(String path){
		return "http://"+AppDefine.kApiDomain+path;
	}
	public static Context mContext;

	public static void get(String path,AsyncHttpResponseHandler handler){
		String fullPath=makeFullPath(path);
		String str_timestamp = String.valueOf(Calendar.getInstance().getTime().getTime());
		// Keeps the first 10 digits of the millisecond clock, which is whole seconds:
		// 1234567890123 becomes 1234567890.
		String timestamp = str_timestamp.substring(0,10);
		D.log(timestamp);
		//判断是否存在参数
		if(fullPath.lastIndexOf("?") == fullPath.length()-1){
			// A path that ends in ?, such as /barber/logout?, has no parameters yet, so it becomes
			// /barber/logout?timestamp=1234567890; any other path gets &timestamp= appended.
			fullPath = fullPath + "timestamp="+timestamp;
		} else {
			fullPath = fullPath + "&timestamp="+timestamp;
		}
		String udid = UDID.getInstance(mContext).getUDID();
		D.log("udid is " + udid);
		// The signed string starts at the first /api, so scheme and host are excluded while every
		// parameter up to the timestamp is covered; sj_sign is appended after hashing.
		String pathStr = fullPath.substring(fullPath.indexOf("/api"));
		D.log(pathStr);
		fullPath = fullPath + "&sj_sign="+MD5String.MD5Encoding(udid+PRIVATE_KEY+pathStr);
		D.log("开始请求:"+fullPath);
		// The header is stored on the shared client, so later requests from any method here carry
		// it as well.
		_client.addHeader("UDID",udid);
		_client.get(fullPath, handler);
	}
	public static void getwithoutsign(String path,AsyncHttpResponseHandler handler){
		String fullPath=makeFullPath(path);
		D.log("开始请求:"+fullPath);
		_client.get(fullPath, handler);
	}

	public static void getwithudid(String path,AsyncHttpResponseHandler handler){
		String fullPath=makeFullPath(path);
		// Appends with & in every case, so path must already carry a ? query.
		fullPath = fullPath +"&udid="+DeviceUtil.getDeviceId(mContext);
		D.log("开始请求:"+fullPath);
		_client.get(fullPath, handler);
	}
	public static void getHuaxiangyuanRi(String path,ResponseHandlerInterface handler){
		// Uses path as the complete URL; no domain, timestamp or signature is added.
		String fullPath=path;
		D.log("开始请求:"+fullPath);
		_client.get(fullPath, handler);
	}

	public static void post(String path,Map<String,String>data,JsonHttpResponseHandler handler){
		String fullPath=makeFullPath(path);
		 String str_timestamp = String.valueOf(Calendar.getInstance().getTime().getTime());
		 String timestamp = str_timestamp.substring(0,10);
		 D.log(timestamp);
		 if(fullPath.lastIndexOf("?") == fullPath.length()-1){
			 fullPath = fullPath + "timestamp="+timestamp;
		 } else {
			 fullPath = fullPath + "&timestamp="+timestamp;
		 }
		 String udid = UDID.getInstance(mContext).getUDID();
		 String pathStr = fullPath.substring(fullPath.indexOf("/api"));
		 D.log(udid);
		 // Only the URL is signed; the fields in data travel in the form body and are outside
		 // sj_sign.
		 fullPath = fullPath + "&sj_sign="+MD5String.MD5Encoding(udid+PRIVATE_KEY+pathStr);
		D.log("开始请求:"+fullPath);
		RequestParams parm=new RequestParams(data);
		_client.addHeader("UDID",udid);
		_client.post(fullPath,parm, handler);
	}
	


}
