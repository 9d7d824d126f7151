/*
 * Checks the double-back exit of MainActivity. The first back shows a toast and keeps the
 * activity. A second back within two seconds finishes every activity registered with
 * ApplicationEx, here including a Login opened afterwards. When 2001 ms pass between the presses,
 * the second press only shows the toast again.
 */
package com.zenralix.sim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;

import com.zenralix.sim.activity.Login;
import com.zenralix.sim.activity.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ExitTest extends AppTest {

	private static void back(Activity activity) {
		// Only a key-down event is sent; no key-up follows.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void backTwiceWithinTwoSecondsFinishesEveryActivity() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		Login login = Robolectric.setupActivity(Login.class);
		back(main);
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		back(main);
		assertTrue(main.isFinishing());
		assertTrue(login.isFinishing());
	}

	@Test
	public void aSecondBackAfterTwoSecondsOnlyWarnsAgain() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		back(main);
		// Just past the two-second window, so the next press counts as a new first press.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
		back(main);
		assertFalse(main.isFinishing());
		assertEquals(2, ShadowToast.shownToastCount());
	}
}
