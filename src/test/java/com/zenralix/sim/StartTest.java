/*
 * Checks that MainActivity opens on the projects tab and that its first load shows page 1, the
 * first five projects in the server's order.
 */
package com.zenralix.sim;

import static org.junit.Assert.assertEquals;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenralix.sim.activity.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {

	@Test
	public void opensOnTheProjectTabWithTheFirstPage() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		PullToRefreshListView list = (PullToRefreshListView) main.findViewById(R.id.listView1);
		waitFor(() -> rows(list).getCount() > 0);
		assertEquals(Arrays.asList("智能手环", "开源记账软件", "手工布艺包", "极简书架", "山区助学计划"), texts(list, R.id.tv_title));
	}
}
