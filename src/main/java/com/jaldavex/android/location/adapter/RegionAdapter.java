/*
 * Shows each RegionBean's name in a RecyclerView row and forwards a tapped row to the registered
 * OnItemSelectListener as the whole region list and the row position. The list is set once in the
 * constructor, with no setter to swap it. Because the listener field is read on each click, it can
 * be set at any time, and clicks are dropped while it is null.
 */
package com.jaldavex.android.location.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldavex.android.location.R;
import com.jaldavex.android.location.bean.RegionBean;
import com.jaldavex.android.location.listener.OnItemSelectListener;

import java.util.List;

public class RegionAdapter extends RecyclerView.Adapter<RegionAdapter.RegionViewHolder> {

    private Context context;

    private List<RegionBean> regions;

    private OnItemSelectListener listener;

    public RegionAdapter(Context context, List<RegionBean> regions) {
        this.context = context;
        this.regions = regions;
    }

    @Override
    public int getItemCount() {
        return regions.size();
    }

    @Override
    public void onBindViewHolder(RegionViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public RegionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public RegionViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row correct layout params
        // while leaving the attach step to RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(R.layout.runx_location_item_area, parent, false);
        return new RegionViewHolder(itemView);
    }

    public void bindItem(RegionViewHolder holder, final int position) {
        final RegionBean regionBean = regions.get(position);
        holder.nameView.setText(regionBean.getRegionName());
        // Rebinding replaces the click listener, so a recycled row always reports the position it
        // was last bound to.
        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemSelected(regions, position);
                }
            }
        });
    }

    class RegionViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        public RegionViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.location_name);

        }
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }
}
