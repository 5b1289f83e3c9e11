/*
 * Builds the hot-events list by mixing four kinds of MultipleItem rows: titles, event entries,
 * blank rows and separator lines, each with its own layout. Only title and event rows are bound
 * with data. Blank and separator rows show their layouts as inflated. The type numbers registered
 * here must match the ones used by the code that builds the item list.
 */
package com.jaldavex.android.ui.library.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.library.LibraryHotEventBean;
import com.jaldavex.android.bean.library.LibraryTitleBean;
import com.jaldavex.android.common.glide.ImageLoader;

import java.util.List;

public class LibraryHotAdapter extends BaseMultiItemQuickAdapter {

    public LibraryHotAdapter(List data) {
        super(data);
        // 0：标题，1：赛事，3：空白，2：分隔线
        addItemType(0, R.layout.item_lib_hot_title);
        addItemType(1, R.layout.item_lib_event);
        addItemType(3, R.layout.item_lib_hot_empty);
        addItemType(2, R.layout.item_line);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindHotItem(helper, (MultipleItem) item);
    }

    /**
     * 绑定热门项目
     */
    protected void bindHotItem(BaseViewHolder helper, MultipleItem item) {
        switch (item.getItemType()) {
            case 0:
                // Title data is used without a null check, so every type 0 row must carry a
                // LibraryTitleBean.
                LibraryTitleBean title = (LibraryTitleBean) item.getData();
                helper.setText(R.id.tv_title, title.getName());
                // getIcon is used directly as a drawable resource id.
                helper.setImageResource(R.id.iv_icon, title.getIcon());
                break;
            case 1:
                LibraryHotEventBean event= (LibraryHotEventBean) item.getData();
                // Event rows that carry null data are left unbound.
                if(event!=null) {
                    helper.setText(R.id.tv_name, event.getEventName());
                    // Unlike the country and event adapters, this uses loadImage and passes no
                    // default drawable.
                    ImageLoader.loadImage(mContext,event.getLogo(),helper.getView(R.id.iv_logo));
                }
               break;
            default:
                break;
        }
    }

}
