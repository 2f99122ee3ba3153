/*
 * Holds one barber employee of the shop, filled from a JSON object and shown as a short text card
 * by getText. The constructor reads avatar, name, phone, barber id and shop id. monthPorformence
 * is never read from JSON and stays null unless setMonthPorformence is called.
 */
package com.sybetix.ixrovia_barbe.data;

import android.text.SpannableStringBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public class MyEmployeeInfo {
	/**
	 * Holds the value of the avatar_img key as read from JSON.
	 */
	String photoUrl;
	String monthPorformence, employeeName, employPhone;
	String barberId,shopId;

	/**
	 * All five keys must exist, otherwise getString throws JSONException and no object is built.
	 */
	public MyEmployeeInfo(JSONObject jo) throws JSONException {
		this.photoUrl = jo.getString(JSON_PHOTOURL);
		this.employeeName = jo.getString(JSON_EMPLOYEENAME);
		this.employPhone = jo.getString(JSON_EMPLOYPHONE);
		this.barberId = jo.getString(JSON_EMPLOYId);
		this.shopId = jo.getString(JSON_EMPLOYASHOPID);

	}

	public MyEmployeeInfo() {

	}
	
	private final static String JSON_PHOTOURL="avatar_img";
	private final static String JSON_MONTHPROFORMENCE="lat";
	private final static String JSON_EMPLOYEENAME="name";
	private final static String JSON_EMPLOYPHONE="phone";
	private final static String JSON_EMPLOYId="barber_id";
	private final static String JSON_EMPLOYASHOPID="shop_id";
	

	public String getPhotoUrl() {
		return photoUrl;
	}

	public void setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
	}

	public String getMonthPorformence() {
		return monthPorformence;
	}

	public String getEmployeeName() {
		return employeeName;
	}

	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}

	public void setMonthPorformence(String monthPorformence) {
		this.monthPorformence = monthPorformence;
	}
	
	public String getEmployPhone() {
		return employPhone;
	}

	public void setEmployPhone(String employPhone) {
		this.employPhone = employPhone;
	}

	public String getBarberId() {
		return barberId;
	}

	public void setBarberId(String barberId) {
		this.barberId = barberId;
	}

	public String getShopId() {
		return shopId;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	/**
	 * Produces the two-line text of the employee card: a monthly-performance line, then a phone
	 * line taken from employPhone.
	 */
	public String getText() {

		SpannableStringBuilder sb = new SpannableStringBuilder();
		sb.append("当月绩效：");
		sb.append("10人");
		sb.append("\n电话: ");
		sb.append(this.employPhone);
		return sb.toString();
	}
}
