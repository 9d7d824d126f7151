/*
 * Adapts ProjectOneList records to ListView rows showing image, title, percentage, raised funds
 * and day count. appendToList installs the list and triggers a redraw. getView inflates or
 * recycles a row and binds it through the ViewHolder kept in the row tag. Picasso loads the
 * project image from a fixed site prefix plus the record's path, and a bundled drawable is used on
 * error or when the path is missing.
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
import com.zenralix.sim.model.ProjectOneList;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目适配器
 *
 */
public class ProjectAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;

    /**
     * Starts as an empty list so getCount reports 0 until data is installed.
     */
    private List<ProjectOneList> projectOneLists = new ArrayList<ProjectOneList>();

    public ProjectAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    /**
     * Swaps in the caller's list reference, without copying it, and notifies the view. Null leaves
     * the previous rows.
     */
    public void appendToList(List<ProjectOneList> list) {
        if (list != null) {
            this.projectOneLists = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return projectOneLists.size();
    }

    @Override
    public Object getItem(int position) {
        return projectOneLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Each row's id is its index in the current list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // With no view to recycle, the row layout is inflated and its five children are cached
        // once.
        if (convertView == null) {
            convertView = mInflater
                    .inflate(R.layout.listview_item_project, null);
            viewHolder = new ViewHolder();
            viewHolder.img_project = (ImageView) convertView
                    .findViewById(R.id.img_project);
            viewHolder.tv_title = (TextView) convertView
                    .findViewById(R.id.tv_title);
            viewHolder.tv_percentage = (TextView) convertView
                    .findViewById(R.id.tv_percentage);
            viewHolder.tv_funding = (TextView) convertView
                    .findViewById(R.id.tv_funding);
            viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(viewHolder);
        } else {
            // A reused row already holds the ViewHolder attached in the inflate branch.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ProjectOneList projectOneList = projectOneLists.get(position);
        // The image is requested only for a non-null, non-empty path. For example, /a.png is
        // appended to the fixed prefix.
        if (projectOneList.getProjectImageLink()!=null&&!projectOneList.getProjectImageLink().equals("")){
        String images="http://www.crowdsite.example"+projectOneList.getProjectImageLink();
        Picasso.with(mContext).load(images).error(R.drawable.material001).into(viewHolder.img_project);
        }else{
            // Cancelling stops an in-flight load for the row's earlier project from overwriting
            // the default drawable.
            Picasso.with(mContext).cancelRequest(viewHolder.img_project);
            viewHolder.img_project.setImageResource(R.drawable.material001);
        }
        viewHolder.tv_title.setText(projectOneList.getProjectTitle());
        // The percentage comes from getPersent. Concatenation converts it to text so a number is
        // not taken as a resource id.
        viewHolder.tv_percentage.setText(projectOneList.getPersent()+"");
        viewHolder.tv_funding.setText(projectOneList.getRaisefunds());
        // Concatenation turns the day value into display text, and a null shows as null.
        viewHolder.tv_time.setText(projectOneList.getDay()+"");
        return convertView;
    }

    /**
     * Caches the row's image and four text views for reuse when the row is recycled.
     */
    static class ViewHolder {
        ImageView img_project;
        TextView tv_title;
        TextView tv_percentage;
        TextView tv_funding;
        TextView tv_time;

    }
}
