/*
 * Plain holder of the logged-in barber's fields, all kept as strings. The phone number, push token
 * and gender can be set but have no getters here.
 */
package com.sybetix.ixrovia_barbe.data;

/**
 * The logged-in barber, filled from the login answer.
 */
public class AccountInfo {
	private String id;
	private String qrcode;
	private String phoneNumber;
	private String push_token;
	private String gender;
	/**
	 * A string, not a boolean; its possible values depend on whoever fills this object.
	 */
	private String isMaster;
	/**
	 * Read by the employees screen to build its barber-list request.
	 */
	private String shop_id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getQrcode() {
		return qrcode;
	}

	public void setQrcode(String qrcode) {
		this.qrcode = qrcode;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setPush_token(String push_token) {
		this.push_token = push_token;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getIsMaster() {
		return isMaster;
	}

	public void setIsMaster(String isMaster) {
		this.isMaster = isMaster;
	}

	public String getShop_id() {
		return shop_id;
	}

	public void setShop_id(String shop_id) {
		this.shop_id = shop_id;
	}
}
