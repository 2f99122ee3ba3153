/*
 * Holds one appointment accepted by a barber. The JSON constructor fills the time and six id
 * fields, while customer, company and gender details arrive only through setters. getSingalOrder
 * renders an individual booking and getGroupOrder renders a company booking, both as multi-line
 * Chinese text that opens with the time formatted by getStrTime. Set the displayed fields before
 * calling either render method. Gender in particular must be set before getSingalOrder, because
 * getGender calls equals on it.
 */
package com.sybetix.ixrovia_barbe.data;

import android.text.SpannableStringBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AcceptInfo {
	String	haircut_time, custermName, custermPhone;
	String	comName, comPhone, comAddress;
	String shopId,userId,teamId,groupId,comId,barberId,gender;
	
	/**
	 * Each of the seven keys must be present, otherwise getString throws JSONException. The
	 * customer name and phone, company fields and gender stay null here.
	 */
	public AcceptInfo(JSONObject jo) throws JSONException{		 
		this.haircut_time = jo.getString(JSON_APPOINTIME);
		this.shopId = jo.getString(JSON_SHOPID);
		this.userId = jo.getString(JSON_USERID);
		this.teamId = jo.getString(JSON_TEAMID);		
		this.groupId = jo.getString(JSON_GROUPID);
		this.comId = jo.getString(JSON_COMID);
		this.barberId = jo.getString(JSON_BAERBERID);				
	}

	public AcceptInfo(){
		
	}
	private final static String JSON_SHOPID="shop_id";
	private final static String JSON_BAERBERID="barber_id";
	private final static String JSON_GROUPID="group_id";
	private final static String JSON_TEAMID="team_id";	
	private final static String JSON_USERID="user_id";
	
	
	private final static String JSON_APPOINTIME="haircut_time";	
	private final static String JSON_COMID="com_id";	

	public String getShopId() {
		return shopId;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public String getBarberId() {
		return barberId;
	}

	public void setBarberId(String barberId) {
		this.barberId = barberId;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getTeamId() {
		return teamId;
	}

	public void setTeamId(String teamId) {
		this.teamId = teamId;
	}

	public String getHaircut_time() {
		return haircut_time;
	}

	public void setHaircut_time(String haircut_time) {
		this.haircut_time = haircut_time;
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

	public String getComName() {
		return comName;
	}

	public void setComName(String comName) {
		this.comName = comName;
	}

	public String getComPhone() {
		return comPhone;
	}

	public void setComPhone(String comPhone) {
		this.comPhone = comPhone;
	}

	public String getComAddress() {
		return comAddress;
	}

	public void setComAddress(String comAddress) {
		this.comAddress = comAddress;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getComId() {
		return comId;
	}

	public void setComId(String comId) {
		this.comId = comId;
	}


	
	/**
	 * Treats time as Unix seconds, so "1700000000" becomes 1700000000000 ms and is formatted in
	 * the device's default time zone. An empty string yields "", and a non-numeric string makes
	 * Long.valueOf throw NumberFormatException.
	 */
	private String getStrTime(String time) {
		String re_StrTime = null;		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		if(time.equals("")){
			re_StrTime = "";
		}else{
			long loc_time = Long.valueOf(time);
			re_StrTime = sdf.format(new Date(loc_time*1000));
		}

		return re_StrTime;

	}


	/**
	 * Maps "0" to 男 (male) and every other value, including "" and "1", to 女 (female).
	 */
	private String getGender(String gender) {
		String Gender = null;
		
		if(gender.equals("0"))
			Gender = "男";
		else
			Gender = "女";
			
		return Gender;

	}
	
	/**
	 * Used for individual bookings. A null haircut_time or gender makes the helper calls throw, so
	 * both must be set before this runs.
	 */
	public String getSingalOrder(){
		
		SpannableStringBuilder	sb = new SpannableStringBuilder();
		sb.append("预约时间：");
		sb.append(getStrTime(this.haircut_time));
		sb.append("\n顾客姓名: ");
		sb.append(custermName);
		sb.append("\n性别: ");
		sb.append(getGender(this.gender));
		sb.append("\n联系电话: ");
		sb.append(custermPhone);
		return sb.toString();
	}
	
	/**
	 * Company counterpart of getSingalOrder: the same time line, then company name, address and
	 * phone, none of which the JSON constructor fills.
	 */
	public String getGroupOrder(){
		
		SpannableStringBuilder	sb = new SpannableStringBuilder();
		sb.append("预约时间：");
		sb.append(getStrTime(this.haircut_time));
		sb.append("\n企业名称: ");
		sb.append(comName);
		sb.append("\n企业地址: ");
		sb.append(comAddress);
		sb.append("\n联系电话: ");
		sb.append(comPhone);
		return sb.toString();
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}
}
