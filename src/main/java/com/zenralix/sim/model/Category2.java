/*
 * Plain holder for a child category's id and display name. Both are strings and stay null until
 * their setters run.
 */
package com.zenralix.sim.model;

/**
 * 子分类
 */
public class Category2 {
	private String category2Id;
	private String category2Name;

	public String getCategory2Id() {
		return category2Id;
	}

	public void setCategory2Id(String category2Id) {
		this.category2Id = category2Id;
	}

	public String getCategory2Name() {
		return category2Name;
	}

	public void setCategory2Name(String category2Name) {
		this.category2Name = category2Name;
	}

}
