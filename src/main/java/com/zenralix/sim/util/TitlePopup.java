/*
 * A focusable PopupWindow wrapping a ListView that shows strings through an ArrayAdapter. setItem
 * copies the given strings into the list the adapter holds, then redraws. setSize, when positive,
 * sets each row's text size as the row is drawn. A tap dismisses the popup before reporting the
 * row's position to the listener, and show places the popup below the anchor at the given offsets.
 */
package com.zenralix.sim.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenralix.sim.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down list of words under a title view; a tapped row is reported by its position and
 * closes the popup.
 */
public class TitlePopup extends PopupWindow {

	private ListView title_list;
	private ArrayAdapter<String> mAdapter;
	private List<String> items = new ArrayList<String>();
	private int size;
	private OnPopupItemOnClickListener itemOnClickListener;

	public TitlePopup(Context context, int width, int height) {
		// The last argument makes the window focusable.
		super(LayoutInflater.from(context).inflate(R.layout.title_popup, null), width, height, true);
		// A background drawable lets a touch outside or the back key close it.
		setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
		setOutsideTouchable(true);
		title_list = (ListView) getContentView().findViewById(R.id.title_list);
		// The adapter is built on items itself, so setItem has to change that same list rather
		// than replace it.
		mAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView view = (TextView) super.getView(position, convertView, parent);
				// A size of 0, the default, keeps the text size that simple_list_item_1 gives.
				if (size > 0) {
					view.setTextSize(size);
				}
				return view;
			}
		};
		title_list.setAdapter(mAdapter);
		title_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The popup is dismissed first, so it is already closed when the listener runs.
				dismiss();
				if (itemOnClickListener != null) {
					itemOnClickListener.onItemClick(position);
				}
			}
		});
	}

	/**
	 * Text size of the rows, in sp.
	 */
	public void setSize(int size) {
		// The new size takes effect the next time rows are drawn; this method does not redraw
		// them.
		this.size = size;
	}

	public void setItem(List<String> list) {
		// The strings are copied, so later changes to the caller's list do not show. The list must
		// not be null, since addAll(null) throws.
		items.clear();
		items.addAll(list);
		mAdapter.notifyDataSetChanged();
	}

	public void setItemOnClickListener(OnPopupItemOnClickListener listener) {
		this.itemOnClickListener = listener;
	}

	public void show(View anchor, int xoff, int yoff) {
		showAsDropDown(anchor, xoff, yoff);
	}

	public interface OnPopupItemOnClickListener {
		void onItemClick(int position);
	}
}
