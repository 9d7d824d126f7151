/*
 * Searches from the projects tab. An empty term gives a toast and starts nothing. A term is handed
 * on as the search extra, and the results list holds only the titles that contain it.
 */
package com.zenralix.sim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenralix.sim.activity.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SearchTest extends AppTest {

	@Test
	public void anEmptyTermIsRefusedATermListsTheMatchingProjects() throws Exception {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		EditText search = (EditText) main.findViewById(R.id.et_search);

		main.findViewById(R.id.btn_search).performClick();
		assertEquals("请输入搜索内容", toastText());
		assertNull(shadowOf(main).getNextStartedActivity());

		search.setText("智能");
		main.findViewById(R.id.btn_search).performClick();
		Intent intent = nextIntent(main);
		assertEquals("智能", intent.getStringExtra("search"));
		Activity results = open(intent);
		PullToRefreshListView list = (PullToRefreshListView) results.findViewById(R.id.listView1);
		waitFor(() -> rows(list).getCount() > 0);
		// The server keeps rows whose projectTitle contains the term, so 智能 matches these two
		// titles in its stored order.
		assertEquals(Arrays.asList("智能手环", "智能台灯"), texts(list, R.id.tv_title));

		// The back view must finish the results screen.
		results.findViewById(R.id.tv_back).performClick();
		assertTrue(results.isFinishing());
	}
}
