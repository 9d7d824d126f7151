/*
 * Exercises the people tab's three popup filters and the person detail screen. choose opens a
 * filter, checks its entries and picks one. Each pick leads to a request whose path carries the
 * skill id, the degree (or null for any) and, optionally, the state. The test then waits for the
 * row count that the combined filters give.
 */
package com.zenralix.sim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenralix.sim.activity.MainActivity;
import com.zenralix.sim.activity.PersonalDetailed;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PeopleTest extends AppTest {

	/** Opens a filter's popup, checks its words and picks row i. */
	private static void choose(MainActivity main, int filterId, List<String> words, int i) {
		main.findViewById(filterId).performClick();
		PopupWindow window = popup();
		ListView rows = (ListView) window.getContentView().findViewById(R.id.title_list);
		assertEquals(words, texts(rows, android.R.id.text1));
		tap(rows, i);
		// The popup is expected to close itself once a row is picked.
		assertFalse(window.isShowing());
	}

	@Test
	public void thePeopleTabListsSkillsAndItsThreeFiltersNarrowTheList() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.findViewById(R.id.btn_people).performClick();
		waitFor(() -> main.findViewById(R.id.tv_skill) != null);
		PullToRefreshListView list = (PullToRefreshListView) main.findViewById(R.id.listView1);
		waitFor(() -> rows(list).getCount() == 4);
		assertEquals(Arrays.asList("Java硬件", "设计", "Java市场", "市场"), texts(list, R.id.tv_title));

		choose(main, R.id.tv_skill, Arrays.asList("全部", "Java", "设计", "市场", "硬件"), 1);
		waitFor(() -> rows(list).getCount() == 2);
		// tv_title shows each person's skill names run together, such as Java硬件, so the names
		// column is checked instead.
		assertEquals(Arrays.asList("张三", "王五"), texts(list, R.id.tv_name));

		choose(main, R.id.tv_degrees, Arrays.asList("全部", "博士", "硕士", "大学", "高中", "初中", "小学"), 1);
		waitFor(() -> rows(list).getCount() == 1);
		assertEquals(Arrays.asList("王五"), texts(list, R.id.tv_name));
		// Index 6 is 小学. No one left matches it, so the list empties and the no-data toast
		// appears.
		choose(main, R.id.tv_degrees, Arrays.asList("全部", "博士", "硕士", "大学", "高中", "初中", "小学"), 6);
		waitForToast("没有数据");
		assertEquals(0, rows(list).getCount());

		// Skill and degree are first reset to 全部, so the state filter alone decides the list. The
		// state popup has no 全部 entry.
		choose(main, R.id.tv_skill, Arrays.asList("全部", "Java", "设计", "市场", "硬件"), 0);
		choose(main, R.id.tv_degrees, Arrays.asList("全部", "博士", "硕士", "大学", "高中", "初中", "小学"), 0);
		choose(main, R.id.tv_state, Arrays.asList("在职", "空闲"), 1);
		waitFor(() -> texts(list, R.id.tv_name).equals(Arrays.asList("李四", "赵六")));
		assertEquals("空闲", ((android.widget.TextView) main.findViewById(R.id.tv_state)).getText().toString());
	}

	private static Activity openPerson() {
		Intent intent = new Intent().setClassName("com.zenralix.sim", PersonalDetailed.class.getName())
				.putExtra("userId", "1").putExtra("name", "张三");
		Activity detail = Robolectric.buildActivity(PersonalDetailed.class, intent).setup().get();
		waitFor(() -> detail.findViewById(R.id.sv_content).getVisibility() == View.VISIBLE);
		return detail;
	}

	@Test
	public void aPersonShowsTheProfileAndTheContactsOnlyWhenLoggedIn() {
		Activity detail = openPerson();
		assertEquals("张三", ProjectDetailTest.text(detail, R.id.tv_name));
		assertEquals("技术合伙人", ProjectDetailTest.text(detail, R.id.tv_wantWork));
		assertEquals("硬件工程师", ProjectDetailTest.text(detail, R.id.tv_nowWork));
		assertEquals("10", ProjectDetailTest.text(detail, R.id.tv_workOld));
		assertEquals(View.GONE, detail.findViewById(R.id.ll_about).getVisibility());

		// The login flag is set directly in ApplicationEx, and a new detail screen is opened so
		// its contacts can be read under that flag.
		ApplicationEx.getInstance().setLogin(true);
		detail = openPerson();
		assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_about).getVisibility());
		assertEquals("13800000001", ProjectDetailTest.text(detail, R.id.tv_mobile));
	}
}
