/*
 * Checks the project detail screen in three cases: a project opened from the list with its fields
 * and reward rows, an ended project with hidden support buttons, and a project with no rewards.
 * openProject and text are helpers that other tests reuse to open a detail by id and to read a
 * TextView.
 */
package com.zenralix.sim;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenralix.sim.activity.MainActivity;
import com.zenralix.sim.activity.ProjectDetailed;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ProjectDetailTest extends AppTest {

	/**
	 * Builds the intent by hand with projectId and projectName. It then waits until sv_content
	 * turns visible, which the tests take as the sign that the detail has loaded.
	 */
	static Activity openProject(String id) {
		Intent intent = new Intent(Intent.ACTION_VIEW).setClassName("com.zenralix.sim", ProjectDetailed.class.getName())
				.putExtra("projectId", id).putExtra("projectName", "title");
		Activity detail = Robolectric.buildActivity(ProjectDetailed.class, intent).setup().get();
		waitFor(() -> detail.findViewById(R.id.sv_content).getVisibility() == View.VISIBLE);
		return detail;
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void aTappedProjectShowsItsFieldsAndRewards() throws Exception {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		PullToRefreshListView list = (PullToRefreshListView) main.findViewById(R.id.listView1);
		waitFor(() -> rows(list).getCount() == 5);
		clickRow(list, 0);
		Activity detail = open(nextIntent(main));
		// The title is checked before the wait because it is already set before sv_content turns
		// visible.
		assertEquals("智能手环", text(detail, R.id.tv_projectTitle));
		waitFor(() -> detail.findViewById(R.id.sv_content).getVisibility() == View.VISIBLE);

		assertEquals("智能手环", text(detail, R.id.tv_projectTitle2));
		// The server computes persent as round(raisefunds*1000/fundGoal)/10.0. Here that is
		// round(4500*1000/10000)/10.0 = 45.0, which the screen shows as 45.0%.
		assertEquals("45.0%", text(detail, R.id.tv_persent));
		assertEquals("已筹￥4500", text(detail, R.id.tv_raisefunds));
		assertEquals("目标筹资￥10000", text(detail, R.id.tv_fundGoal));
		assertEquals("18人支持", text(detail, R.id.tv_raisepeople));
		LinearLayout rewards = (LinearLayout) detail.findViewById(R.id.ll_participants);
		assertEquals(2, rewards.getChildCount());
		View second = rewards.getChildAt(1);
		assertEquals("199", ((TextView) second.findViewById(R.id.tv_pledgeAmount)).getText().toString());
		assertEquals("6人已支持", ((TextView) second.findViewById(R.id.tv_payPeole)).getText().toString());
		// This project is still funding, so its support buttons stay visible.
		assertEquals(View.VISIBLE, second.findViewById(R.id.btn_support).getVisibility());
	}

	@Test
	public void anEndedProjectSaysSoAndHidesItsSupportButtons() {
		Activity detail = openProject("5");
		assertEquals("已结束", text(detail, R.id.tv_fundraising));
		// The server clamps days left to 0 once fundingEndDate has passed, and the screen shows
		// that as 0天.
		assertEquals("0天", text(detail, R.id.tv_day));
		LinearLayout rewards = (LinearLayout) detail.findViewById(R.id.ll_participants);
		assertEquals(1, rewards.getChildCount());
		assertEquals(View.GONE, rewards.getChildAt(0).findViewById(R.id.btn_support).getVisibility());
	}

	@Test
	public void aProjectWithoutRewardsHidesTheRewardBlock() {
		Activity detail = openProject("4");
		assertEquals("筹资中", text(detail, R.id.tv_fundraising));
		assertEquals(View.GONE, detail.findViewById(R.id.ll_participants).getVisibility());
		assertEquals(View.GONE, detail.findViewById(R.id.view_01).getVisibility());
	}
}
