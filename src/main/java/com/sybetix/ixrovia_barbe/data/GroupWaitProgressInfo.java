/*
 * Holds one group appointment that is waiting for service and renders it as a Chinese text card
 * via getTextString. The JSON constructor reads only the company, team and group ids and the
 * pipe-separated user list. Time, company name, address and phone keep their "" initial values
 * until their setters run, so the card shows those fields blank until then.
 */
package com.sybetix.ixrovia_barbe.data;

import android.support.util.D;
import android.text.SpannableStringBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupWaitProgressInfo {

	   String appoinTime = "", comName = "", CustNumber = "", comAddress = "", comPhone = "", groupId = "", teamId = "", comId = "";
	   
	   /**
	    * A missing key makes getString throw JSONException. Fields not read here stay "" from
	    * their initializers.
	    */
	   public GroupWaitProgressInfo(JSONObject jo) throws JSONException {	  
			this.comId = jo.getString(JSON_COMID);
			this.CustNumber = jo.getString(JSON_CUSTNUMBER);
			this.teamId = jo.getString(JSON_TEAMID);		
			this.groupId = jo.getString(JSON_GROUPID);
			   
			
		}

	        public GroupWaitProgressInfo(){
	    	   appoinTime = "";
			   comName = "";
			   CustNumber = "";
			   comAddress = "";
			   comPhone = "";
			   groupId = "";
			   teamId = "";
			   comId = "";
	      }
	   
	   private final static String JSON_COMID="com_id";
	   private final static String JSON_CUSTNUMBER="user_list";
	   private final static String JSON_APPOINTIME="";	
	   private final static String JSON_TEAMID="team_id";		   
	   private final static String JSON_GROUPID="group_id";		  
	   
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
	
	/**
	 * Builds five lines: time, group name, estimated headcount, address and contact. The headcount
	 * is not stored but is counted from CustNumber on each call.
	 */
	public String getTextString(){
		
		SpannableStringBuilder	sb = new SpannableStringBuilder();
		sb.append("预约时间：");
		sb.append(this.appoinTime);
		sb.append("\n团体名称: ");
		sb.append(this.comName);
		sb.append("\n预估服务人数: ");//CustNumber以  |  来分项的
		// The pipe is escaped because split takes a regex. "a|b|c" counts 3, "" counts 0,
		// and "a|b|" counts 2 because trailing empty pieces are dropped.
		String[] Array = CustNumber.split("\\|");
		D.log(String.valueOf(Array.length));
		// The isEmpty test is needed because "".split returns one empty element, which would
		// otherwise report 1 person. A leading pipe, as in "|a", still counts as 2.
		sb.append(String.valueOf(CustNumber.isEmpty() ? 0 : Array.length));
		sb.append("\n地址：");
		sb.append(this.comAddress);
		sb.append("\n联系方式：");
		sb.append(this.comPhone);
		return sb.toString();
	}
	
	   
}
