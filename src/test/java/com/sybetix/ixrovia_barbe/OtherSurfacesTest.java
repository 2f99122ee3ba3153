/*
 * Checks for remaining screens and library hooks: the PostLoginActivity animation, picking a city
 * through an activity result, the WeChat refresh broadcast, BeeCloud QR payment, and two list
 * adapters built directly from data. decode reads a bitmap's QR code back with ZXing so a
 * generated payment code can be checked by its content.
 */
package com.sybetix.ixrovia_barbe;

import static com.sybetix.ixrovia_barbe.TestSupport.BARBER_PASSWORD;
import static com.sybetix.ixrovia_barbe.TestSupport.BARBER_PHONE;
import static com.sybetix.ixrovia_barbe.TestSupport.click;
import static com.sybetix.ixrovia_barbe.TestSupport.loginAs;
import static com.sybetix.ixrovia_barbe.TestSupport.next;
import static com.sybetix.ixrovia_barbe.TestSupport.text;
import static com.sybetix.ixrovia_barbe.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixrovia.sybetix_barbe.R;
import com.sybetix.ixrovia_barbe.activity.CityListActivity;
import com.sybetix.ixrovia_barbe.activity.MainActivity;
import com.sybetix.ixrovia_barbe.activity.PostLoginActivity;
import com.sybetix.ixrovia_barbe.adapter.ApponitmentAdapter;
import com.sybetix.ixrovia_barbe.adapter.CheckInListAdapter;
import com.sybetix.ixrovia_barbe.data.Shop_in_listInfo;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import cn.beecloud.BCCache;
import cn.beecloud.BCQRCodePay;
import cn.beecloud.BCQRCodeResult;

@RunWith(RobolectricTestRunner.class)
public class OtherSurfacesTest {

	@Before
	public void setUp() throws Exception {
		TestSupport.restartServer();
	}

	static String decode(Bitmap bitmap) throws Exception {
		int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
		// Copies the ARGB pixels row by row with a stride equal to the width, then binarizes them
		// with HybridBinarizer. QRCodeReader throws if no code is found, which fails the test.
		bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
		RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
		return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
	}

