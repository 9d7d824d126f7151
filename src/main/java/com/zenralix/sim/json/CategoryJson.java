/*
 * Turns server JSON arrays into category lists, each starting with a fixed label entry whose id is
 * null. fillCategorieData maps every element of its argument, while fillCategorie2Data maps only
 * the array held at index 1 of its argument.
 */
package com.zenralix.sim.json;

import com.zenralix.sim.model.Category;
import com.zenralix.sim.model.Category2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CategoryJson {
	/**
	 * Element order is kept after the leading entry, and an empty array yields a list of one. An
	 * element that is not an object makes optJSONObject return null, and the next read throws
	 * NullPointerException.
	 */
	public static List<Category> fillCategorieData(JSONArray data) {
		List<Category> listObject = new ArrayList<Category>();
		
		Category som0 = new Category();
		som0.setCategoryId(null);
		som0.setCategoryName("全部分类");
		listObject.add(som0);
		
		for(int i=0; i<data.length(); i++){
			JSONObject item = data.optJSONObject(i);
			Category som = new Category();
			som.setCategoryId(item.optString("categoryId"));
			som.setCategoryName(item.optString("categoryName"));
			listObject.add(som);
		}
		return listObject;
	}
	public static List<Category2> fillCategorie2Data(JSONArray data) {
		// If index 1 is absent or is not an array, optJSONArray returns null and the loop throws
		// NullPointerException.
		JSONArray desArray = data.optJSONArray(1);
		List<Category2> listObject2 = new ArrayList<Category2>();
		Category2 som0 = new Category2();
		som0.setCategory2Id(null);
		som0.setCategory2Name("全部");
		listObject2.add(som0);
		for(int i=0; i<desArray.length(); i++){
			JSONObject item = desArray.optJSONObject(i);
			Category2 som = new Category2();
			som.setCategory2Id(item.optString("category2Id"));
			som.setCategory2Name(item.optString("categroy2Name"));
			listObject2.add(som);
		}
		return listObject2;
		
	}
}
