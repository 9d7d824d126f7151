/*
 * Switches MainActivity to the first-release tab and checks the three listed titles and remaining
 * counts. It then opens the second entry's detail screen and checks its title, its counts and its
 * percent, both as text and as the progress bar's value.
 */
package com.zenralix.sim;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenralix.sim.activity.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FirstReleaseTest extends AppTest {

	@Test
	public void theFirstReleasesTabListsThemAndADetailCountsWhatRemains() throws Exception {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.findViewById(R.id.btn_firstRelease).performClick();
		// The project tab's category label is gone once the tab has switched, so its absence marks
		// the switch.
		waitFor(() -> main.findViewById(R.id.tv_classification) == null);
		PullToRefreshListView list = (PullToRefreshListView) main.findViewById(R.id.listView1);
		waitFor(() -> rows(list).getCount() == 3);
		assertEquals(Arrays.asList("智能手环首发", "开源记账软件终身版", "手工布艺包限量款"), texts(list, R.id.tv_title));
		assertEquals(Arrays.asList("70", "375", "0"), texts(list, R.id.tv_rest));

		// Data row 1 is the second entry, and the intent carries its firstCampaignId as "2".
		clickRow(list, 1);
		Intent intent = nextIntent(main);
		assertEquals("2", intent.getStringExtra("firstCampaignId"));
		Activity detail = open(intent);
		// sv_content becomes visible only after the detail data has been shown, so the text checks
		// wait for it.
		waitFor(() -> detail.findViewById(R.id.sv_content).getVisibility() == View.VISIBLE);
		assertEquals("开源记账软件终身版", ProjectDetailTest.text(detail, R.id.tv_title));
		assertEquals("375", ProjectDetailTest.text(detail, R.id.tv_newNum));
		assertEquals("500", ProjectDetailTest.text(detail, R.id.tv_num));
		assertEquals("25", ProjectDetailTest.text(detail, R.id.tv_percent));
		assertEquals(25, ((ProgressBar) detail.findViewById(R.id.pb_persent)).getProgress());
	}
}
