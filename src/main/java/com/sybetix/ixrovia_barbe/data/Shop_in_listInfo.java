/*
 * Row data for the shop list: five values set once in the constructor and only read through
 * getters. There are no setters, though the fields are visible within the package.
 */
package com.sybetix.ixrovia_barbe.data;

/**
 * One shop row of the check-in list.
 */
public class Shop_in_listInfo {
	String shopName, shopLocation, distance, imageUrl;
	int isbusy;

	public Shop_in_listInfo(String shopName, String shopLocation, String distance, String imageUrl, int isbusy) {
		this.shopName = shopName;
		this.shopLocation = shopLocation;
		this.distance = distance;
		this.imageUrl = imageUrl;
		this.isbusy = isbusy;
	}

	public String getShopName() {
		return shopName;
	}

	public String getShopLocation() {
		return shopLocation;
	}

	public String getDistance() {
		return distance;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public int getIsbusy() {
		return isbusy;
	}
}
