/*
 * Stops the local server first, so both requests fail at the connection. The project list stays
 * empty with 网络链接失败, and Login stays open with 登录失败 rather than the wrong-password message.
 */
package com.zenralix.sim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;


import com.zenralix.sim.activity.Login;
import com.zenralix.sim.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The app pointed at a server that is down: api.url() with the stand-in stopped. */
public class NetworkFailureTest extends AppTest {

	@Test
	public void aServerThatIsDownSaysTheLinkFailed() {
		api.stop();
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		waitForToast("网络链接失败");
		assertEquals(0, rows((com.handmark.pulltorefresh.library.PullToRefreshListView) main.findViewById(R.id.listView1)).getCount());

		Login login = Robolectric.setupActivity(Login.class);
		LoginTest.logIn(login, "zhangsan", "123456");
		waitForToast("登录失败");
		assertFalse(login.isFinishing());
	}
}
