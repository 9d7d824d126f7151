package com.zenralix.sim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenralix.sim.activity.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CategoryFilterTest extends AppTest {

	@Test
	public void aChildCategoryFiltersTheProjectsAndAllCategoriesResets() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		PullToRefreshListView list = (PullToRefreshListView) main.findViewById(R.id.listView1);
		TextView classification = (TextView) main.findViewById(R.id.tv_classification);
		waitFor(() -> rows(list).getCount() == 5);

		classification.performClick();
		PopupWindow popup = popup();
		ListView parents = (ListView) popup.getContentView().findViewById(R.id.lv_category);
		ListView children = (ListView) popup.getContentView().findViewById(R.id.lv_childcategory);
		assertEquals(Arrays.asList("全部分类", "科技", "设计", "公益"), texts(parents, R.id.tv_title));

		tap(parents, 1);
		waitFor(() -> children.getAdapter().getCount() == 3);
		assertEquals(Arrays.asList("全部", "智能硬件", "软件应用"), texts(children, R.id.tv_title));
		tap(children, 1);
		assertFalse(popup.isShowing());
		assertEquals("智能硬件", classification.getText().toString());
		waitFor(() -> rows(list).getCount() == 2);
		assertEquals(Arrays.asList("智能手环", "智能台灯"), texts(list, R.id.tv_title));

		classification.performClick();
		tap(parents, 0);
		assertEquals("全部分类", classification.getText().toString());
		waitFor(() -> rows(list).getCount() == 5);
	}

	@Test
	public void aParentsAllRowFiltersByTheParentAndAnEmptyChildSaysNoData() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		PullToRefreshListView list = (PullToRefreshListView) main.findViewById(R.id.listView1);
		TextView classification = (TextView) main.findViewById(R.id.tv_classification);
		waitFor(() -> rows(list).getCount() == 5);
		classification.performClick();
		PopupWindow popup = popup();
		ListView parents = (ListView) popup.getContentView().findViewById(R.id.lv_category);
		ListView children = (ListView) popup.getContentView().findViewById(R.id.lv_childcategory);

		tap(parents, 3);
		waitFor(() -> children.getAdapter().getCount() == 3);
		tap(children, 0);
		assertEquals("公益", classification.getText().toString());
		waitFor(() -> rows(list).getCount() == 1);
		assertEquals("山区助学计划", texts(list, R.id.tv_title).get(0));

		classification.performClick();
		tap(children, 2);
		waitForToast("没有数据");
		assertEquals(0, rows(list).getCount());
	}
}
