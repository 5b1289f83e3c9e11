/*
 * Shows a task list built from typed rows. Types 0, 1 and 3 map to two section headers and a
 * footer that get no data binding, and type 2 is a task row filled from an assignment. A task row
 * shows the name, description, coin and experience rewards and a done mark. The level store
 * decides whether experience is shown and whether a description's bonus part is cut.
 */
package com.jaldavex.android.ui.mine.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.mine.UserTaskBean;
import com.jaldavex.android.common.storage.LevelStore;

import java.util.List;

public class UserTaskAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

    public UserTaskAdapter(List<MultipleItem> data) {
        super(data);
        // Each integer here must match what a MultipleItem returns from getItemType; a type that
        // is not registered has no layout in this adapter.
        addItemType(0, R.layout.item_everyday_task_title);
        addItemType(1, R.layout.item_newbie_task_title);
        addItemType(2, R.layout.item_task_content);
        addItemType(3, R.layout.item_task_bottom);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, MultipleItem item) {
        switch (item.getItemType()) {
            case 2:
                // Type 2 items must carry an AssignmentBean as their data, or this cast throws
                // ClassCastException.
                UserTaskBean.AssignmentBean itemBean = (UserTaskBean.AssignmentBean) item.getData();
                helper.setText(R.id.tv_title, itemBean.getAssignmentName());
                helper.setText(R.id.tv_content, stripBonusSuffix(itemBean.getAssignmentDesc(), itemBean.getType()));
                helper.setText(R.id.tv_coin, "+" + itemBean.getCoinValue() + "金币");
                helper.setGone(R.id.tv_experience, !LevelStore.getInstance().isMaxLevel());
                helper.setText(R.id.tv_experience, "+" + itemBean.getEmpiricalValue()+"经验");
                // isFinished 0 means not done; any other value shows the checked icon and the done
                // colors for coin and experience.
                helper.setImageResource(R.id.iv_right_icon, itemBean.getIsFinished() == 0 ? R.drawable.runx_pk_unchecked : R.drawable.runx_pk_checked);
                helper.setTextColor(R.id.tv_coin, ContextCompat.getColor(mContext, itemBean.getIsFinished() == 0 ? R.color.task_default : R.color.color_submit_enable_true));
                helper.setTextColor(R.id.tv_experience, ContextCompat.getColor(mContext, itemBean.getIsFinished() == 0 ? R.color.task_default : R.color.color_user_experience));
                break;
        }
    }

    /**
     * At max level, for type 0 tasks, the description is cut before its first '+', so "Walk 10 km
     * +50" becomes "Walk 10 km ". Otherwise it is returned as is. In that case desc must be
     * non-null, since contains is called on it.
     */
    private String stripBonusSuffix(String desc, int type) {
        if (LevelStore.getInstance().isMaxLevel() && type == 0 && desc.contains("+")) {

            return desc.substring(0, desc.indexOf("+"));
        }
        return desc;
    }
}