	@Test
	public void postLoginIconAnimatesToTheLoginZone() throws Exception {
		PostLoginActivity post = Robolectric.buildActivity(PostLoginActivity.class).setup().get();
		View zone = post.findViewById(R.id.ll_login_zone);
		assertEquals(View.GONE, zone.getVisibility());
		click(post, R.id.iv_custom_icon);
		// Advances the clock 100 ms at a time for at most 60 steps (6 seconds), stopping as soon
		// as the login zone becomes visible.
		for (int i = 0; i < 60 && zone.getVisibility() != View.VISIBLE; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		assertEquals(View.VISIBLE, zone.getVisibility());
		assertEquals(View.GONE, post.findViewById(R.id.iv_custom_icon).getVisibility());
		click(post, R.id.bt_post_login);
		// The login button starts MainActivity and finishes the post-login screen.
		assertEquals(MainActivity.class.getName(), shadowOf(post).getNextStartedActivity().getComponent().getClassName());
		assertTrue(post.isFinishing());
	}

	@Test
	public void homeCityListByPinyinShowsTheTappedCity() throws Exception {
		MainActivity main = loginAs(BARBER_PHONE, BARBER_PASSWORD);
		assertEquals("城市列表", text(main.getWindow().getDecorView(), R.id.tv_right_title));
		click(main, R.id.tv_right_title);
		CityListActivity cities = next(main, CityListActivity.class);
		ListView list = (ListView) cities.findViewById(R.id.listview);
		// Cities are ordered by pinyin: 阿坝 first, 澳门 at position 10 and 遵义 last.
		assertEquals("阿坝", text(list.getAdapter().getView(0, null, list), R.id.cityName));
		assertEquals("澳门", text(list.getAdapter().getView(10, null, list), R.id.cityName));
		assertEquals("遵义", text(list.getAdapter().getView(list.getCount() - 1, null, list), R.id.cityName));
		list.performItemClick(list.getAdapter().getView(10, null, list), 10, 10);
		assertTrue(cities.isFinishing());
		// Robolectric does not pass results between activities on its own, so the city list's
		// result is handed to main by hand before the title is checked.
		shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
				shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
		assertEquals("澳门", text(main.getWindow().getDecorView(), R.id.tv_right_title));
	}

	@Test
	public void weChatRefreshBroadcastRegistersTheApp() {
		// The id is cleared first so the assertion can only pass if this broadcast registered the
		// app.
		WXAPIFactory.registeredAppId = null;
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("YOUR_WECHAT_APP_ID", WXAPIFactory.registeredAppId);
	}

	@Test
	public void qrPaymentAsksTheBillingStandIn() throws Exception {
		final BCQRCodeResult[] result = new BCQRCodeResult[1];
		// Without an app id the request fails and returns no bitmap.
		BCCache.getInstance().appId = null;
		BCQRCodePay.getInstance().reqWXQRCodePayAsync("WX_NATIVE", "洗剪吹", "30", "T1001", 240, 240, r -> result[0] = r);
		waitFor(() -> result[0] != null);
		assertFalse(result[0].succeed);
		assertNull(result[0].qrCodeBitmap);

		result[0] = null;
		BCCache.getInstance().appId = "app";
		BCCache.getInstance().appSecret = "secret";
		// With an app id and secret it succeeds. It returns a 240×240 bitmap whose QR content is
		// the WeChat pay URL for bill T1001.
		BCQRCodePay.getInstance().reqWXQRCodePayAsync("WX_NATIVE", "洗剪吹", "30", "T1001", 240, 240, r -> result[0] = r);
		waitFor(() -> result[0] != null);
		assertTrue(result[0].succeed);
		assertEquals(240, result[0].qrCodeBitmap.getWidth());
		assertEquals(240, result[0].qrCodeBitmap.getHeight());
		assertTrue(decode(result[0].qrCodeBitmap).startsWith("weixin://wxpay/bizpayurl?pr=T1001-"));

		result[0] = null;
		// An amount of "0" fails even with credentials set. The app id is cleared afterward
		// because BCCache.getInstance() is shared by every later test in the JVM.
		BCQRCodePay.getInstance().reqWXQRCodePayAsync("WX_NATIVE", "洗剪吹", "0", "T1002", 240, 240, r -> result[0] = r);
		waitFor(() -> result[0] != null);
		assertFalse(result[0].succeed);
		BCCache.getInstance().appId = null;
	}

	@Test
	public void shopRowsFilledFromShopData() {
		Activity context = Robolectric.buildActivity(Activity.class).setup().get();
		ArrayList<Shop_in_listInfo> shops = new ArrayList<Shop_in_listInfo>(Arrays.asList(
				new Shop_in_listInfo("一号店", "人民路1号", "1.2km", "", 0),
				new Shop_in_listInfo("二号店", "人民路2号", "3km", "", 3)));
		// The last constructor argument sets the busy level: 3 gives the high icon and 0 the free
		// icon. Distances are shown after the "距离" prefix.
		CheckInListAdapter adapter = new CheckInListAdapter(context, shops);
		View row = adapter.getView(1, null, null);
		assertEquals("二号店", text(row, R.id.tv_shop_name));
		assertEquals("人民路2号", text(row, R.id.tv_shop_location));
		assertEquals("距离3km", text(row, R.id.tv_distance));
		assertEquals(R.drawable.busyicon_high, shadowOf(row.findViewById(R.id.iv_is_busy).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.busyicon_free, shadowOf(adapter.getView(0, null, null).findViewById(R.id.iv_is_busy).getBackground()).getCreatedFromResId());

		ApponitmentAdapter appointments = new ApponitmentAdapter(context);
		// Position 0 of the appointment adapter uses a layout without the detail field. Rows from
		// position 1 start with the stylist's name.
		assertNull(appointments.getView(0, null, null).findViewById(R.id.tv_detail));
		assertTrue(text(appointments.getView(1, null, null), R.id.tv_detail).startsWith("发型师：张三\n"));
	}
}
