package com.sybetix.ixrovia_barbe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixrovia.sybetix_barbe.R;
import com.sybetix.ixrovia_barbe.activity.LoginActivity;
import com.sybetix.ixrovia_barbe.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.Callable;

import stubserver.BarberApiServer;

/** Starts the stand-in server in this JVM (fresh seed for each test) and drives screens. */
public final class TestSupport {
	public static final String BARBER_PHONE = "13800000002", BARBER_PASSWORD = "barber123";
	public static final String MASTER_PHONE = "13800000001", MASTER_PASSWORD = "master123";
	private static BarberApiServer server;
	private static int port;

	/**
	 * The first call binds port 0, so the system picks a free port, and points both properties at
	 * it. Later calls stop that server and start a new one on the same port. The properties stay
	 * right, and the new instance reloads the seed, which drops sessions and codes.
	 */
	public static BarberApiServer restartServer() throws IOException {
		if (server == null) {
			server = BarberApiServer.start(0);
			port = server.getPort();
			System.setProperty("barber.api.domain", "127.0.0.1:" + port + "/api");
			System.setProperty("barber.pay.prepare", "http://127.0.0.1:" + port + "/pay/wx/prepare?para=");
		} else {
			server.stop();
			server = BarberApiServer.start(port);
		}
		return server;
	}

	/** Idles the main looper until the condition holds (the server's answer has come). */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		// Up to 1000 rounds of idle plus 5 ms, a little over 5 s in all. A condition that is
		// already true returns before any idle runs.
		for (int i = 0; i < 1000; i++) {
			if (condition.call()) {
				return;
			}
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(5);
		}
		throw new AssertionError("timed out");
	}

	/** Waits until the activity starts the given screen, then builds and shows that screen. */
	public static <T extends Activity> T next(Activity from, Class<T> cls) throws Exception {
		return nextController(from, cls).get();
	}

	public static <T extends Activity> ActivityController<T> nextController(final Activity from, Class<T> cls) throws Exception {
		// A one-slot array lets the anonymous Callable keep the intent it polls.
		// getNextStartedActivity removes the intent it returns, so each started screen is seen
		// only once.
		final Intent[] started = new Intent[1];
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return (started[0] = shadowOf(from).getNextStartedActivity()) != null;
			}
		});
		assertEquals(cls.getName(), started[0].getComponent().getClassName());
		// Building with the started intent passes its extras to the new screen, and setup takes it
		// through create, start and resume.
		return Robolectric.buildActivity(cls, started[0]).setup();
	}

	/** Types the phone and password into a new login screen and clicks login. */
	public static LoginActivity typeLogin(String phone, String password) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(login, R.id.ed_phonenumber, phone);
		type(login, R.id.ed_password, password);
		click(login, R.id.bt_login);
		return login;
	}

	/** Logs in on the login screen and returns the MainActivity it opens. */
	public static MainActivity loginAs(String phone, String password) throws Exception {
		return next(typeLogin(phone, password), MainActivity.class);
	}

	/** Opens the side menu and picks one of its items; returns the content view shown. */
	public static View menu(MainActivity main, int item) throws Exception {
		click(main, R.id.iv_left);
		click(main, item);
		shadowOf(Looper.getMainLooper()).idle();
		return main.findViewById(R.id.content_frame);
	}

	/** Calls the stand-in server directly, as another device of the shop master. */
	public static String peerCall(String path) throws IOException {
		get("/api/barber/login?phone=" + MASTER_PHONE + "&password=" + MASTER_PASSWORD);
		// The login answer is ignored. It binds the UDID header "peer" to the master on the
		// server, so this call runs as the master.
		return get(path);
	}

	private static String get(String path) throws IOException {
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
		c.setRequestProperty("UDID", "peer");
		return new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
	}

	/** The rows a list shows, between its pull-to-refresh header and load-more footer. */
	public static int rows(ListView list) {
		// A list with no adapter counts as empty. For example, one header, three rows and one
		// footer give a count of 5 and a result of 3.
		return list.getAdapter() == null ? 0 : list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	public static View row(ListView list, int i) {
		// i counts data rows, so it is shifted past the headers. A fresh view is built on each
		// call.
		return list.getAdapter().getView(i + list.getHeaderViewsCount(), null, list);
	}

	/** Lets answers that the screen gives no sign of arrive. */
	public static void settle() throws Exception {
		// A fixed wait of at least 400 ms, for answers that waitFor has no condition for.
		for (int i = 0; i < 40; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}

	public static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	public static void click(Activity a, int id) {
		// performClick returns true only when a click listener ran, so this fails on a view that
		// has none.
		assertTrue(a.findViewById(id).performClick());
	}

	public static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}
}
