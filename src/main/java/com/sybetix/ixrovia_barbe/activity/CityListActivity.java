/*
 * Shows the city list sorted by each item's index key, and returns the tapped city's display name
 * to the caller in the CityName extra with RESULT_OK. The list comes from CityData and is sorted
 * in place. It then backs an ArrayAdapter whose rows show the display text. The click listener
 * reads the same sorted list, so positions in the view and in the list match.
 */
package com.sybetix.ixrovia_barbe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.liucanwen.citylist.widget.ContactItemInterface;
import com.sybetix.ixrovia_barbe.data.CityData;
import com.sybetix.ixrovia_barbe.view.NavigationBar;
import com.ixrovia.sybetix_barbe.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 城市列表(按拼音排序), 点击返回 CityName
 */
public class CityListActivity extends BaseActivity {
	ListView listView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.citylist_activity);
		navigationBar = (NavigationBar) findViewById(R.id.nav_bar);
		navigationBar.callback = this;
		navigationBar.setTitle(getResources().getString(R.string.city_list));
		navigationBar.setLeftButton(R.drawable.nav_bar_return);

		final List<ContactItemInterface> cities = CityData.getSampleContactList();
		// Sorting is plain String.compareTo on the index keys, so case matters: "Beijing" sorts
		// before "anshan". A null key would throw.
		Collections.sort(cities, new Comparator<ContactItemInterface>() {
			@Override
			public int compare(ContactItemInterface a, ContactItemInterface b) {
				return a.getItemForIndex().compareTo(b.getItemForIndex());
			}
		});
		listView = (ListView) findViewById(R.id.listview);
		// The adapter's layout argument is not what draws the rows: getView is overridden,
		// inflates city_item itself and fills its cityName text.
		listView.setAdapter(new ArrayAdapter<ContactItemInterface>(this, R.layout.city_item, cities) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// A recycled row arrives as convertView and is reused; only a new row is inflated.
				if (convertView == null) {
					convertView = View.inflate(CityListActivity.this, R.layout.city_item, null);
				}
				((TextView) convertView.findViewById(R.id.cityName)).setText(getItem(position).getDisplayInfo());
				return convertView;
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent data = new Intent();
				// position indexes cities directly because this list view has no header rows.
				data.putExtra("CityName", cities.get(position).getDisplayInfo());
				setResult(RESULT_OK, data);
				finish();
			}
		});
	}
}
