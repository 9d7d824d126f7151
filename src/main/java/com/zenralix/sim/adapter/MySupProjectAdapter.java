/*
 * Fills ListView rows with projects the user has supported, showing image, title, pledge amount
 * and shipping details. appendToList installs the backing list and triggers a redraw. getView
 * inflates a row or reuses one, then reads its child views from the ViewHolder kept in the row
 * tag. Picasso loads the image from a fixed site prefix plus the record's path, with a bundled
 * drawable shown on error or when no path exists.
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
import com.zenralix.sim.model.MySupProjectList;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MySupProjectAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;

    /**
     * Initialised empty so getCount is 0 and getItem has nothing to return before the first
     * appendToList call.
     */
    private List<MySupProjectList> mySupProjectLists = new ArrayList<MySupProjectList>();

    public MySupProjectAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    /**
     * Replaces the current rows with the caller's list, held by reference, and notifies the view.
     * Null input is ignored.
     */
    public void appendToList(List<MySupProjectList> list) {
        if (list != null) {
            this.mySupProjectLists = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mySupProjectLists.size();
    }

    @Override
    public Object getItem(int position) {
        return mySupProjectLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they follow the list order rather than the record.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // No recycled row is available here, so the layout is inflated and its four child views
        // are cached in a fresh ViewHolder.
        if (convertView == null) {
            convertView = mInflater
                    .inflate(R.layout.listview_item_mysupproject, null);
            viewHolder = new ViewHolder();
            viewHolder.img_projectImageLink = (ImageView) convertView
                    .findViewById(R.id.img_projectImageLink);
            viewHolder.tv_projectTitle = (TextView) convertView
                    .findViewById(R.id.tv_projectTitle);
            viewHolder.tv_pledgeAmount = (TextView) convertView
                    .findViewById(R.id.tv_pledgeAmount);
            viewHolder.tv_shippingDetails = (TextView) convertView
                    .findViewById(R.id.tv_shippingDetails);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row brings back the ViewHolder attached in the inflate branch.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MySupProjectList mySupProjectList = mySupProjectLists.get(position);
        // Rows without an image path cancel any load still pending for the reused row and get the
        // default drawable explicitly, so a reused row never shows another project's image.
        if (mySupProjectList.getProjectImageLink()!=null&&!mySupProjectList.getProjectImageLink().equals("")){
            // The relative image path is joined to the fixed site prefix. For example, /s/9.jpg
            // becomes the prefix followed by /s/9.jpg, and a failed load shows the error drawable.
            String images= "http://www.crowdsite.example"+mySupProjectList.getProjectImageLink();
            Picasso.with(mContext).load(images).error(R.drawable.material001).into(viewHolder.img_projectImageLink);
        }else{
            Picasso.with(mContext).cancelRequest(viewHolder.img_projectImageLink);
            viewHolder.img_projectImageLink .setImageResource(R.drawable.material001);
        }
        viewHolder.tv_projectTitle.setText(mySupProjectList.getProjectTitle());
        viewHolder.tv_pledgeAmount.setText(mySupProjectList.getPledgeAmount());
        viewHolder.tv_shippingDetails.setText(mySupProjectList.getShippingDetails());
        return convertView;
    }

    /**
     * Caches one row's image and text views so recycling avoids repeated findViewById lookups.
     */
    static class ViewHolder {
        ImageView img_projectImageLink;
        TextView tv_projectTitle;
        TextView tv_pledgeAmount;
        TextView tv_shippingDetails;

    }
}
