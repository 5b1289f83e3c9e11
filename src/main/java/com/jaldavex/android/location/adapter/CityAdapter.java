/*
 * Shows each CityBean's name in a RecyclerView row and reports a tap on a name to the registered
 * OnItemSelectListener, together with the adapter's whole city list and the row position.
 * setCities replaces the backing list and rebinds every row, so one adapter can be reused when
 * another province is chosen. The listener is read only when a click happens, so it may be set
 * before or after rows are bound, and a tap with no listener does nothing.
 */
package com.jaldavex.android.location.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldavex.android.location.R;
import com.jaldavex.android.location.bean.CityBean;
import com.jaldavex.android.location.listener.OnItemSelectListener;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityViewHolder> {

    private Context context;

    private List<CityBean> cities;

    private OnItemSelectListener listener;

    public CityAdapter(Context context, List<CityBean> cities) {
        this.context = context;
        this.cities = cities;
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public CityViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params be built for that parent.
        View itemView = LayoutInflater.from(context).inflate(R.layout.runx_location_item_area, parent, false);
        return new CityViewHolder(itemView);
    }

    public void bindItem(CityViewHolder holder, final int position) {
        final CityBean cityBean = cities.get(position);
        holder.nameView.setText(cityBean.getCityName());
        // A fresh click listener is set on every bind and replaces the one from the holder's
        // previous position, so a recycled row reports the index it is bound to now.
        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemSelected(cities, position);
                }
            }
        });
    }

    class CityViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        public CityViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.location_name);
        }

    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public void setCities(List<CityBean> cities) {
        this.cities = cities;
        notifyDataSetChanged();
    }
}
