package com.zenralix.sim;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import apiserver.ApiServer;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenralix.sim.net.Api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the API stand-in on a loopback port for each test and points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	protected ApiServer api;

	@Before
	public void startApi() throws Exception {
		// A fresh server per test, so no state carries over between tests.
		api = ApiServer.start();
		// Api.URL is static, so it must be set before any activity is built and sends a request.
		Api.URL = api.url();
	}

	@After
	public void stopApi() {
		api.stop();
	}

	/** Runs the main looper until the condition holds: the HTTP answers come from other threads. */
	public static void waitFor(BooleanSupplier condition) {
		// Ten seconds at most; the loop sleeps 5 ms between checks so the HTTP threads can
		// deliver.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			// Runs whatever the HTTP callbacks posted to the main thread before checking.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** The text of the latest ToastUtil toast, or null. */
	public static String toastText() {
		Toast toast = ShadowToast.getLatestToast();
		// Toasts not built on ToastUtil's layout (no custom view) count as no toast here.
		if (toast == null || toast.getView() == null) {
			return null;
		}
		return ((TextView) toast.getView().findViewById(R.id.tv_sign_text)).getText().toString();
	}

	/** Waits for a ToastUtil toast with this text. */
	public static void waitForToast(String text) {
		waitFor(() -> text.equals(toastText()));
	}

	/** The app's own adapter behind the pull-to-refresh list. */
	public static ListAdapter rows(PullToRefreshListView list) {
		// The pull-to-refresh list wraps the adapter to add its header; unwrapping leaves only the
		// data rows.
		return ((HeaderViewListAdapter) list.getRefreshableView().getAdapter()).getWrappedAdapter();
	}

	/** The text of view textId in each row of the list. */
	public static List<String> texts(PullToRefreshListView list, int textId) {
		// A plain ListView around the same adapter, so row views are built without the pull
		// header.
		ListView rows = new ListView(list.getContext());
		rows.setAdapter(rows(list));
		return texts(rows, textId);
	}

	/**
	 * Drags a finger dy pixels over the list and lets go, as a user pulls it: down (dy > 0) at the
	 * top refreshes, up (dy < 0) at the bottom loads more.
	 */
	public static void pull(PullToRefreshListView list, float dy) {
		// Starts at the centre, then ten moves of dy/10 each, 10 ms apart, and lifts at t + 110
		// ms; with dy 600 the finger passes y+60, y+120, … y+600.
		float x = list.getWidth() / 2f;
		float y = list.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 10; i++) {
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
		}
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y + dy, 0));
	}

	/** The intent that activity started last, asserting there is one. */
	public static Intent nextIntent(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertNotNull("no activity started", intent);
		return intent;
	}

	/** Opens, as the system would, the activity that the intent names. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
		// Needs an explicit component in the intent; an implicit one has no class name here.
		Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The popup window shown last, once it is showing. */
	public static PopupWindow popup() {
		waitFor(() -> {
			PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
			return popup != null && popup.isShowing();
		});
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	/** Taps row i of a plain list view. */
	public static void tap(ListView list, int i) {
		// Positions of a plain list view carry no header offset.
		list.performItemClick(null, i, i);
	}

	/** The text of the row views' view textId in a plain list view. */
	public static List<String> texts(ListView list, int textId) {
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			// textId 0 means the row itself is the TextView, as with simple_list_item_1.
			out.add(((TextView) (textId == 0 ? row : row.findViewById(textId))).getText().toString());
		}
		return out;
	}

	/** Taps data row i (row 0 of the list view is the pull header). */
	public static void clickRow(PullToRefreshListView list, int i) {
		ListView listView = list.getRefreshableView();
		// Adds 1 to step over the pull header at list position 0.
		listView.performItemClick(null, i + 1, i + 1);
	}
}
