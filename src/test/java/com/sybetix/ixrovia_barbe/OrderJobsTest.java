/*
 * Order-screen tests. They cover the home banner and buttons, single and group orders waiting to
 * be taken, taken and posted orders paged ten at a time, pull-down reloads, and failed requests
 * while switching tabs. openOrders logs in and opens OrderActivity, list finds the list of
 * whichever tab fills the content frame, and pullDown drags that list to force a reload. Between
 * reloads, peerCall changes server data as another client would, and server.remove deletes
 * records, so the next reload meets the changed data.
 */
package com.sybetix.ixrovia_barbe;

import static com.sybetix.ixrovia_barbe.TestSupport.BARBER_PASSWORD;
import static com.sybetix.ixrovia_barbe.TestSupport.BARBER_PHONE;
import static com.sybetix.ixrovia_barbe.TestSupport.MASTER_PASSWORD;
import static com.sybetix.ixrovia_barbe.TestSupport.MASTER_PHONE;
import static com.sybetix.ixrovia_barbe.TestSupport.click;
import static com.sybetix.ixrovia_barbe.TestSupport.loginAs;
import static com.sybetix.ixrovia_barbe.TestSupport.next;
import static com.sybetix.ixrovia_barbe.TestSupport.peerCall;
import static com.sybetix.ixrovia_barbe.TestSupport.row;
import static com.sybetix.ixrovia_barbe.TestSupport.rows;
import static com.sybetix.ixrovia_barbe.TestSupport.settle;
import static com.sybetix.ixrovia_barbe.TestSupport.text;
import static com.sybetix.ixrovia_barbe.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.ixrovia.sybetix_barbe.R;
import com.sybetix.ixrovia_barbe.activity.MainActivity;
import com.sybetix.ixrovia_barbe.activity.MyPerformenceActivity;
import com.sybetix.ixrovia_barbe.activity.OrderActivity;
import com.sybetix.ixrovia_barbe.activity.PostOrderActivity;
import com.sybetix.ixrovia_barbe.activity.WalletActivity;
import com.sybetix.ixrovia_barbe.data.GroupWaitProgressInfo;
import com.sybetix.ixrovia_barbe.fragment.HomeFragment;
import com.sybetix.ixrovia_barbe.view.SlipViewpage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import stubserver.BarberApiServer;

