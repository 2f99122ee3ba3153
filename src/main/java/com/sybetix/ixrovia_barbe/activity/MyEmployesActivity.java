/*
 * Lists the barbers of the current account's shop and removes one after a confirm dialog. loadData
 * fetches the list for the shop id and refreshes the adapter. A long press stores the row in
 * selected and shows the shared confirm dialog with this activity as its callback. OnOkClick then
 * sends the delete request for that barber and drops it from the list on success.
 */
package com.sybetix.ixrovia_barbe.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sybetix.ixrovia_barbe.core.ApiDefines;
import com.sybetix.ixrovia_barbe.core.ApiResponseHandler;
import com.sybetix.ixrovia_barbe.core.AppHttpClient;
import com.sybetix.ixrovia_barbe.data.MyEmployeeInfo;
import com.sybetix.ixrovia_barbe.view.NavigationBar;
import com.ixrovia.sybetix_barbe.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的员工(店主): 本店美发师列表, 长按确认后删除
 */
public class MyEmployesActivity extends BaseActivity {
	ListView listView;
	/**
	 * The list and adapter are created with the activity, before onCreate, so the adapter can be
	 * attached as soon as the list view is found.
	 */
	ArrayList<MyEmployeeInfo> employeeList = new ArrayList<MyEmployeeInfo>();
	EmployeeAdapter adapter = new EmployeeAdapter();
	MyEmployeeInfo selected;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_employess_activity);
		navigationBar = (NavigationBar) findViewById(R.id.nav_bar);
		navigationBar.callback = this;
		navigationBar.setTitle(getResources().getString(R.string.my_employees));
		navigationBar.setLeftButton(R.drawable.nav_bar_return);
		listView = (ListView) findViewById(R.id.listView);
		listView.setAdapter(adapter);
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				// selected carries the row from the long press to the dialog's OK; another long
				// press before OK replaces it.
				selected = employeeList.get(position);
				alerDialog.setTitle("确定删除" + selected.getEmployeeName() + "?");
				alerDialog.callback = MyEmployesActivity.this;
				alerDialog.show();
				// Returning true consumes the long press, so no ordinary item click follows it.
				return true;
			}
		});
		loadData();
	}

	private void loadData() {
		String path = String.format(ApiDefines.kApiPathGetBarberList, accuntEngine.getAccountInfo().getShop_id());
		AppHttpClient.get(path, new ApiResponseHandler(this) {
			@Override
			protected void onOk(JSONObject response) throws JSONException {
				JSONArray list = response.getJSONArray("data");
				// Clearing before refilling keeps a second load from duplicating rows.
				employeeList.clear();
				for (int i = 0; i < list.length(); i++) {
					employeeList.add(new MyEmployeeInfo(list.getJSONObject(i)));
				}
				// The adapter reads employeeList directly, so each change to the list must be
				// followed by this notify call.
				adapter.notifyDataSetChanged();
			}
		});
	}

	@Override
	public void OnOkClick() {
		alerDialog.dismiss();
		// The employee is copied into a final local so that the response removes the row that was
		// confirmed, even if selected changes while the request is in flight.
		final MyEmployeeInfo employee = selected;
		AppHttpClient.get(String.format(ApiDefines.kApiPathDeleteBarber, employee.getBarberId()), new ApiResponseHandler(this) {
			@Override
			protected void onOk(JSONObject response) {
				// Removes by object; employee is the same instance that was taken from the list.
				employeeList.remove(employee);
				adapter.notifyDataSetChanged();
			}
		});
	}

	class EmployeeAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return employeeList.size();
		}

		@Override
		public MyEmployeeInfo getItem(int position) {
			return employeeList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Row ids are simply positions.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = View.inflate(MyEmployesActivity.this, R.layout.my_employees_item, null);
			}
			MyEmployeeInfo item = getItem(position);
			((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getEmployeeName());
			((TextView) convertView.findViewById(R.id.tv_detail)).setText(item.getText());
			return convertView;
		}
	}
}
