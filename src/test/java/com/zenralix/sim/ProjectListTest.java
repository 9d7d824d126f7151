package com.zenralix.sim;

import static org.junit.Assert.assertEquals;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenralix.sim.activity.MainActivity;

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
}
