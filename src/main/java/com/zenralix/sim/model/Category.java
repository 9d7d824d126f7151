/*
 * Plain holder for one category's id, its name and its list of child categories. category2s stays
 * null until setCategory2s is called.
 */
package com.zenralix.sim.model;

import java.util.List;

/**
 * 分类; its children are kept once fetched.
 */
public class Category {
	private String categoryId;
	private String categoryName;
	private List<Category2> category2s;//子分类

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public List<Category2> getCategory2s() {
		return category2s;
	}

	public void setCategory2s(List<Category2> category2s) {
		this.category2s = category2s;
	}

}
