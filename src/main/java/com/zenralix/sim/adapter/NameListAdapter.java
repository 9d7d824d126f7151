/*
 * Base adapter for lists whose rows show a single name. Subclasses supply getName, and getView
 * inflates popup_category_item only for a new row, keeping its text view in a ViewHolder tag.
 * updateData swaps in the caller's list and asks the list view to redraw.
 */
package com.zenralix.sim.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenralix.sim.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of popup_category_item, each showing one name; the two category lists share it.
 *
 */
abstract class NameListAdapter<T> extends BaseAdapter {
    private LayoutInflater mInflater;

    private List<T> items = new ArrayList<T>();

    NameListAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the shown list with the caller's list.
     */
    public void updateData(List<T> list) {
        // A null list is ignored and the old rows stay. Otherwise the caller's own list object is
        // kept, so the caller's later changes to it appear on the next redraw.
        if (list != null) {
            this.items = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across updateData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A recycled row already carries its holder in the tag, so inflate and findViewById are
        // skipped.
        if (convertView == null) {
            convertView = mInflater
                    .inflate(R.layout.popup_category_item, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_title = (TextView) convertView
                    .findViewById(R.id.tv_title);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_title.setText(getName(items.get(position)));
        return convertView;
    }

    abstract String getName(T item);

    static class ViewHolder {
        TextView tv_title;
    }
}
