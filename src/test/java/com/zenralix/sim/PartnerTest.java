/*
 * Walks the partners tab from list to detail. Three partner rows load, and a parent and then a
 * child category from the popup narrow them to one. Tapping that row opens a detail with the
 * owner's contacts and the HTML description.
 */
package com.zenralix.sim;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenralix.sim.activity.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PartnerTest extends AppTest {

	@Test
	public void thePartnersTabListsFiltersAndOpensAPartner() throws Exception {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.findViewById(R.id.btn_partner).performClick();
		// et_search belongs to the projects tab, so its absence shows that the tab switch took
		// place.
		waitFor(() -> main.findViewById(R.id.et_search) == null);
		PullToRefreshListView list = (PullToRefreshListView) main.findViewById(R.id.listView1);
		waitFor(() -> rows(list).getCount() == 3);
		assertEquals(Arrays.asList("寻找硬件工程师合伙人", "文创品牌招募设计师", "公益平台技术志愿者"), texts(list, R.id.tv_title));

		TextView classification = (TextView) main.findViewById(R.id.tv_classification);
		classification.performClick();
		View content = popup().getContentView();
		ListView children = (ListView) content.findViewById(R.id.lv_childcategory);
		tap((ListView) content.findViewById(R.id.lv_category), 2);
		// The child list fills only after a parent row is tapped, so the test waits for it before
		// picking the second entry.
		waitFor(() -> children.getAdapter().getCount() == 3);
		tap(children, 1);
		assertEquals("服装", classification.getText().toString());
		waitFor(() -> rows(list).getCount() == 1);
		// After CategoryFilterTest's browse-and-refresh step, the next assertion checks that only
		// the filtered row is left.
		CategoryFilterTest.browseAnotherParentThenRefresh(classification, list);
		assertEquals(Arrays.asList("文创品牌招募设计师"), texts(list, R.id.tv_title));

		clickRow(list, 0);
		Intent intent = nextIntent(main);
		assertEquals("2", intent.getStringExtra("partnerId"));
		Activity detail = open(intent);
		assertEquals("文创品牌招募设计师", ProjectDetailTest.text(detail, R.id.tv_partnerTitle));
		waitFor(() -> detail.findViewById(R.id.sv_content).getVisibility() == View.VISIBLE);
		// The server copies these contacts from the partner owner's entry in the people data into
		// the detail answer.
		assertEquals("李四", ProjectDetailTest.text(detail, R.id.tv_name));
		assertEquals("13800000002", ProjectDetailTest.text(detail, R.id.tv_mobile));
		assertEquals("lisi@example.com", ProjectDetailTest.text(detail, R.id.tv_email));
		assertEquals("杭州", ProjectDetailTest.text(detail, R.id.tv_location));
		WebView description = (WebView) detail.findViewById(R.id.description);
		assertEquals("<p>有插画基础者优先，占股 10%。</p>", shadowOf(description).getLastLoadDataWithBaseURL().data);
	}
}
