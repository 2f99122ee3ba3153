package com.sybetix.ixrovia_barbe.data;

import com.liucanwen.citylist.widget.ContactItemInterface;

/**
 * A city of the city list, with the pinyin it is sorted by.
 */
public class CityItemInfo implements ContactItemInterface {
	private String nickName;
	private String fullName;

	public CityItemInfo(String nickName, String fullName) {
		this.nickName = nickName;
		this.fullName = fullName;
	}

	@Override
	public String getItemForIndex() {
		return fullName;
	}

	@Override
	public String getDisplayInfo() {
		return nickName;
	}
}
