/*
 * Supplies ListView rows for FirstCampaign items through BaseAdapter. A caller hands a list to
 * appendToList, which installs it and asks the view to redraw. The ListView then calls getCount
 * and getView. getView inflates a row or reuses one, reads its cached child views from a
 * ViewHolder stored in the row tag, and loads the campaign image with Picasso from a fixed site
 * prefix plus the item's path. It falls back to a bundled drawable when there is no path.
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
import com.zenralix.sim.model.FirstCampaign;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class FristReleaseAdapter extends BaseAdapter {
    /**
     * Built once from the constructor's context and reused for every row inflation in getView.
     */
    private LayoutInflater mInflater;
    private Context mContext;

    /**
     * Starts empty, so getCount returns 0 and no rows are drawn until appendToList supplies data.
     */
    private List<FirstCampaign> firstCampaigns = new ArrayList<FirstCampaign>();

    public FristReleaseAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    /**
     * Takes the caller's list by reference rather than copying it, replacing the old rows
     * entirely. A null argument is ignored and the current rows stay.
     */
    public void appendToList(List<FirstCampaign> list) {
        if (list != null) {
            this.firstCampaigns = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return firstCampaigns.size();
    }

    @Override
    public Object getItem(int position) {
        return firstCampaigns.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id refers to whatever item sits at that index in
        // the current list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means no recycled row is available, so the layout is inflated and
        // each child is looked up once and cached in the tag.
        if (convertView == null) {
            convertView = mInflater
                    .inflate(R.layout.listview_item_firstrelease, null);
            viewHolder = new ViewHolder();
            viewHolder.img_images = (ImageView) convertView
                    .findViewById(R.id.img_images);
            viewHolder.tv_title = (TextView) convertView
                    .findViewById(R.id.tv_title);
            viewHolder.tv_perPrice = (TextView) convertView
                    .findViewById(R.id.tv_perPrice);
            viewHolder.tv_rest = (TextView) convertView
                    .findViewById(R.id.tv_rest);
            viewHolder.tv_num = (TextView) convertView
                    .findViewById(R.id.tv_num);
            viewHolder.tv_description = (TextView) convertView
                    .findViewById(R.id.tv_description);
            convertView.setTag(viewHolder);
        } else {
            // Recycled rows always carry the ViewHolder set in the branch above, so this cast
            // relies on the view having come from this adapter.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        FirstCampaign firstCampaign=firstCampaigns.get(position);
        // Null or empty paths skip the network load. A path such as /img/a.jpg is appended to the
        // site prefix to form the request URL, and the error drawable covers failed loads.
        if (firstCampaign.getImages()!=null&&!firstCampaign.getImages().equals("")){
        String images="http://www.crowdsite.example"+firstCampaign.getImages();
        Picasso.with(mContext).load(images).error(R.drawable.material001).into(viewHolder.img_images);
        }else{
            // Cancelling stops an earlier load for this reused row from arriving later and
            // replacing the default drawable.
            Picasso.with(mContext).cancelRequest(viewHolder.img_images);
            viewHolder.img_images.setImageResource(R.drawable.material001);
        }
        viewHolder.tv_title.setText(firstCampaign.getTitle());
        viewHolder.tv_perPrice.setText(firstCampaign.getPerPrice());
        // Concatenation converts the value with String.valueOf, so a null shows as the text null
        // and a number is never read as a string resource id.
        viewHolder.tv_rest.setText(firstCampaign.getRest()+"");
        viewHolder.tv_num.setText(firstCampaign.getNum());
        viewHolder.tv_description.setText(firstCampaign.getDescription()+"");
        return convertView;
    }

    /**
     * Caches a row's child views so that rebinding a recycled row skips repeated findViewById
     * calls.
     */
    static class ViewHolder {
        ImageView img_images;
        TextView tv_title;
        TextView tv_perPrice;
        TextView tv_rest;
        TextView tv_num;
        TextView tv_description;
    }

}
