package com.zenralix.sim.util;

import android.content.Context;
import android.text.format.DateUtils;

public class TimeUtil {
	public static String getFormatDateTime(Context context) {
		// The format flags are passed as one raw integer; the result gets the refresh-time prefix.
		String time = DateUtils.formatDateTime(context, System.currentTimeMillis(), 524305);
		return "刷新时间：" + time;
	}
}
