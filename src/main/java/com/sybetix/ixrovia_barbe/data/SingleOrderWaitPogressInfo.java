/*
 * Holds one waiting individual order and turns it into display text. The JSON constructor reads
 * the appointment time and the order, user and shop ids, while name, gender and phone come only
 * from setters. getTextString combines both, formatting the time through getStrTime and the gender
 * code through getGender.
 */
package com.sybetix.ixrovia_barbe.data;

import android.text.SpannableStringBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class SingleOrderWaitPogressInfo {

	/**
	 * Every field defaults to "" rather than null, so getTextString works on an instance from the
	 * no-arg constructor: getStrTime returns an empty time for "".
	 */
	String appoinTime = "";

	String userName = "";

	String userGender = "";

	String orderId = "";
	String userId = "";
	String shopId = "";
	String userPhone="";

	private static final String JSON_APPOINTIME = "haircut_time";
	private static final String JSON_ORDERID = "order_id";
	private static final String JSON_USERID = "user_id";
	private static final String JSON_SHOPID = "shop_id";

	public SingleOrderWaitPogressInfo() {
	}

	public SingleOrderWaitPogressInfo(JSONObject json) throws JSONException {

		appoinTime = json.getString(JSON_APPOINTIME);
		orderId = json.getString(JSON_ORDERID);
		userId = json.getString(JSON_USERID);
		shopId = json.getString(JSON_SHOPID);

	}

	public String getAppoinTime() {
		return appoinTime;
	}

	public void setAppoinTime(String appoinTime) {
		this.appoinTime = appoinTime;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserGender() {
		return userGender;
	}

	public void setUserGender(String userGender) {
		this.userGender = userGender;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getShopId() {
		return shopId;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	/**
	 * Lays out time, name, gender and phone one per line. A gender that was never set stays "" and
	 * prints 女, since only "0" prints 男.
	 */
	public String getTextString() {

		SpannableStringBuilder sb = new SpannableStringBuilder();
		sb.append("预约时间：");
		sb.append(getStrTime(appoinTime));
		sb.append("\n姓名: ");
		sb.append(userName);
		sb.append("\n性别: ");
		sb.append(getGender(userGender));
		sb.append("\n联系电话: ");
		sb.append(userPhone);
		return sb.toString();
	}

	/**
	 * Converts seconds to milliseconds as in the order class: "90" becomes 90000 ms, "" stays
	 * empty, and non-numeric text throws NumberFormatException.
	 */
	private String getStrTime(String time) {
		// 指定一个日期格式
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String re_StrTime = "";
		if (time.equals("")) {
			re_StrTime = "";
		} else {
			long loc_time = Long.valueOf(time);
			re_StrTime = sdf.format(new Date(loc_time * 1000L));
		}
		return re_StrTime;
	}

	private String getGender(String gender) {
		String Gender = "";
		if (gender.equals("0")) {
			Gender = "男";
		} else {
			Gender = "女";
		}
		return Gender;
	}
}
