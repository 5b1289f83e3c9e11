/*
 * Drives a filter popup list whose rows are MultipleItem wrappers around SeekResultFilterBean.
 * Type 0 is a heading, type 1 a toggle label and type 2 a checkable row. Choices are kept in
 * selectedFilters, keyed by row type. Type 1 holds zero or one choice, and tapping the chosen id
 * again clears it. Type 2 always holds one choice, and a tap only replaces it. Each tap updates
 * the map, calls the listener, then redraws the whole list.
 */
package com.jaldavex.android.ui.seek.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.seek.SeekResultFilterBean;

import java.util.HashMap;
import java.util.List;

public class SeekBallResultFilterPopAdapter extends BaseMultiItemQuickAdapter {
    private OnFilterChangedListener listener;
    /**
     * Maps row type to the chosen filter; entries are matched by getId, not by object identity.
     */
    HashMap<Integer,SeekResultFilterBean> selectedFilters=new HashMap<>();

    public SeekBallResultFilterPopAdapter( List<MultipleItem> data, OnFilterChangedListener listener) {
        super(data);
        addItemType(0, R.layout.item_seek_none);
        addItemType(1, R.layout.item_seek_content);
        addItemType(2, R.layout.item_seek_type);
        // The listener is called on every tap without a null check, so it must not be null.
        this.listener = listener;
        // Key 2 starts with a default filter, the same one resetFilters puts back.
        selectedFilters.put(2,new SeekResultFilterBean(2,1,"主队高于客队","contrast",1));
    }

    /**
     * Returns the live map, so the caller sees taps as soon as they happen.
     */
    public HashMap<Integer,SeekResultFilterBean> getSelectedFilters(){
        return selectedFilters;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object item) {
        bindItem(baseViewHolder, (MultipleItem) item);
    }


    protected void bindItem(BaseViewHolder holder, MultipleItem item) {
        final SeekResultFilterBean filter = (SeekResultFilterBean) item.getData();
        if (filter != null) {
            switch (item.getItemType()) {
                case 0:
                    holder.setText(R.id.tv_name, filter.getName());
                    break;
                case 1:
                    // A filter with id -1 is drawn on the background color.
                    if (filter.getId() == -1) {
                        holder.setBackgroundColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.background));
                    }
                    holder.setText(R.id.tv_name, filter.getName());
                    if (selectedFilters.containsKey(1) && selectedFilters.get(1).getId() == filter.getId()) {
                        holder.getView(R.id.tv_name).setSelected(true);
                    } else {
                        holder.getView(R.id.tv_name).setSelected(false);
                    }
                    holder.getView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the selected id removes key 1; tapping any other id replaces
                            // it. E.g. with 4 selected, tapping 4 clears the choice and tapping 7
                            // selects 7.
                            if(selectedFilters.containsKey(1)&&selectedFilters.get(1).getId()==filter.getId()){
                                selectedFilters.remove(1);
                            }else{
                                selectedFilters.put(1,filter);
                            }
                            // The listener runs before the redraw, so it reads the updated map
                            // while rows still show the old state.
                            listener.onFilterChanged();
                            notifyDataSetChanged();
                        }
                    });
                    break;
                case 2:
                    // Unlike type 1, a type 2 row offers no way to deselect.
                    holder.setBackgroundColor(R.id.ll_type, ContextCompat.getColor(mContext, R.color.background));
                    holder.setText(R.id.tv_name, filter.getName());
                    if (selectedFilters.containsKey(2) && selectedFilters.get(2).getId() == filter.getId()) {
                        holder.getView(R.id.tv_name).setSelected(true);
                        holder.setImageResource(R.id.iv_checked, R.drawable.runx_seek_checked_on);
                    } else {
                        holder.getView(R.id.tv_name).setSelected(false);
                        holder.setImageResource(R.id.iv_checked, R.drawable.runx_seek_checked_un);
                    }
                    holder.getView(R.id.ll_type).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedFilters.put(2,filter);
                            listener.onFilterChanged();
                            notifyDataSetChanged();
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Clears both keys and restores the key 2 default; unlike a tap, it does not call the
     * listener.
     */
    public void resetFilters(){
        selectedFilters.clear();
        selectedFilters.put(2,new SeekResultFilterBean(2,1,"主队高于客队","contrast",1));
        notifyDataSetChanged();
    }


    public interface OnFilterChangedListener {
        void onFilterChanged();
    }
}
