/*
 * Checks the support button on a reward. Logged out, it opens Login; logged in, it opens
 * Confirmation with the project id and the reward level. Confirmation then shows that reward's
 * title, description, amount and shipping.
 */
package com.zenralix.sim;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import com.zenralix.sim.activity.Confirmation;
import com.zenralix.sim.activity.Login;

import org.junit.Test;

public class SupportTest extends AppTest {

	@Test
	public void supportAsksToLogInFirstThenConfirmsTheChosenReward() throws Exception {
		Activity detail = ProjectDetailTest.openProject("1");
		LinearLayout rewards = (LinearLayout) detail.findViewById(R.id.ll_participants);

		// Child 1 is the second reward row, which the intent below names as level 2.
		rewards.getChildAt(1).findViewById(R.id.btn_support).performClick();
		assertEquals(Login.class.getName(), nextIntent(detail).getComponent().getClassName());

		// Login is marked directly in ApplicationEx instead of through the form.
		ApplicationEx.getInstance().setLogin(true);
		rewards.getChildAt(1).findViewById(R.id.btn_support).performClick();
		Intent intent = nextIntent(detail);
		assertEquals(Confirmation.class.getName(), intent.getComponent().getClassName());
		assertEquals("1", intent.getStringExtra("projectId"));
		assertEquals("2", intent.getStringExtra("level"));

		Activity confirmation = open(intent);
		// The title stays empty until Confirmation has its data, so a non-empty title is the cue
		// to check the fields.
		waitFor(() -> ProjectDetailTest.text(confirmation, R.id.tv_projectTitle).length() > 0);
		assertEquals("智能手环", ProjectDetailTest.text(confirmation, R.id.tv_projectTitle));
		assertEquals("手环两只和表带", ProjectDetailTest.text(confirmation, R.id.tv_Description));
		assertEquals("199", ProjectDetailTest.text(confirmation, R.id.tv_pledgeAmount));
		assertEquals("顺丰到付", ProjectDetailTest.text(confirmation, R.id.tv_shippingDetails));
	}
}
