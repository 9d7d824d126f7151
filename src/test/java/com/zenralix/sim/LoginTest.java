/*
 * Drives the Login screen through its form. A valid user is sent back to MainActivity's my tab,
 * which then shows the name. Empty fields and a wrong password each get their own toast, and the
 * screen stays open with the app still logged out. Other tests reuse logIn when they need a
 * session.
 */
package com.zenralix.sim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.zenralix.sim.activity.Login;
import com.zenralix.sim.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {

	/** Fills the form and taps 登录. */
	static void logIn(Login login, String username, String password) {
		((EditText) login.findViewById(R.id.et_username)).setText(username);
		((EditText) login.findViewById(R.id.et_password)).setText(password);
		login.findViewById(R.id.login).performClick();
	}

	@Test
	public void aRightLoginReturnsToTheMyTabWithTheUsersName() throws Exception {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		main.findViewById(R.id.btn_my).performClick();
		Login login = open(nextIntent(main));

		logIn(login, "zhangsan", "123456");
		waitFor(login::isFinishing);
		// Login finishes on its own, but MainActivity is only paused and resumed here. The test
		// expects tv_username to appear in the my tab only after this cycle, which is why it waits
		// for it.
		controller.pause().resume();
		waitFor(() -> main.findViewById(R.id.tv_username) != null);
		assertEquals("zhangsan", ProjectDetailTest.text(main, R.id.tv_username));
	}

	@Test
	public void emptyFieldsAndAWrongPasswordAreRefused() {
		Login login = Robolectric.setupActivity(Login.class);
		logIn(login, "", "123456");
		assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
		logIn(login, "zhangsan", "");
		assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

		// Both fields are filled, so the refusal can only come from the server's password check,
		// which answers "false" on a mismatch.
		logIn(login, "zhangsan", "654321");
		waitForToast("用户名或密码错误");
		assertFalse(login.isFinishing());
		assertFalse(ApplicationEx.getInstance().isLogin());
	}
}
