/*
 * Shows each ProvinceBean's name in a RecyclerView row and hands a tapped row to the registered
 * OnItemSelectListener as the full province list plus the row position. The list is fixed at
 * construction because no setter replaces it. The listener is looked up at click time, so it can
 * be attached after the rows appear, and a tap before any listener is set is ignored.
 */
package com.jaldavex.android.location.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldavex.android.location.R;
import com.jaldavex.android.location.bean.ProvinceBean;
import com.jaldavex.android.location.listener.OnItemSelectListener;

import java.util.List;

public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.ProvinceViewHolder>{

    private Context context;

    private List<ProvinceBean> provinces;

    private OnItemSelectListener listener;

    public ProvinceAdapter(Context context, List<ProvinceBean> provinces) {
        this.context = context;
        this.provinces = provinces;
    }

    @Override
    public int getItemCount() {
        return provinces.size();
    }

    @Override
    public void onBindViewHolder(ProvinceViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public ProvinceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ProvinceViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, since
        // RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.runx_location_item_area, parent, false);
        return new ProvinceViewHolder(itemView);
    }

    public void bindItem(ProvinceViewHolder holder, final int position) {
        final ProvinceBean provinceBean = provinces.get(position);
        holder.nameView.setText(provinceBean.getProvinceName());
        // Each bind installs a new click listener that captures this position, so a recycled
        // holder never reports the index of the row it showed before.
        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemSelected(provinces, position);
                }
            }
        });
    }

    class ProvinceViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        public ProvinceViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.location_name);
        }

    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }
}
