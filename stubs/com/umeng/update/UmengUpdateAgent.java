/*
 * Stand-in for the Umeng app-update service, which asks Umeng's servers for a newer build of the
 * app. That service can't be reached here: this check always finds no update and shows nothing.
 */
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

	public static void update(Context context) {
	}
}
