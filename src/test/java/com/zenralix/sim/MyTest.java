/*
 * Covers the my tab. Logged out, it hands off to Login. Logged in, it opens the supported and own
 * project lists, which the server selects by the session cookie set at login. Further tests check
 * that a failed page-2 load of supported projects is asked for again, that the own list is empty
 * without a session, and how MyProjectAdapter labels states.
 */
package com.zenralix.sim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenralix.sim.activity.Login;
import com.zenralix.sim.activity.MainActivity;
import com.zenralix.sim.activity.MySupProject;
import com.zenralix.sim.adapter.MyProjectAdapter;
import com.zenralix.sim.model.MyProjectList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

public class MyTest extends AppTest {

	@Test
	public void loggedOutTheMyTabOpensLogin() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.findViewById(R.id.btn_my).performClick();
		assertEquals(Login.class.getName(), nextIntent(main).getComponent().getClassName());
		// With nobody logged in, the tab must not have built the user panel.
		assertNull(main.findViewById(R.id.tv_username));
	}

	@Test
	public void theMyTabListsTheUsersSupportedAndOwnProjects() throws Exception {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		main.findViewById(R.id.btn_my).performClick();
		Login login = open(nextIntent(main));
		LoginTest.logIn(login, "zhangsan", "123456");
		waitFor(login::isFinishing);
		// As in LoginTest, the rl_mysupproject panel is expected only after the pause and resume.
		controller.pause().resume();
		waitFor(() -> main.findViewById(R.id.rl_mysupproject) != null);

		main.findViewById(R.id.rl_mysupproject).performClick();
		Activity supported = open(nextIntent(main));
		PullToRefreshListView list = (PullToRefreshListView) supported.findViewById(R.id.listView1);
		waitFor(() -> rows(list).getCount() > 0);
		// The server builds each supported row from a support record and the reward it names. The
		// amounts are therefore the reward's pledgeAmount.
		assertEquals(Arrays.asList("手工布艺包", "智能台灯"), texts(list, R.id.tv_projectTitle));
		assertEquals(Arrays.asList("128", "269"), texts(list, R.id.tv_pledgeAmount));

		main.findViewById(R.id.rl_myproject).performClick();
		Activity own = open(nextIntent(main));
		PullToRefreshListView ownList = (PullToRefreshListView) own.findViewById(R.id.listView1);
		waitFor(() -> rows(ownList).getCount() > 0);
		assertEquals(Arrays.asList("智能手环", "开源记账软件", "山区助学计划", "原创插画T恤"), texts(ownList, R.id.tv_projectTitle));
		assertEquals(Arrays.asList("众筹中", "已成功", "已失败", "众筹中"), texts(ownList, R.id.tv_projectState));
	}

	@Test
	@Config(qualifiers = "h2000dp")
	public void aFailedPullUpOfSupportedProjectsIsAskedForAgain() {
		Login login = Robolectric.setupActivity(Login.class);
		LoginTest.logIn(login, "lisi", "654321");
		waitFor(login::isFinishing);
		Activity supported = Robolectric.setupActivity(MySupProject.class);
		PullToRefreshListView list = (PullToRefreshListView) supported.findViewById(R.id.listView1);
		// Page 1 holds PAGE_SIZE = 5 of lisi's supports. The helper then expects 6 rows, so
		// exactly one more arrives on page 2 once the repeated pull-up succeeds.
		waitFor(() -> rows(list).getCount() == 5);
		ProjectListTest.failAPullUpThenPullUpAgain(list, 6);
	}

	@Test
	public void withoutASessionTheListIsEmpty() throws Exception {
		// No login has happened, so the request carries no SESSION cookie and the session lookup
		// gives null. Comparing each ownerId with null never matches, so the server returns an
		// empty page.
		Activity own = Robolectric.setupActivity(com.zenralix.sim.activity.MyProject.class);
		waitForToast("没有数据");
		assertEquals(0, rows((PullToRefreshListView) own.findViewById(R.id.listView1)).getCount());
	}

	@Test
	public void aProjectUnderReviewIsLabelledAndAnUnknownStateLeftBlank() {
		Activity own = Robolectric.setupActivity(com.zenralix.sim.activity.MyProject.class);
		List<MyProjectList> projects = new ArrayList<MyProjectList>();
		// These rows need no server, only a projectState. The adapter is fed directly and its row
		// views are read through a plain ListView.
		for (String state : new String[] { "0", "9", "" }) {
			MyProjectList project = new MyProjectList();
			project.setProjectState(state);
			projects.add(project);
		}
		MyProjectAdapter adapter = new MyProjectAdapter(own);
		adapter.appendToList(projects);
		ListView rows = new ListView(own);
		rows.setAdapter(adapter);
		assertEquals(Arrays.asList("审核中", "", ""), texts(rows, R.id.tv_projectState));
	}
}
