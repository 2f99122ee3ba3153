/*
 * Tests for the My page, settings, side menu and the screens they open, run for a plain barber
 * (BARBER_PHONE) and a master (MASTER_PHONE). Each test logs in through loginAs. It then switches
 * the side menu to a section with menu, which returns that section's view, and clicks entries by
 * id. The master sees extra entries for employees and the wallet, and its performance button opens
 * the wallet instead of the performance screen. Expected numbers, names and codes are the server's
 * starting data.
 */
package com.sybetix.ixrovia_barbe;

import static com.sybetix.ixrovia_barbe.TestSupport.BARBER_PASSWORD;
import static com.sybetix.ixrovia_barbe.TestSupport.BARBER_PHONE;
import static com.sybetix.ixrovia_barbe.TestSupport.MASTER_PASSWORD;
import static com.sybetix.ixrovia_barbe.TestSupport.MASTER_PHONE;
import static com.sybetix.ixrovia_barbe.TestSupport.click;
import static com.sybetix.ixrovia_barbe.TestSupport.loginAs;
import static com.sybetix.ixrovia_barbe.TestSupport.menu;
import static com.sybetix.ixrovia_barbe.TestSupport.next;
import static com.sybetix.ixrovia_barbe.TestSupport.row;
import static com.sybetix.ixrovia_barbe.TestSupport.rows;
import static com.sybetix.ixrovia_barbe.TestSupport.text;
import static com.sybetix.ixrovia_barbe.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixrovia.sybetix_barbe.R;
import com.sybetix.ixrovia_barbe.activity.AboutActivity;
import com.sybetix.ixrovia_barbe.activity.MainActivity;
import com.sybetix.ixrovia_barbe.activity.MyEmployesActivity;
import com.sybetix.ixrovia_barbe.activity.MyPerformenceActivity;
import com.sybetix.ixrovia_barbe.activity.WalletActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MyPageJobsTest {

	@Before
	public void setUp() throws Exception {
		TestSupport.restartServer();
	}

	@Test
	public void performanceCountsThisAndLastMonth() throws Exception {
		MainActivity main = loginAs(BARBER_PHONE, BARBER_PASSWORD);
		click(main, R.id.tv_performence);
		final MyPerformenceActivity performance = next(main, MyPerformenceActivity.class);
		final View screen = performance.getWindow().getDecorView();
		// Both fields are awaited before either is read, because the two values can fill in at
		// different times.
		waitFor(() -> text(screen, R.id.tv_month_perfromence).length() > 0 && text(screen, R.id.tv_postmonth_performence).length() > 0);
		assertEquals("8", text(screen, R.id.tv_month_perfromence));
		assertEquals("4", text(screen, R.id.tv_postmonth_performence));
	}

	@Test
	public void walletShowsTodayIncomeAndBalance() throws Exception {
		// The master account's performance button leads to WalletActivity instead.
		MainActivity main = loginAs(MASTER_PHONE, MASTER_PASSWORD);
		click(main, R.id.tv_performence);
		final View screen = next(main, WalletActivity.class).getWindow().getDecorView();
		waitFor(() -> text(screen, R.id.tv_today_income).length() > 0 && text(screen, R.id.tv_account_balence).length() > 0);
		assertEquals("385.00", text(screen, R.id.tv_today_income));
		assertEquals("2680.00", text(screen, R.id.tv_account_balence));
	}

	@Test
	public void myPageEntriesAndQrCode() throws Exception {
		View plain = menu(loginAs(BARBER_PHONE, BARBER_PASSWORD), R.id.myBtnLayout);
		// A plain barber has the employee and account entries hidden.
		assertEquals(View.GONE, plain.findViewById(R.id.tv_my_employee).getVisibility());
		assertEquals(View.GONE, plain.findViewById(R.id.tv_my_count).getVisibility());

		MainActivity main = loginAs(MASTER_PHONE, MASTER_PASSWORD);
		final View my = menu(main, R.id.myBtnLayout);
		waitFor(() -> text(my, R.id.tv_my_detail).length() > 0);
		CharSequence detail = ((TextView) my.findViewById(R.id.tv_my_detail)).getText();
		// The detail text is Spanned. Its bold span starts at 0 and ends at 6, which covers
		// exactly "姓名：王师傅" (6 characters) and stops before the newline and address.
		assertEquals("姓名：王师傅\n地址：测试街区12栋", detail.toString());
		StyleSpan bold = ((Spanned) detail).getSpans(0, 1, StyleSpan.class)[0];
		assertEquals(Typeface.BOLD, bold.getStyle());
		assertEquals(6, ((Spanned) detail).getSpanEnd(bold));

		my.findViewById(R.id.tv_my_employee).performClick();
		next(main, MyEmployesActivity.class);
		my.findViewById(R.id.tv_my_count).performClick();
		next(main, WalletActivity.class);

		my.findViewById(R.id.tv_my_qrcode).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		final ImageView qr = (ImageView) dialog.findViewById(R.id.iv_qr_code);
		waitFor(() -> qr.getDrawable() != null);
		Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
		// "QR0001" is the master's code, the barber's being QR0002. The dialog bitmap is compared
		// with ZXing's 200×200 encoding by sampling every third pixel in both directions (67×67 =
		// 4489 points), where a black pixel must match a set module.
		BitMatrix expected = new QRCodeWriter().encode("QR0001", BarcodeFormat.QR_CODE, 200, 200);
		assertEquals(200, bitmap.getWidth());
		for (int y = 0; y < 200; y += 3) {
			for (int x = 0; x < 200; x += 3) {
				assertEquals(expected.get(x, y), bitmap.getPixel(x, y) == Color.BLACK);
			}
		}
	}

	@Test
	public void masterDeletesAnEmployee() throws Exception {
		MainActivity main = loginAs(MASTER_PHONE, MASTER_PASSWORD);
		menu(main, R.id.myBtnLayout).findViewById(R.id.tv_my_employee).performClick();
		MyEmployesActivity employees = next(main, MyEmployesActivity.class);
		final ListView list = (ListView) employees.findViewById(R.id.listView);
		// The master's shop has two barbers, and row 1 is the one to delete.
		waitFor(() -> rows(list) == 2);
		assertEquals("李师傅", text(row(list, 1), R.id.tv_name));
		assertTrue(text(row(list, 1), R.id.tv_detail).endsWith("电话: 13800000002"));

		// Calls the long-click listener directly with row 1's view, position 1 and id 1, and the
		// confirmation dialog must name that barber.
		list.getOnItemLongClickListener().onItemLongClick(list, row(list, 1), 1, 1);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("确定删除李师傅?", text(dialog.getWindow().getDecorView(), R.id.tv_alertdailog_title));
		dialog.findViewById(R.id.bt_alert_ok).performClick();
		waitFor(() -> rows(list) == 1);
		assertEquals("王师傅", text(row(list, 0), R.id.tv_name));
		// The server's own barber list for shop 1 must no longer contain the deleted phone, which
		// proves the row vanished because of the server call and not only in the list.
		assertTrue(TestSupport.peerCall("/api/barber/get_by_shop_id?shop_id=1").indexOf("13800000002") < 0);
	}

	@Test
	public void settingsAboutUpdateAndContact() throws Exception {
		MainActivity main = loginAs(BARBER_PHONE, BARBER_PASSWORD);
		View settings = menu(main, R.id.settingBtnLayout);
		settings.findViewById(R.id.tv_about_sybetix).performClick();
		AboutActivity about = next(main, AboutActivity.class);
		assertEquals("美发师助手 1.0", text(about.getWindow().getDecorView(), R.id.tv_version));

		// The settings version entry only shows the up-to-date toast and starts nothing.
		settings.findViewById(R.id.tv_version).performClick();
		assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());

		settings.findViewById(R.id.tv_contect_for_help).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.bt_alert_ok).performClick();
		// Confirming the contact dialog starts an ACTION_DIAL intent for the service number and
		// dismisses the dialog.
		Intent dial = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:01000000000", dial.getDataString());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void sideMenuSwitchesContentAndBackTwiceExits() throws Exception {
		MainActivity main = loginAs(BARBER_PHONE, BARBER_PASSWORD);
		click(main, R.id.iv_left);
		// With the side menu open, its entries are shown and the content frame is covered.
		assertTrue(main.findViewById(R.id.homeBtnLayout).isShown());
		assertFalse(main.findViewById(R.id.content_frame).isShown());
		click(main, R.id.settingBtnLayout);
		// Idling lets the section switch finish before the settings content is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.findViewById(R.id.tv_about_sybetix).isShown());
		int[] items = {R.id.homeBtnLayout, R.id.myBtnLayout, R.id.settingBtnLayout, R.id.exitBtnLayout};
		for (int item : items) {
			// Only the chosen menu entry may be selected. The next two switches check that the
			// selection moves each time.
			assertEquals(item == R.id.settingBtnLayout, main.findViewById(item).isSelected());
		}
		menu(main, R.id.myBtnLayout);
		assertTrue(main.findViewById(R.id.tv_my_qrcode).isShown());
		assertTrue(main.findViewById(R.id.myBtnLayout).isSelected() && !main.findViewById(R.id.settingBtnLayout).isSelected());
		menu(main, R.id.homeBtnLayout);
		assertTrue(main.findViewById(R.id.tv_order).isShown());
		assertTrue(main.findViewById(R.id.homeBtnLayout).isSelected() && !main.findViewById(R.id.myBtnLayout).isSelected());

		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The first back press only shows the hint toast. After 2.1 seconds the next press counts
		// as a first press again and does not finish, and the third press, right after it,
		// finishes the activity. The double-press window is therefore shorter than 2.1 seconds.
		main.dispatchKeyEvent(back);
		assertEquals("再按一次后退键退出程序", ShadowToast.getTextOfLatestToast());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
		main.dispatchKeyEvent(back);
		assertFalse(main.isFinishing());
		main.dispatchKeyEvent(back);
		assertTrue(main.isFinishing());
	}
}
