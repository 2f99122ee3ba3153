/*
 * Robolectric tests that drive the app's account screens against a BarberApiServer restarted
 * before each test. The screens covered are login, launcher auto-login, registration with
 * first-time profile, password reset and change, profile editing and exit. Each test reaches
 * activities through the TestSupport helpers, types into fields and clicks views by resource id.
 * It then checks the next started activity, the latest toast text, the account held by
 * AccuntEngine and the flags stored in AppSetting. Steps that need a working server come before
 * any server.stop(), because every later request in that test fails with the network-error toast.
 */
package com.sybetix.ixrovia_barbe;

import static com.sybetix.ixrovia_barbe.TestSupport.BARBER_PASSWORD;
import static com.sybetix.ixrovia_barbe.TestSupport.BARBER_PHONE;
import static com.sybetix.ixrovia_barbe.TestSupport.click;
import static com.sybetix.ixrovia_barbe.TestSupport.loginAs;
import static com.sybetix.ixrovia_barbe.TestSupport.menu;
import static com.sybetix.ixrovia_barbe.TestSupport.next;
import static com.sybetix.ixrovia_barbe.TestSupport.nextController;
import static com.sybetix.ixrovia_barbe.TestSupport.settle;
import static com.sybetix.ixrovia_barbe.TestSupport.text;
import static com.sybetix.ixrovia_barbe.TestSupport.type;
import static com.sybetix.ixrovia_barbe.TestSupport.typeLogin;
import static com.sybetix.ixrovia_barbe.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.ixrovia.sybetix_barbe.R;
import com.sybetix.ixrovia_barbe.activity.ChangePasswordAcitivty;
import com.sybetix.ixrovia_barbe.activity.EditPasswordActivcity;
import com.sybetix.ixrovia_barbe.activity.EditProfileActivity;
import com.sybetix.ixrovia_barbe.activity.ForgetPasswordAcrivity;
import com.sybetix.ixrovia_barbe.activity.LancherActivity;
import com.sybetix.ixrovia_barbe.activity.LoginActivity;
import com.sybetix.ixrovia_barbe.activity.MainActivity;
import com.sybetix.ixrovia_barbe.activity.RegisterActivity;
import com.sybetix.ixrovia_barbe.activity.SetNewPasswordActivity;
import com.sybetix.ixrovia_barbe.application.AccuntEngine;
import com.sybetix.ixrovia_barbe.application.AppSetting;
import com.sybetix.ixrovia_barbe.data.AccountInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.BarberApiServer;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
	/**
	 * Kept from restartServer so a test can stop the server, read the verification code it
	 * recorded for a phone, or delete records from it.
	 */
	BarberApiServer server;

	@Before
	public void setUp() throws Exception {
		// Tests here change the barber's password and add new users, yet others still log in with
		// BARBER_PASSWORD. So every test depends on this call giving it the server's starting
		// data.
		server = TestSupport.restartServer();
	}

	static void waitForToast(final String text) throws Exception {
		// Calling equals on the expected text means a null latest toast, with nothing shown yet,
		// reads as false instead of throwing.
		waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void loginFillsAccountAndStoresIt() throws Exception {
		MainActivity main = loginAs(BARBER_PHONE, BARBER_PASSWORD);
		AccountInfo account = AccuntEngine.getInstance(main).getAccountInfo();
		// These are the server's data for BARBER_PHONE: id 2, not a master ("0"), shop 1. The
		// stored login flag and phone checked below are what the launcher tests later read back.
		assertEquals("2", account.getId());
		assertEquals("QR0002", account.getQrcode());
		assertEquals("0", account.getIsMaster());
		assertEquals("1", account.getShop_id());
		assertTrue(AppSetting.getBooleanValue(main, AppSetting.Field.SETTING_ISLOGIN, false));
		assertEquals(BARBER_PHONE, AppSetting.getStringValue(main, AppSetting.Field.SETTING_PHONENUMBER, ""));
	}

	@Test
	public void loginRefusalsAndLinks() throws Exception {
		// A wrong password must give the refusal toast and start no activity.
		LoginActivity login = typeLogin(BARBER_PHONE, "wrong");
		waitForToast("手机号或密码错误");
		assertNull(shadowOf(login).getNextStartedActivity());

		// No toast is awaited for an empty password, so settle() lets pending work run before
		// checking. The default false means an absent flag also counts as not logged in.
		LoginActivity empty = typeLogin(BARBER_PHONE, "");
		settle();
		assertNull(shadowOf(empty).getNextStartedActivity());
		assertFalse(AppSetting.getBooleanValue(empty, AppSetting.Field.SETTING_ISLOGIN, false));

		click(empty, R.id.tv_right_title);
		next(empty, RegisterActivity.class);
		click(empty, R.id.tv_forget);
		next(empty, ForgetPasswordAcrivity.class);

		// The server is stopped last. The same credentials that succeed elsewhere then fail with
		// the network-error toast, which shows that this toast comes from the failed connection
		// and not from a refusal.
		server.stop();
		typeLogin(BARBER_PHONE, BARBER_PASSWORD);
		waitForToast("网络连接错误,请检查您的网络!");
	}

	@Test
	public void launchLogsInByItselfAfterALogin() throws Exception {
		loginAs(BARBER_PHONE, BARBER_PASSWORD);
		LancherActivity lancher = Robolectric.buildActivity(LancherActivity.class).setup().get();
		// The flag is cleared after setup() but before the delay runs out. The final assertion can
		// then only pass if the launcher's own auto-login set it again.
		AppSetting.addBooleanValue(lancher, AppSetting.Field.SETTING_ISUPLOADTOKEN, false);
		// Advances the main looper clock 1.5 seconds so the launcher's delayed step runs. The
		// other launcher tests use the same span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		next(lancher, MainActivity.class);
		assertTrue(AppSetting.getBooleanValue(lancher, AppSetting.Field.SETTING_ISUPLOADTOKEN, false));
	}

	@Test
	public void launchOpensLoginWhenAutoLoginIsRefusedOrOffline() throws Exception {
		loginAs(BARBER_PHONE, BARBER_PASSWORD);
		LancherActivity refused = Robolectric.buildActivity(LancherActivity.class).setup().get();
		// Overwriting the stored password makes the auto-login send a wrong one, so the launcher
		// falls back to LoginActivity with the refusal toast.
		AppSetting.addStringValue(refused, AppSetting.Field.SETTING_PASSWORD, "changed elsewhere");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		next(refused, LoginActivity.class);
		assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());

		// The stored password is still wrong here, but with the server down the launcher must
		// report the network error instead of the refusal.
		server.stop();
		LancherActivity offline = Robolectric.buildActivity(LancherActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		next(offline, LoginActivity.class);
		assertEquals("网络连接错误,请检查您的网络!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void registerThenCreateProfileOnFirstLogin() throws Exception {
		final String phone = "13911112222";
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		// With the phone field empty the app only prompts and sends nothing. The check is
		// immediate, with no waiting.
		click(register, R.id.tv_get_code);
		assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
		type(register, R.id.ed_phonenumber, phone);
		click(register, R.id.tv_get_code);
		// Waits both for the server to record a code and for the button's countdown label, so the
		// resend timer is known to have started.
		waitFor(() -> server.lastCode(phone) != null
				&& text(register.getWindow().getDecorView(), R.id.tv_get_code).endsWith("后重新获取)"));
		// The code is read back from the server, so the test does not depend on how codes are
		// made.
		type(register, R.id.ed_code, server.lastCode(phone));
		click(register, R.id.bt_reg_submit);
		EditPasswordActivcity password = next(register, EditPasswordActivcity.class);
		type(password, R.id.ed_password, "Cut+7&go");
		type(password, R.id.ed_password_eg, "Cut+7&go");
		click(password, R.id.bt_password_submit);
		// After the password is set, the flow returns to login instead of logging the new user in.
		next(password, LoginActivity.class);

		LoginActivity login = typeLogin(phone, "Cut+7&go");
		// The account has no profile yet, so its first login opens EditProfileActivity instead of
		// MainActivity.
		EditProfileActivity profile = next(login, EditProfileActivity.class);
		settle();
		type(profile, R.id.ed_username, "陈师傅");
		profile.findViewById(R.id.radioFemale).performClick();
		type(profile, R.id.ed_company_code, "SHOP99");
		click(profile, R.id.bt_profile_submit);
		// The unknown shop code SHOP99 is refused with a toast and the screen stays open. SHOP01
		// is then accepted, and the line at the end of this test checks that it maps to shop id 1.
		waitForToast("店铺代码不存在");
		assertFalse(profile.isFinishing());
		type(profile, R.id.ed_company_code, "SHOP01");
		click(profile, R.id.bt_profile_submit);
		// Saving the profile goes back through the launcher, which logs in on its own after its
		// delay.
		LancherActivity lancher = next(profile, LancherActivity.class);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		next(lancher, MainActivity.class);
		assertEquals("1", AccuntEngine.getInstance(lancher).getAccountInfo().getShop_id());
	}

	@Test
	public void forgottenPasswordIsReset() throws Exception {
		ForgetPasswordAcrivity forget = Robolectric.buildActivity(ForgetPasswordAcrivity.class).setup().get();
		// "1380000" has only 7 digits and is rejected with a toast before any code is requested.
		type(forget, R.id.ed_phonenumber, "1380000");
		click(forget, R.id.tv_get_code);
		assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
		type(forget, R.id.ed_phonenumber, BARBER_PHONE);
		click(forget, R.id.tv_get_code);
		waitFor(() -> server.lastCode(BARBER_PHONE) != null);
		type(forget, R.id.ed_code, server.lastCode(BARBER_PHONE));
		click(forget, R.id.bt_reg_submit);
		SetNewPasswordActivity reset = next(forget, SetNewPasswordActivity.class);
		type(reset, R.id.ed_password, "new+1&go");
		// A confirmation that does not match is refused with a toast. Only the matching pair moves
		// on to LoginActivity, and the loginAs below proves the server now holds the new password.
		type(reset, R.id.ed_password_eg, "newpass2");
		click(reset, R.id.bt_password_submit);
		assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
		type(reset, R.id.ed_password_eg, "new+1&go");
		click(reset, R.id.bt_password_submit);
		next(reset, LoginActivity.class);
		loginAs(BARBER_PHONE, "new+1&go");
	}

	@Test
	public void changePasswordFromMyPage() throws Exception {
		MainActivity main = loginAs(BARBER_PHONE, BARBER_PASSWORD);
		// The password-change entry sits on the My page section that menu switches to.
		menu(main, R.id.myBtnLayout).findViewById(R.id.tv_change_password).performClick();
		ChangePasswordAcitivty change = next(main, ChangePasswordAcitivty.class);
		type(change, R.id.ed_old_password, BARBER_PASSWORD);
		type(change, R.id.ed_new_password, "changed+1&x");
		type(change, R.id.ed_new_password_eg, "changed2");
		click(change, R.id.bt_change_password_submit);
		assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
		type(change, R.id.ed_new_password_eg, "changed+1&x");
		click(change, R.id.bt_change_password_submit);
		next(change, LoginActivity.class);
		// A successful change logs the user out. The default true means only an explicitly stored
		// false passes.
		assertFalse(AppSetting.getBooleanValue(change, AppSetting.Field.SETTING_ISLOGIN, true));

		// The old password is now refused and only the new one is accepted.
		typeLogin(BARBER_PHONE, BARBER_PASSWORD);
		waitForToast("手机号或密码错误");
		loginAs(BARBER_PHONE, "changed+1&x");
	}

	@Test
	public void editProfileShowsNewNameOnMyPage() throws Exception {
		LoginActivity login = typeLogin(BARBER_PHONE, BARBER_PASSWORD);
		// nextController keeps the MainActivity controller so the test can pause and resume it
		// below.
		ActivityController<MainActivity> controller = nextController(login, MainActivity.class);
		final MainActivity main = controller.get();
		final View my = menu(main, R.id.myBtnLayout);
		waitFor(() -> text(my, R.id.tv_my_detail).startsWith("姓名：李师傅"));
		my.findViewById(R.id.rl_my_detail).performClick();
		final EditProfileActivity edit = next(main, EditProfileActivity.class);
		// For an existing account the shop-code row is hidden, unlike the first-login profile
		// screen in the registration test.
		assertEquals(View.GONE, edit.findViewById(R.id.ll_company_code).getVisibility());
		waitFor(() -> text(edit.getWindow().getDecorView(), R.id.ed_username).equals("李师傅"));
		type(edit, R.id.ed_username, "李大师");
		click(edit, R.id.bt_profile_submit);
		waitFor(() -> edit.isFinishing());
		// The My page detail is checked again only after a pause/resume cycle, so the new name
		// must appear once MainActivity passes through that lifecycle.
		controller.pause().resume();
		waitFor(() -> text(my, R.id.tv_my_detail).startsWith("姓名：李大师"));
	}

	@Test
	public void exitFromSideMenu() throws Exception {
		MainActivity main = loginAs(BARBER_PHONE, BARBER_PASSWORD);
		// The left icon opens the side menu, and its exit entry asks for confirmation in a dialog.
		click(main, R.id.iv_left);
		click(main, R.id.exitBtnLayout);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.bt_alert_cencel).performClick();
		assertFalse(dialog.isShowing());
		// Cancel only dismisses the dialog: nothing is started and the user stays logged in.
		assertNull(shadowOf(main).getNextStartedActivity());

		// The second tap reuses the earlier dialog object, so the test relies on the exit entry
		// showing that same Dialog again. Confirming returns to login and stores the login flag as
		// false.
		click(main, R.id.exitBtnLayout);
		dialog.findViewById(R.id.bt_alert_ok).performClick();
		next(main, LoginActivity.class);
		assertFalse(AppSetting.getBooleanValue(main, AppSetting.Field.SETTING_ISLOGIN, true));
	}
}
