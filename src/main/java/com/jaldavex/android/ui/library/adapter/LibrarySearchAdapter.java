/*
 * Lists the events found by a name search, each with a follow button. The adapter starts with no
 * data, and results are added later through the base adapter's data methods. The follow button is
 * registered for child clicks, so a tap goes to the adapter's item-child listener and not to the
 * row's click listener.
 */
package com.jaldavex.android.ui.library.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.library.EventByNameBean;

public class LibrarySearchAdapter extends BaseQuickAdapter {

    public LibrarySearchAdapter() {
        super(R.layout.item_library_search, null);

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindSearchResult(helper, (EventByNameBean) item);
    }


    /**
     * 绑定搜索结果
     */
    protected void bindSearchResult(BaseViewHolder helper, EventByNameBean item) {

        helper.setText(R.id.tv_match_name, item.getRealName());

        TextView tvAttention = helper.getView(R.id.tv_attention);

        // The button is selected when the event is not followed, so selected-state styling applies
        // to the "关注" label and not to "已关注".
        tvAttention.setSelected(!item.isFocus());

        tvAttention.setText(item.isFocus() ? "已关注" : "关注");

        // Taps on this view are sent to the OnItemChildClickListener set on the adapter, which is
        // where following or unfollowing must be handled.
        helper.addOnClickListener(R.id.tv_attention);
    }

}
