/*
 * Lists child categories, showing each one by its category2Name in the shared one-name row of
 * NameListAdapter.
 */
package com.zenralix.sim.adapter;

import android.content.Context;

import com.zenralix.sim.model.Category2;

/**
 * 子分类适配器
 *
 */
public class Category2Adapter extends NameListAdapter<Category2> {

    public Category2Adapter(Context context) {
        super(context);
    }

    @Override
    String getName(Category2 item) {
        return item.getCategory2Name();
    }
}
