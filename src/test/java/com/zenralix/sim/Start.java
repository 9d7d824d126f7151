package com.zenralix.sim;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenralix.sim.activity.MainActivity;
import com.zenralix.sim.net.Api;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start, not a test (surefire's default run leaves it out): runs the app's MainActivity under
 * Robolectric against the API stand-in and prints the project titles that its first page shows.
 * Run it with the README's start command.
 */
public class Start extends AppTest {

	@Test
	public void run() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		PullToRefreshListView list = (PullToRefreshListView) main.findViewById(R.id.listView1);
		// Waits for the first rows to arrive; printing earlier would list nothing.
		waitFor(() -> rows(list).getCount() > 0);
		System.out.println("API stand-in at " + Api.URL);
		System.out.println("项目 tab, page 1:");
		for (String title : texts(list, R.id.tv_title)) {
			System.out.println("  " + title);
		}
	}
}
