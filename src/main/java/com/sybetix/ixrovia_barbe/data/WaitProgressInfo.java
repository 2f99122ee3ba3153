/*
 * Holds one team waiting entry and turns it into display text. The JSON constructor reads only the
 * company, team and group ids and the user_list string. The appointment time and the company name,
 * address and phone keep their empty defaults until set. getTextString prints the time as given
 * and derives the headcount from user_list.
 */
package com.sybetix.ixrovia_barbe.data;

import android.support.util.D;
import android.text.SpannableStringBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public class WaitProgressInfo {

	String appoinTime = "";

	String comName = "";

	String CustNumber = "";

	String comAddress = "";

	String comPhone = "";

	String groupId = "";

	String teamId = "";

	String comId = "";

	private static final String JSON_APPOINTIME = "";
	private static final String JSON_COMID = "com_id";
	private static final String JSON_CUSTNUMBER = "user_list";
	private static final String JSON_GROUPID = "group_id";
	private static final String JSON_TEAMID = "team_id";

	public WaitProgressInfo() {
	}

	/**
	 * getString throws JSONException if any of the four keys is missing, so no partly filled
	 * object is returned.
	 */
	public WaitProgressInfo(JSONObject json) throws JSONException {

		comId = json.getString(JSON_COMID);
		CustNumber = json.getString(JSON_CUSTNUMBER);
		teamId = json.getString(JSON_TEAMID);
		groupId = json.getString(JSON_GROUPID);

	}

	public String getAppoinTime() {
		return appoinTime;
	}

	public void setAppoinTime(String appoinTime) {
		this.appoinTime = appoinTime;
	}

	public String getComName() {
		return comName;
	}

	public void setComName(String comName) {
		this.comName = comName;
	}

	public String getCustNumber() {
		return CustNumber;
	}

	public void setCustNumber(String custNumber) {
		CustNumber = custNumber;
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

	public String getTeamId() {
		return teamId;
	}

	public void setTeamId(String teamId) {
		this.teamId = teamId;
	}

	public String getComId() {
		return comId;
	}

	public void setComId(String comId) {
		this.comId = comId;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getTextString() {

		SpannableStringBuilder sb = new SpannableStringBuilder();
		sb.append("预约时间：");
		// appoinTime is appended as stored, with no seconds-to-date formatting.
		sb.append(appoinTime);
		sb.append("\n团体名称: ");
		sb.append(comName);
		sb.append("\n预估服务人数: ");
		// The headcount is the number of pieces of user_list split on a literal pipe, escaped
		// because split takes a regex: "3|8|12" gives 3. An empty string still gives 1, and
		// trailing empty pieces are dropped, so "3|8|" gives 2.
		String[] Array = CustNumber.split("\\|");
		D.log(String.valueOf(Array.length));
		sb.append(String.valueOf(Array.length));
		sb.append("\n地址：");
		sb.append(comAddress);
		sb.append("\n联系方式：");
		sb.append(comPhone);
		return sb.toString();
	}
}
