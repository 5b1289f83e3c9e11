/*
 * Renders a selection list whose rows are MultipleItem wrappers around SeekBean. Type 0 rows are a
 * plain label, type 1 rows are checkable, and type 2 rows are selectable labels. Selection lives
 * in selectedIds, keyed by row type, so at most one row per type appears selected. Clicks are not
 * handled here: addOnClickListener forwards them to the adapter's child-click listener. The host
 * must then change the map through getSelectedIds or updateSelectedIds and refresh the list.
 */
package com.jaldavex.android.ui.seek.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.seek.SeekBean;

import java.util.HashMap;
import java.util.List;

public class SeekBallAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Key is the row type (1 or 2) and value is the id of the selected SeekBean of that type; an
     * absent key means nothing of that type is selected.
     */
    private HashMap<Integer,Integer>selectedIds=new HashMap<>();

    public SeekBallAdapter(List data) {
        super(data);
        addItemType(0, R.layout.item_seek_none);
        addItemType(1, R.layout.item_seek_type);
        addItemType(2, R.layout.item_seek_content);
    }

    /**
     * Returns the live map rather than a copy, so changes made by the caller show on the next
     * bind.
     */
    public HashMap<Integer,Integer> getSelectedIds(){
        return selectedIds;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object item) {
        bindItem(baseViewHolder, (MultipleItem) item);
    }

    protected void bindItem(BaseViewHolder holder, MultipleItem item) {
        // A row whose data is null gets nothing bound and keeps whatever the recycled view already
        // showed.
        SeekBean bean = (SeekBean) item.getData();
        if (bean != null) {
            switch (item.getItemType()) {
                case 0:
                    holder.setText(R.id.tv_name, bean.getName());
                    break;
                case 1:
                    holder.setText(R.id.tv_name, bean.getName());
                    if (selectedIds.containsKey(1) && selectedIds.get(1) == bean.getId()) {
                        holder.getView(R.id.tv_name).setSelected(true);
                        holder.setImageResource(R.id.iv_checked, R.drawable.runx_seek_checked_on);
                    } else {
                        holder.getView(R.id.tv_name).setSelected(false);
                        holder.setImageResource(R.id.iv_checked, R.drawable.runx_seek_checked_un);
                    }
                    holder.addOnClickListener(R.id.ll_type);
                    break;
                case 2:
                    holder.setText(R.id.tv_name, bean.getName());
                    if (selectedIds.containsKey(2) && selectedIds.get(2) == bean.getId()) {
                        holder.getView(R.id.tv_name).setSelected(true);
                    } else {
                        holder.getView(R.id.tv_name).setSelected(false);
                    }
                    holder.addOnClickListener(R.id.tv_name);
                    break;
            }
        }
    }

    /**
     * Merges into the current map, so keys absent from the argument keep their old selection.
     * Nothing here refreshes the list; the caller must notify the adapter for rows to change.
     */
    public void updateSelectedIds(HashMap<Integer,Integer> selectedIds){
        if(selectedIds!=null){
            this.selectedIds.putAll(selectedIds);
        }else {
            // no selection given: select type id 1 by default
            this.selectedIds.put(1,1);
        }
    }
}
