package com.zenralix.sim.util;

import android.content.Context;
import android.text.format.DateUtils;

public class TimeUtil {
	public static String getFormatDateTime(Context context) {
		// Date and time, abbreviated; the result gets the refresh-time prefix.
		String time = DateUtils.formatDateTime(context, System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
		return "刷新时间：" + time;
	}
}
