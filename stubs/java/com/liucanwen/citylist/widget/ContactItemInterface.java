package com.liucanwen.citylist.widget;

/**
 * Stand-in for the city-list library's item interface: the members the app calls.
 */
public interface ContactItemInterface {
	/** The text the list is sorted and indexed by (the pinyin). */
	String getItemForIndex();

	/** The text a row shows. */
	String getDisplayInfo();
}
