/*
 * Public static endpoint strings for the server API.
 */
package com.zenralix.sim.net;

public class Api {
	public static String URL = "http://www.host.example/simfundingAPI/index.php/";//API根路径
	/**
	 * Built once when the class loads, so later changes to URL don't reach it.
	 */
	public static String URL2 = URL+"projectTwoList";
}
