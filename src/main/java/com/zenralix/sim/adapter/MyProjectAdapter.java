/*
 * Binds the user's own project records into ListView rows. appendToList installs a list and
 * requests a redraw. getView then inflates or recycles a row and fills it from the ViewHolder
 * cached in the row tag. It loads the project image with Picasso, or uses the default drawable
 * when no path exists, and sets title, goal, status, raised funds and percent. The status text
 * comes from parsing the record's state as an integer and mapping a few codes to fixed labels.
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
import com.zenralix.sim.model.MyProjectList;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**我创建的项目
 */
public class MyProjectAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;

    /**
     * Empty until appendToList runs, so the list shows zero rows before data arrives.
     */
    private List<MyProjectList> myProjectLists = new ArrayList<MyProjectList>();

    public MyProjectAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    /**
     * Shares the caller's list reference instead of copying it and triggers a redraw. A null list
     * leaves the existing rows in place.
     */
    public void appendToList(List<MyProjectList> list) {
        if (list != null) {
            this.myProjectLists = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return myProjectLists.size();
    }

    @Override
    public Object getItem(int position) {
        return myProjectLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the row index within the current list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // With no recycled view, the row is inflated fresh and its children are cached once in a
        // new ViewHolder.
        if (convertView == null) {
            convertView = mInflater
                    .inflate(R.layout.listview_item_myproject, null);
            viewHolder = new ViewHolder();
            viewHolder.img_projectImageLink = (ImageView) convertView
                    .findViewById(R.id.img_projectImageLink);
            viewHolder.tv_projectTitle = (TextView) convertView
                    .findViewById(R.id.tv_projectTitle);
            viewHolder.tv_fundGoal = (TextView) convertView
                    .findViewById(R.id.tv_fundGoal);
            viewHolder.tv_projectState = (TextView) convertView
                    .findViewById(R.id.tv_projectState);
            viewHolder.tv_raisefunds = (TextView) convertView
                    .findViewById(R.id.tv_raisefunds);
            viewHolder.tv_percent = (TextView) convertView
                    .findViewById(R.id.tv_percent);
            convertView.setTag(viewHolder);
        } else {
            // Reused rows already hold their ViewHolder in the tag from the inflate branch.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MyProjectList myProjectList = myProjectLists.get(position);
        // Only a non-null, non-empty path triggers a network load. The path is appended to the
        // fixed site prefix, for example /p/1.png.
        if (myProjectList.getProjectImageLink()!=null&&!myProjectList.getProjectImageLink().equals("")){
            String images= "http://www.crowdsite.example"+myProjectList.getProjectImageLink();
            Picasso.with(mContext).load(images).error(R.drawable.material001).into(viewHolder.img_projectImageLink);
        }else{
            // Cancelling keeps a pending load started for this row's previous item from
            // overwriting the default drawable.
            Picasso.with(mContext).cancelRequest(viewHolder.img_projectImageLink);
            viewHolder.img_projectImageLink .setImageResource(R.drawable.material001);
        }
        viewHolder.tv_projectTitle.setText(myProjectList.getProjectTitle());
        viewHolder.tv_fundGoal.setText(myProjectList.getFundGoal());
        // -1 serves as the fallback because it matches no case below and so reaches default.
        int projectState = -1;
        // Integer.valueOf throws for null or non-numeric text, and the catch keeps -1. For
        // example, "3" yields 3, but "abc" or null yields -1.
        try{
            projectState = Integer.valueOf(myProjectList.getProjectState());
        }catch (Exception e){
        }
        // Codes 0, 3, 4 and 5 map to the under review, crowdfunding, succeeded and failed labels.
        // Codes 1 and 2, and any other value, fall to default.
        switch (projectState){
            case 0:
                viewHolder.tv_projectState.setText("审核中");
                break;
            case 3:
                viewHolder.tv_projectState.setText("众筹中");
                break;
            case 4:
                viewHolder.tv_projectState.setText("已成功");
                break;
            case 5:
                viewHolder.tv_projectState.setText("已失败");
                break;
            default:
                // Clearing the text stops a recycled row from keeping the previous project's
                // status.
                viewHolder.tv_projectState.setText("");
                break;
        }
        viewHolder.tv_raisefunds.setText(myProjectList.getRaisefunds());
        // Concatenation turns the percent into text, so a numeric value is not treated as a
        // resource id and a null prints as null.
        viewHolder.tv_percent.setText(myProjectList.getPercent()+"");
        return convertView;
    }

    /**
     * Holds the inflated row's child views so getView can rebind without searching the hierarchy
     * again.
     */
    static class ViewHolder {
        ImageView img_projectImageLink;
        TextView tv_projectTitle;
        TextView tv_fundGoal;
        TextView tv_projectState;
        TextView tv_raisefunds;
        TextView tv_percent;

    }
}
