/*
 * Holds one order built from a server JSON object and turns it into display text. The constructor
 * fills the ids, times, amounts and pay type from nine keys. The company, group and customer
 * fields stay null until their setters are called. getSingalOrder and getGroupOrder join the
 * appointment time, formatted by getStrTime, with either the customer fields or the company
 * fields. Those setters must therefore run before the text is built.
 */
package com.sybetix.ixrovia_barbe.data;

import android.text.SpannableStringBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class PostOrderInfo {

	private String orderId;
	private String teamId;
	private String groupName;
	private String comId;
	private String groupSize;
	private String comName;
	private String comAddress;
	private String comPhone;
	private String appointTime;
	private String payTime;
	private String userPayMoney;
	private String comPayMoney;
	private String custermPhone;
	private String custermName;
	private String userId;
	private String gender;
	private String payType;

	private static final String JSON_ORDERID = "order_id";
	private static final String JSON_TEAMID = "team_id";
	private static final String JSON_APPOINTTIME = "haircut_time";
	private static final String JSON_PAYTIME = "pay_time";
	private static final String JSON_USER_PAY_MONRY = "user_pay_money";
	private static final String JSON_COM_PAY_MONEY = "com_pay_money";
	private static final String JSON_PAYTYPE = "pay_type";
	private static final String JSON_COMID = "com_id";
	private static final String JSON_USERID = "user_id";

	/**
	 * Each key is read with getString, which throws JSONException when the key is absent, so one
	 * missing field fails the whole object; appointTime takes its value from the haircut_time key.
	 */
	public PostOrderInfo(JSONObject json) throws JSONException {
		orderId = json.getString(JSON_ORDERID);
		teamId = json.getString(JSON_TEAMID);
		appointTime = json.getString(JSON_APPOINTTIME);
		payTime = json.getString(JSON_PAYTIME);
		userPayMoney = json.getString(JSON_USER_PAY_MONRY);
		comPayMoney = json.getString(JSON_COM_PAY_MONEY);
		payType = json.getString(JSON_PAYTYPE);
		comId = json.getString(JSON_COMID);
		userId = json.getString(JSON_USERID);
	}

	public String getAppointTime() {
		return appointTime;
	}

	public void setAppointTime(String appointTime) {
		this.appointTime = appointTime;
	}

	public String getPayTime() {
		return payTime;
	}

	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}

	public String getUserPayMoney() {
		return userPayMoney;
	}

	public void setUserPayMoney(String orderUserPayMoney) {
		this.userPayMoney = orderUserPayMoney;
	}

	public String getComPayMoney() {
		return comPayMoney;
	}

	public void setComPayMoney(String comPayMoney) {
		this.comPayMoney = comPayMoney;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getTeamId() {
		return teamId;
	}

	public void setTeamId(String teamId) {
		this.teamId = teamId;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getGroupSize() {
		return groupSize;
	}

	public void setGroupSize(String groupSize) {
		this.groupSize = groupSize;
	}

	public String getComId() {
		return comId;
	}

	public void setComId(String comId) {
		this.comId = comId;
	}

	public String getComName() {
		return comName;
	}

	public void setComName(String comName) {
		this.comName = comName;
	}

	public String getComAddress() {
		return comAddress;
	}

	public void setComAddress(String comAddress) {
		this.comAddress = comAddress;
	}

	public String getComPhone() {
		return comPhone;
	}

	public void setComPhone(String comPhone) {
		this.comPhone = comPhone;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getCustermName() {
		return custermName;
	}

	public void setCustermName(String custermName) {
		this.custermName = custermName;
	}

	public String getCustermPhone() {
		return custermPhone;
	}

	public void setCustermPhone(String custermPhone) {
		this.custermPhone = custermPhone;
	}

	/**
	 * Treats time as whole seconds since the epoch and formats it in the device's default time
	 * zone; "90" becomes 90000 ms before formatting. An empty string returns empty, non-numeric
	 * text throws NumberFormatException from Long.valueOf, and time must not be null because
	 * equals is called on it.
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

	/**
	 * Maps the code "0" to 男 (male) and every other value, including an empty string, to 女
	 * (female); gender must not be null because equals is called on it.
	 */
	private String getGender(String gender) {
		String Gender = "";
		if (gender.equals("0")) {
			Gender = "男";
		} else {
			Gender = "女";
		}
		return Gender;
	}

	/**
	 * Builds the individual-order text: the formatted appointment time, then customer name, gender
	 * and phone, one per line. gender comes only from setGender, so it must be set first.
	 */
	public String getSingalOrder() {
		SpannableStringBuilder sb = new SpannableStringBuilder();
		sb.append("(个人)预约时间：");
		sb.append(getStrTime(appointTime));
		sb.append("\n顾客姓名: ");
		sb.append(custermName);
		sb.append("\n性别: ");
		sb.append(getGender(gender));
		sb.append("\n联系电话: ");
		sb.append(custermPhone);
		return sb.toString();
	}

	/**
	 * Builds the team-order text from the same formatted appointment time, followed by the company
	 * name, address and phone, which only the setters fill.
	 */
	public String getGroupOrder() {
		SpannableStringBuilder sb = new SpannableStringBuilder();
		sb.append("(团队)预约时间：");
		sb.append(getStrTime(appointTime));
		sb.append("\n企业名称: ");
		sb.append(comName);
		sb.append("\n企业地址: ");
		sb.append(comAddress);
		sb.append("\n联系电话: ");
		sb.append(comPhone);
		return sb.toString();
	}
}
