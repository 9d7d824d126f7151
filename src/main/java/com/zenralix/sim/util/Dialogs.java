/*
 * Shows a translucent, untitled progress dialog using the progress layout and returns it already
 * visible, so the caller must dismiss it.
 */
package com.zenralix.sim.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import com.zenralix.sim.R;

public class Dialogs {
	public static Dialog alertProgress(Activity activity) {
		final Dialog lDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
		// Window features must be requested before setContentView, so this order is required.
		lDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		lDialog.setContentView(R.layout.progress);

		lDialog.show();

		return lDialog;
	}
}
