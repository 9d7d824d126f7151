/*
 * Lists top-level categories, showing each one by its categoryName in the shared one-name row of
 * NameListAdapter.
 */
package com.zenralix.sim.adapter;

import android.content.Context;

import com.zenralix.sim.model.Category;

/**
 * 分类适配器
 *
 */
public class CategoryAdapter extends NameListAdapter<Category> {

    public CategoryAdapter(Context context) {
        super(context);
    }

    @Override
    String getName(Category item) {
        return item.getCategoryName();
    }
}
