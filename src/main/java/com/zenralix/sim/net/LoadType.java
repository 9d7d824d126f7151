package com.zenralix.sim.net;

/**
 * Tells list loading whether it is a first load, a refresh or loading more.
 */
public enum LoadType {
	/**
	 * 第一次加载
	 */
	LOAD, 
	/**
	 * 刷新
	 */
	REFRESH, 
	/**
	 * 加载更多
	 */
	MORE
}