@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
	/**
	 * Kept so tests can stop the server or remove records before a reload.
	 */
	BarberApiServer server;

	@Before
	public void setUp() throws Exception {
		server = TestSupport.restartServer();
	}

	static OrderActivity openOrders(String phone, String password) throws Exception {
		MainActivity main = loginAs(phone, password);
		click(main, R.id.tv_order);
		return next(main, OrderActivity.class);
	}

	/**
	 * The list is looked up again on every call because each tab fills content_frame with its own
	 * list. Callers therefore never hold on to one across tab clicks.
	 */
	static ListView list(Activity a) {
		return (ListView) a.findViewById(R.id.content_frame).findViewById(R.id.listview);
	}

	static void pullDown(ListView list) {
		long t = SystemClock.uptimeMillis();
		// Down at y=10, move to y=400, up at y=400, all at x=100 with the same timestamp: a
		// 390-pixel downward drag that triggers the list's pull-to-refresh.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 400, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 400, 0));
		// the lists reload one second after the pull
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void homeBannerOrdersAndPerformance() throws Exception {
		MainActivity main = loginAs(BARBER_PHONE, BARBER_PASSWORD);
		SlipViewpage banner = (SlipViewpage) main.findViewById(R.id.home_banner);
		// The banner reports taps through its public callback field, which HomeFragment fills.
		assertTrue(banner.callback instanceof HomeFragment);
		ViewPager pager = (ViewPager) banner.findViewById(R.id.homefragment_viewpager);
		List<Integer> shown = new ArrayList<Integer>();
		for (int i = 0; i < pager.getChildCount(); i++) {
			// Collects the resource each pager image was made from. The lookup below uses indexOf,
			// so the test does not assume the pages' order.
			shown.add(shadowOf(((ImageView) pager.getChildAt(i)).getDrawable()).getCreatedFromResId());
		}
		assertTrue(shown.contains(R.drawable.top_baner_1) && shown.contains(R.drawable.top_baner_2));
		final int[] tapped = {-1};
		// Swapping the callback for a lambda records the index, and tapping top_baner_2 must
		// report 1.
		banner.callback = index -> tapped[0] = index;
		pager.getChildAt(shown.indexOf(R.drawable.top_baner_2)).performClick();
		assertEquals(1, tapped[0]);

		click(main, R.id.tv_order);
		next(main, OrderActivity.class);
		// For a plain barber the button reads "我的业绩" and opens performance. For the master below
		// it reads "钱包" and opens the wallet.
		assertEquals("我的业绩", text(main.getWindow().getDecorView(), R.id.tv_performence));
		click(main, R.id.tv_performence);
		next(main, MyPerformenceActivity.class);

		MainActivity master = loginAs(MASTER_PHONE, MASTER_PASSWORD);
		assertEquals("钱包", text(master.getWindow().getDecorView(), R.id.tv_performence));
		click(master, R.id.tv_performence);
		next(master, WalletActivity.class);
	}

	@Test
	public void singleOrdersTakeIgnoreAndRefresh() throws Exception {
		final OrderActivity orders = openOrders(MASTER_PHONE, MASTER_PASSWORD);
		waitFor(() -> rows(list(orders)) == 3);
		click(orders, R.id.bt_wait_progress_single);
		// Clicking the already active single tab must reload to the same 3 rows.
		waitFor(() -> rows(list(orders)) == 3);
		Calendar tomorrow = Calendar.getInstance();
		tomorrow.add(Calendar.DAY_OF_MONTH, 1);
		// The expected time is tomorrow at 10:00, built from the current date in yyyy-MM-dd, so
		// the assertion matches whatever day the test runs.
		String time = new SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime()) + " 10:00:00";
		assertEquals("预约时间：" + time + "\n姓名: 赵六\n性别: 女\n联系电话: 13900000104",
				text(row(list(orders), 0), R.id.tv_order_detail_single));

		// Taking and then ignoring the top order each remove one row, leaving only the 周八 order.
		row(list(orders), 0).findViewById(R.id.bt_jion).performClick();
		waitFor(() -> rows(list(orders)) == 2);
		row(list(orders), 0).findViewById(R.id.bt_ignore).performClick();
		waitFor(() -> rows(list(orders)) == 1);
		assertTrue(text(row(list(orders), 0), R.id.tv_order_detail_single).contains("周八"));

		// Closing order 1303 on the server and then pulling down empties the list, so 1303 is the
		// remaining 周八 order. The progressed tab then holds only the 赵六 order taken above.
		peerCall("/api/order/shop_close_order?order_id=1303");
		pullDown(list(orders));
		waitFor(() -> rows(list(orders)) == 0);

		click(orders, R.id.tv_progressed);
		waitFor(() -> rows(list(orders)) == 1);
		assertTrue(text(row(list(orders), 0), R.id.tv_order_detail_progressed).contains("顾客姓名: 赵六"));
	}

	@Test
	public void teamOrdersOnePerCompanyRunAndTake() throws Exception {
		final OrderActivity orders = openOrders(BARBER_PHONE, BARBER_PASSWORD);
		click(orders, R.id.bt_wait_progress_group);
		waitFor(() -> rows(list(orders)) == 2);
		String first = text(row(list(orders), 0), R.id.tv_order_detail_group);
		String second = text(row(list(orders), 1), R.id.tv_order_detail_group);
		assertTrue(first, first.contains("团体名称: 星河科技\n预估服务人数: ") && first.contains("\n地址：科技园路8号\n联系方式：02100000201"));
		// The estimated head count is not fixed in the server data, so each row accepts either of
		// two values. One row per company is expected.
		assertTrue(first, first.contains("人数: 3\n") || first.contains("人数: 2\n"));
		assertTrue(second, second.contains("团体名称: 蓝海贸易") && (second.contains("人数: 2\n") || second.contains("人数: 4\n")));

		// Skips header rows to reach the first data item. Its group id must be in the server's
		// status=1 list before the take and absent after the success toast.
		String taken = ((GroupWaitProgressInfo) list(orders).getItemAtPosition(list(orders).getHeaderViewsCount())).getGroupId();
		assertTrue(peerCall("/api/order/order_group_list?status=1").contains("\"group_id\":\"" + taken + "\""));
		row(list(orders), 0).findViewById(R.id.bt_jion).performClick();
		waitFor(() -> "接单成功".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(peerCall("/api/order/order_group_list?status=1").contains("\"group_id\":\"" + taken + "\""));
	}

	@Test
	public void reloadMissingACustomerOrCompanyKeepsTheListInStep() throws Exception {
		final OrderActivity orders = openOrders(MASTER_PHONE, MASTER_PASSWORD);
		waitFor(() -> rows(list(orders)) == 3);
		click(orders, R.id.bt_wait_progress_group);
		waitFor(() -> rows(list(orders)) == 2);
		// Removing company 202 makes the next group reload drop to one row. Removing user 105 and
		// closing 1303 makes the single reload settle at 2. These exact counts check that a reload
		// missing a referenced record still ends in a list that matches the data.
		server.remove("companies", "com_id", "202");
		pullDown(list(orders));
		waitFor(() -> rows(list(orders)) == 1);

		click(orders, R.id.bt_wait_progress_single);
		waitFor(() -> rows(list(orders)) == 3);
		peerCall("/api/order/shop_close_order?order_id=1303");
		server.remove("users", "user_id", "105");
		pullDown(list(orders));
		waitFor(() -> rows(list(orders)) == 2);
	}

	@Test
	public void leavingTabsOrMyPageBeforeTheAnswerComes() throws Exception {
		MainActivity main = loginAs(BARBER_PHONE, BARBER_PASSWORD);
		click(main, R.id.tv_order);
		final OrderActivity orders = next(main, OrderActivity.class);
		waitFor(() -> rows(list(orders)) == 3);
		// With the server down, the three tab clicks each send a request that fails after the user
		// has already moved on. The test expects the network toast, no crash, and working section
		// switches afterward.
		server.stop();
		click(orders, R.id.bt_wait_progress_group);
		click(orders, R.id.tv_progressed);
		click(orders, R.id.bt_wait_progress_single);
		waitFor(() -> "网络连接错误,请检查您的网络!".equals(ShadowToast.getTextOfLatestToast()));
		settle();

		click(main, R.id.iv_left);
		click(main, R.id.myBtnLayout);
		click(main, R.id.iv_left);
		click(main, R.id.homeBtnLayout);
		settle();
		assertTrue(main.findViewById(R.id.tv_order).isShown());
	}

	@Test
	public void takenOrdersTenAPage() throws Exception {
		final OrderActivity orders = openOrders(BARBER_PHONE, BARBER_PASSWORD);
		click(orders, R.id.tv_progressed);
		waitFor(() -> rows(list(orders)) == 10);
		View footer = orders.findViewById(R.id.xlistview_footer_content);
		// The first page holds 10 of the 12 taken orders, and the footer offers more.
		assertEquals("查看更多", text(footer, R.id.xlistview_footer_textview));
		assertTrue(text(row(list(orders), 0), R.id.tv_order_detail_progressed).startsWith("预约时间："));
		assertTrue(text(row(list(orders), 0), R.id.tv_order_detail_progressed).contains("顾客姓名: 张三\n性别: 男\n联系电话: 13900000101"));

		footer.performClick();
		// The footer click loads the last 2 rows and switches the footer to the no-more text. A
		// further click must leave the count at 12.
		waitFor(() -> rows(list(orders)) == 12);
		assertEquals("没有更多数据了", text(footer, R.id.xlistview_footer_textview));
		assertTrue(text(row(list(orders), 11), R.id.tv_order_detail_progressed).contains("企业名称: 蓝海贸易\n企业地址: 滨江大道66号\n联系电话: 02100000202"));
		footer.performClick();
		TestSupport.settle();
		assertEquals(12, rows(list(orders)));
	}

	@Test
	public void postedOrdersPagedWithTypeIcons() throws Exception {
		OrderActivity orders = openOrders(BARBER_PHONE, BARBER_PASSWORD);
		// The orders screen's right title opens the posted orders, which page 10 then 12 the same
		// way.
		click(orders, R.id.tv_right_title);
		final PostOrderActivity posted = next(orders, PostOrderActivity.class);
		final ListView list = (ListView) posted.findViewById(R.id.lv_postorder);
		waitFor(() -> rows(list) == 10);
		View footer = posted.findViewById(R.id.xlistview_footer_content);
		footer.performClick();
		waitFor(() -> rows(list) == 12);
		assertEquals("没有更多数据了", text(footer, R.id.xlistview_footer_textview));
		// Individual rows carry the "(个人)" prefix and the single icon, and group rows carry "(团队)"
		// and the group icon. Rows 0 and 9 cover one of each.
		assertTrue(text(row(list, 0), R.id.tv_order_detail).startsWith("(个人)预约时间："));
		assertEquals(R.drawable.order_single, shadowOf(((ImageView) row(list, 0).findViewById(R.id.iv_typeicon)).getDrawable()).getCreatedFromResId());
		assertTrue(text(row(list, 9), R.id.tv_order_detail).startsWith("(团队)预约时间："));
		assertEquals(R.drawable.order_group, shadowOf(((ImageView) row(list, 9).findViewById(R.id.iv_typeicon)).getDrawable()).getCreatedFromResId());
		// Loading and paging the posted list must not start any activity.
		assertNull(shadowOf(posted).getNextStartedActivity());
	}
}
