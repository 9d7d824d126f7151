/*
 * Checks paging on the projects tab against the server's pages of five rows. A pull-up appends the
 * next page, and a pull-up past the end keeps the rows with a no-more toast. A pull-down reloads
 * page 1, and a failed page-2 request is asked for again instead of being skipped.
 */
package com.zenralix.sim;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenralix.sim.activity.MainActivity;
import com.zenralix.sim.net.Api;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

@Config(qualifiers = "h2000dp")
public class ProjectListTest extends AppTest {

	@Test
	public void pullUpAppendsTheNextPagePullDownReplacesItWithPageOne() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		PullToRefreshListView list = (PullToRefreshListView) main.findViewById(R.id.listView1);
		waitFor(() -> rows(list).getCount() == 5);

		// A negative distance pulls up: the 5 rows of page 1 plus the 2 rows of page 2 give 7.
		pull(list, -600);
		waitFor(() -> rows(list).getCount() == 7);
		assertEquals("原创插画T恤", texts(list, R.id.tv_title).get(6));

		pull(list, -600);
		waitForToast("没有更多数据");
		assertEquals(7, rows(list).getCount());

		pull(list, 600);
		waitFor(() -> rows(list).getCount() == 5);
		assertEquals("智能手环", texts(list, R.id.tv_title).get(0));
	}

	/** Failing page 2 (the server answers 404) and then asks for page 2 again, not page 3. */
	static void failAPullUpThenPullUpAgain(PullToRefreshListView list, int rowsAfter) {
		// With index.php replaced, the path matches no context on the server, so the HTTP server
		// answers 404. The URL is put back before the second pull.
		String url = Api.URL;
		Api.URL = url.replace("index.php", "missing");
		pull(list, -600);
		waitForToast("网络链接失败");
		Api.URL = url;
		pull(list, -600);
		// rowsAfter is 7 for projects and 6 for lisi's supports. Reaching it proves page 2 was
		// fetched again, since page 3 would be empty in both cases.
		waitFor(() -> rows(list).getCount() == rowsAfter);
	}

	@Test
	public void aFailedPullUpIsAskedForAgainAndARebuiltViewStartsAtPageOne() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		PullToRefreshListView list = (PullToRefreshListView) main.findViewById(R.id.listView1);
		waitFor(() -> rows(list).getCount() == 5);
		failAPullUpThenPullUpAgain(list, 7);

		// Detaching and attaching the tab fragment rebuilds its view, and each
		// executePendingTransactions runs its step at once. The new list must start again at page
		// 1.
		FragmentManager manager = main.getSupportFragmentManager();
		Fragment tab = manager.findFragmentById(R.id.fl_content);
		manager.beginTransaction().detach(tab).commit();
		manager.executePendingTransactions();
		manager.beginTransaction().attach(tab).commit();
		manager.executePendingTransactions();
		PullToRefreshListView rebuilt = (PullToRefreshListView) main.findViewById(R.id.listView1);
		waitFor(() -> rows(rebuilt).getCount() == 5);
		assertEquals("智能手环", texts(rebuilt, R.id.tv_title).get(0));
	}
}
