/*
 * Renders People records as ListView rows with a profile photo, skills line, description and name.
 * appendToList installs a list and asks the view to redraw. getView then inflates or recycles a
 * row, pulls its children from the ViewHolder tag, and loads the photo through Picasso. It uses a
 * bundled drawable when the photo path is null or empty.
 */
package com.zenralix.sim.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenralix.sim.R;
import com.zenralix.sim.model.People;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class PeopleAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;

    /**
     * Empty until appendToList supplies data, so the list starts with no rows.
     */
    private List<People> peoples = new ArrayList<People>();

    public PeopleAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    /**
     * Adopts the caller's list reference as-is and redraws. A null argument keeps the existing
     * rows.
     */
    public void appendToList(List<People> list) {
        if (list != null) {
            this.peoples = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return peoples.size();
    }

    @Override
    public Object getItem(int position) {
        return peoples.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is returned as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // The first use of a row inflates the layout and caches its children in a new ViewHolder
        // stored as the tag.
        if (convertView == null) {
            convertView = mInflater
                    .inflate(R.layout.listview_item_people, null);
            viewHolder = new ViewHolder();
            viewHolder.img_people = (ImageView) convertView
                    .findViewById(R.id.img_people);
            viewHolder.tv_title = (TextView) convertView
                    .findViewById(R.id.tv_title);
            viewHolder.tv_description = (TextView) convertView
                    .findViewById(R.id.tv_description);
            viewHolder.tv_name = (TextView) convertView
                    .findViewById(R.id.tv_name);
            convertView.setTag(viewHolder);
        } else {
            // Recycled rows reuse the ViewHolder attached when they were inflated.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        People people=peoples.get(position);
        // A null or empty photo path skips loading. Otherwise the path is appended to the site
        // prefix.
        if (people.getProfilePhotoLink()!=null&&!people.getProfilePhotoLink().equals("")){
        String images="http://www.crowdsite.example"+people.getProfilePhotoLink();
        Picasso.with(mContext).load(images).error(R.drawable.material001).into(viewHolder.img_people);
        }else{
            // Cancelling prevents a pending photo load for the row's earlier person from replacing
            // the default image.
            Picasso.with(mContext).cancelRequest(viewHolder.img_people);
            viewHolder.img_people.setImageResource(R.drawable.material001);
        }
        // The view named tv_title receives the person's skills text.
        viewHolder.tv_title.setText(people.getAllskill());
        // Concatenation turns each value into text, so a null description or name displays as
        // null.
        viewHolder.tv_description.setText(people.getDescription()+"");
        viewHolder.tv_name.setText(people.getName()+"");
        return convertView;
    }

    /**
     * Keeps references to a row's children so rebinding a recycled row needs no view lookups.
     */
    static class ViewHolder {
        ImageView img_people;
        TextView tv_title;
        TextView tv_description;
        TextView tv_name;
    }
}
