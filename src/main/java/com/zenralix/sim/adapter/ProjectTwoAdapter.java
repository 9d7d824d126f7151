/*
 * Adapts ProjectTwoList records to ListView rows inflated from the partner layout. appendToList
 * installs the list and asks for a redraw. getView inflates or reuses a row and binds the
 * ViewHolder's children. The view named tv_percentage receives the funding duration in days, and
 * tv_funding receives the partner number. Picasso loads the project image from a fixed site prefix
 * plus the record's path, and a bundled drawable is used when the path is absent or the load
 * fails.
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
import com.zenralix.sim.model.ProjectTwoList;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目适配器
 *
 */
public class ProjectTwoAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;

    /**
     * Empty until appendToList runs, so no rows appear before data arrives.
     */
    private List<ProjectTwoList> projectTwoLists = new ArrayList<ProjectTwoList>();

    public ProjectTwoAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    /**
     * Holds the caller's list by reference as the new data source and redraws. A null list is
     * ignored.
     */
    public void appendToList(List<ProjectTwoList> list) {
        if (list != null) {
            this.projectTwoLists = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return projectTwoLists.size();
    }

    @Override
    public Object getItem(int position) {
        return projectTwoLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id returned is the row position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // The partner row layout is inflated only when there is no recycled view, and its
            // children are cached in a new ViewHolder.
            convertView = mInflater
                    .inflate(R.layout.listview_item_partner, null);
            viewHolder = new ViewHolder();
            viewHolder.img_project = (ImageView) convertView
                    .findViewById(R.id.img_project);
            viewHolder.tv_title = (TextView) convertView
                    .findViewById(R.id.tv_title);
            viewHolder.tv_percentage = (TextView) convertView
                    .findViewById(R.id.tv_percentage);
            viewHolder.tv_funding = (TextView) convertView
                    .findViewById(R.id.tv_funding);
            viewHolder.tv_shortBlurb = (TextView) convertView
                    .findViewById(R.id.tv_shortBlurb);
            convertView.setTag(viewHolder);
        } else {
            // Recycled rows return the ViewHolder stored in the tag when they were first inflated.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ProjectTwoList projectTwoList = projectTwoLists.get(position);
        // Null or empty paths skip the load. A path such as /b.jpg is joined to the fixed site
        // prefix.
        if (projectTwoList.getProjectImageLink()!=null&&!projectTwoList.getProjectImageLink().equals("")){
        String images="http://www.crowdsite.example"+projectTwoList.getProjectImageLink();
        Picasso.with(mContext).load(images).error(R.drawable.material001).into(viewHolder.img_project);
        }else{
            // Cancelling keeps a pending load for the row's previous project from later replacing
            // the default image.
            Picasso.with(mContext).cancelRequest(viewHolder.img_project);
            viewHolder.img_project.setImageResource(R.drawable.material001);
        }
        viewHolder.tv_title.setText(projectTwoList.getProjectTitle());
        // Despite its name, this view shows the funding duration in days.
        viewHolder.tv_percentage.setText(projectTwoList.getFundingDurationInDays());
        viewHolder.tv_funding.setText(projectTwoList.getPartnerNum());
        // Concatenation renders the blurb as text, so a null blurb shows as null.
        viewHolder.tv_shortBlurb.setText(projectTwoList.getShortBlurb()+"");
        return convertView;
    }

    /**
     * Stores one row's child views so rebinding a recycled row skips findViewById.
     */
    static class ViewHolder {
        ImageView img_project;
        TextView tv_title;
        TextView tv_percentage;
        TextView tv_funding;
        TextView tv_shortBlurb;

    }
}
