/*
 * Launcher and resource checks. With nothing stored, the launcher must open a working
 * LoginActivity after its delay. Every int id in the compiled R class must also equal the id the
 * packaged resources resolve for the same type and name.
 */
package com.sybetix.ixrovia_barbe;

import static com.sybetix.ixrovia_barbe.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.os.Looper;

import com.ixrovia.sybetix_barbe.R;
import com.sybetix.ixrovia_barbe.activity.LancherActivity;
import com.sybetix.ixrovia_barbe.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LancherActivityTest {
	@Before
	public void setUp() throws Exception {
		// The returned server is unused here. The call only gives these tests the same fresh
		// server state as the others.
		TestSupport.restartServer();
	}

	@Test
	public void nothingStoredOpensLoginAfterSplash() throws Exception {
		LancherActivity lancher = Robolectric.buildActivity(LancherActivity.class).setup().get();
		// Advances the main looper 1.5 seconds so the launcher's delayed switch to login runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		LoginActivity login = next(lancher, LoginActivity.class);
		assertNotNull(login.findViewById(R.id.ed_phonenumber));
		assertNotNull(login.findViewById(R.id.ed_password));
		assertNotNull(login.findViewById(R.id.bt_login));
	}

	@Test
	public void packagedResourcesKeepTheCommittedIds() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		int packaged = 0;
		// Walks each nested R class and each int field, skipping int[] fields by the type check. A
		// name under that type is looked up in the packaged resources, and id 0 means it is not
		// packaged and is skipped.
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				if (field.getType() == int.class) {
					int id = res.getIdentifier(field.getName(), type.getSimpleName(), "com.ixrovia.sybetix_barbe");
					if (id != 0) {
						assertEquals(type.getSimpleName() + "." + field.getName(), field.getInt(null), id);
						packaged++;
					}
				}
			}
		}
		// Requiring over 200 matches makes sure the loop really compared ids and did not pass only
		// because every lookup returned 0.
		assertTrue(packaged > 200);
	}
}
