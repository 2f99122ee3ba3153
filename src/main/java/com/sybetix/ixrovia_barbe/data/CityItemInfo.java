/*
 * City entry for the city list. The pinyin is returned as the index key used for sorting, and the
 * city name is returned as the text that is shown and sent back on selection.
 */
package com.sybetix.ixrovia_barbe.data;

import com.liucanwen.citylist.widget.ContactItemInterface;

/**
 * A city of the city list, with the pinyin it is sorted by.
 */
public class CityItemInfo implements ContactItemInterface {
	private String cityName;
	private String pinyin;

	public CityItemInfo(String cityName, String pinyin) {
		this.cityName = cityName;
		this.pinyin = pinyin;
	}

	@Override
	public String getItemForIndex() {
		return pinyin;
	}

	@Override
	public String getDisplayInfo() {
		return cityName;
	}
}
