/*
 * Shows three kinds of notice in one list with a separate layout for each, keyed by view type: 0
 * for quiz, 1 for system and 2 for goods. Each row is a MultipleItem wrapping a MessageBean.
 * bindItem picks the binder from the holder's view type, and each binder reads its own fields from
 * the bean.
 */
package com.jaldavex.android.ui.mine.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.message.MessageBean;

import java.util.List;


@SuppressWarnings("unchecked")
public class NoticeAdapter extends BaseMultiItemQuickAdapter {


    /**
     * The type keys registered here must match the item types the MultipleItem rows report, or the
     * rows won't find a layout.
     */
    public NoticeAdapter(List data) {
        super(data);
        addItemType(0, R.layout.item_notice_quiz);
        addItemType(1, R.layout.item_notice_system);
        addItemType(2, R.layout.item_notice_goods);
    }

    private void bindQuizNotice(BaseViewHolder holder, MessageBean bean) {
        // Label by bean type: 4 is champion, 5 is finals, 6 or 7 is basketball, and anything else
        // is football. The icon is chosen on its own: 2 is football, 6 or 7 is basketball, and the
        // rest get icon_live_4. So type 3 shows the football label with icon_live_4.
        holder.setText(R.id.tv_notice, bean.getType() == 4 ? R.string.guess_champion_notice : bean.getType() == 5 ? R.string.guess_finals_notice : (bean.getType() == 6 || bean.getType() == 7) ? R.string.guess_basketball_notice : R.string.guess_football_notice);
        holder.setImageResource(R.id.iv_icon, bean.getType() == 2 ? R.drawable.icon_football_notice : (bean.getType() == 6 || bean.getType() == 7) ? R.drawable.icon_basketball_notice : R.drawable.icon_live_4);
        holder.setText(R.id.tv_time, bean.getCreateDate());
        holder.setText(R.id.tv_win_content, bean.getTitle());
        holder.setText(R.id.tv_result, bean.getFeedBack());
        // Types 7 and 8 colour the result as wrong and every other type as right, so type 6 shows
        // the basketball label in the right colour.
        holder.setTextColor(R.id.tv_result, ContextCompat.getColor(mContext, bean.getType() == 7 || bean.getType() == 8 ? R.color.guess_wrong : R.color.guess_right));
    }

    private void bindSystemNotice(BaseViewHolder holder, MessageBean bean) {
        // Only type 10 shows the type label, and it shows the note instead of the title.
        holder.setGone(R.id.tv_notice_type, bean.getType() == 10);
        holder.setText(R.id.tv_content, bean.getType() == 10 ? bean.getNote() : bean.getTitle());
        holder.setText(R.id.tv_time, bean.getCreateDate());
    }

    private void bindGoodsNotice(BaseViewHolder holder, MessageBean bean) {
        holder.setText(R.id.tv_time, bean.getCreateDate());
        holder.setText(R.id.tv_content, bean.getComName());
        holder.setText(R.id.tv_num, bean.getPostId());
    }

    protected void bindItem(BaseViewHolder holder, MultipleItem multipleItem) {
        MessageBean messageBean = (MessageBean) multipleItem.getData();
        // Rows whose wrapped data is null are skipped, and their views are not rebound.
        if (messageBean != null) {
            // A view type other than 0, 1 or 2 matches no case and is left unbound.
            switch (holder.getItemViewType()) {
                case 0:
                    bindQuizNotice(holder, messageBean);
                    break;
                case 1:
                    bindSystemNotice(holder, messageBean);
                    break;
                case 2:
                    bindGoodsNotice(holder, messageBean);
                    break;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (MultipleItem) item);
    }
}
