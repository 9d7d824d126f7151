/*
 * Drives the project tab's category popup against the test API server. It covers the parent list,
 * the children loaded for a tapped parent, and how each pick changes the label and the project
 * rows. Each test calls openCategories first, because that call sets the shared fields.
 * browseAnotherParentThenRefresh is static and takes its views as arguments. It checks that a
 * refresh after only browsing keeps the earlier filter and raises no toast.
 */
package com.zenralix.sim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenralix.sim.activity.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class CategoryFilterTest extends AppTest {

	private PullToRefreshListView list;
	private TextView classification;
	private PopupWindow popup;
	private ListView parents;
	private ListView children;

	/** Opens the project tab, waits for its first page and taps the category label. */
	private void openCategories() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		list = (PullToRefreshListView) main.findViewById(R.id.listView1);
		classification = (TextView) main.findViewById(R.id.tv_classification);
		// Five rows mark the unfiltered first page, and the popup is opened only after that page
		// loads.
		waitFor(() -> rows(list).getCount() == 5);
		classification.performClick();
		popup = popup();
		parents = (ListView) popup.getContentView().findViewById(R.id.lv_category);
		children = (ListView) popup.getContentView().findViewById(R.id.lv_childcategory);
	}

	/**
	 * Reopens the popup, looks at the children of 公益 without picking one, closes it and pulls
	 * the list down: the filter picked before stays, so the refresh finds its rows again.
	 */
	static void browseAnotherParentThenRefresh(TextView classification, PullToRefreshListView list) {
		classification.performClick();
		PopupWindow popup = popup();
		ListView children = (ListView) popup.getContentView().findViewById(R.id.lv_childcategory);
		// Row 3 is 公益 in the parent order 全部分类, 科技, 设计, 公益 that the first test checks.
		tap((ListView) popup.getContentView().findViewById(R.id.lv_category), 3);
		waitFor(() -> texts(children, R.id.tv_title).contains("助学"));
		popup.dismiss();
		// Cleared so that toastText reports only a toast raised by the refresh.
		ShadowToast.reset();
		// A 600-pixel drag downward at the top of the list triggers a refresh.
		pull(list, 600);
		waitFor(() -> !list.isRefreshing());
		assertNull(toastText());
	}

	@Test
	public void aChildCategoryFiltersTheProjectsAndAllCategoriesResets() {
		openCategories();
		assertEquals(Arrays.asList("全部分类", "科技", "设计", "公益"), texts(parents, R.id.tv_title));

		// Row 1 is 科技. Its children arrive over HTTP, hence the wait for three rows.
		tap(parents, 1);
		waitFor(() -> children.getAdapter().getCount() == 3);
		assertEquals(Arrays.asList("全部", "智能硬件", "软件应用"), texts(children, R.id.tv_title));
		// Picking a real child closes the popup, puts the child's name on the label and fetches
		// the projects again with that filter.
		tap(children, 1);
		assertFalse(popup.isShowing());
		assertEquals("智能硬件", classification.getText().toString());
		waitFor(() -> rows(list).getCount() == 2);
		assertEquals(Arrays.asList("智能手环", "智能台灯"), texts(list, R.id.tv_title));
		browseAnotherParentThenRefresh(classification, list);
		assertEquals(Arrays.asList("智能手环", "智能台灯"), texts(list, R.id.tv_title));

		classification.performClick();
		// Row 0 resets the filter: the label goes back to 全部分类 and all five rows return.
		tap(parents, 0);
		assertEquals("全部分类", classification.getText().toString());
		waitFor(() -> rows(list).getCount() == 5);
	}

	@Test
	public void aParentsAllRowFiltersByTheParentAndAnEmptyChildSaysNoData() {
		openCategories();

		tap(parents, 3);
		waitFor(() -> children.getAdapter().getCount() == 3);
		// The children's row 0 (全部) filters by the parent itself, so the label shows the parent's
		// name.
		tap(children, 0);
		assertEquals("公益", classification.getText().toString());
		waitFor(() -> rows(list).getCount() == 1);
		assertEquals("山区助学计划", texts(list, R.id.tv_title).get(0));

		classification.performClick();
		// Child row 2 has no projects on the server, so the list empties and the "没有数据" toast
		// appears.
		tap(children, 2);
		waitForToast("没有数据");
		assertEquals(0, rows(list).getCount());
	}
}
