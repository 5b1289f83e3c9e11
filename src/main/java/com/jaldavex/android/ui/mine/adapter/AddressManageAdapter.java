/*
 * Binds receive-address beans into list rows, showing the receiver name, the mobile number
 * (through an HTML string resource) and one joined address line, plus a check icon. Two fields set
 * by the host steer each bind. editMode chooses whether the icon follows the bean's default flag,
 * with delete, edit and icon clicks exposed, or follows selectedId, with the whole row clickable.
 * Neither setter redraws the list, so the host must refresh the adapter after calling them.
 */
package com.jaldavex.android.ui.mine.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.bean.address.ReceiveAddressBean;

import java.util.List;


@SuppressWarnings("unchecked")
public class AddressManageAdapter extends BaseQuickAdapter {

    /**
     * Id of the address drawn as chosen outside edit mode; it stays 0 until set and is compared
     * with each bean's id on bind.
     */
    private long selectedId;
    private boolean editMode;

    public AddressManageAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    public void setSelectedId(long selectedId) {
        this.selectedId = selectedId;
    }

    protected void bindAddress(BaseViewHolder holder, ReceiveAddressBean bean) {
        holder.setText(R.id.tv_receive_name, bean.getReicevename())
                .setText(R.id.tv_receive_phone, Html.fromHtml(String.format(mContext.getString(R.string.receiver_mobile), bean.getMobile())));

        // When province equals city the city is left out so it isn't printed twice: province "P",
        // city "P", borough "B" gives "P" + "B" + address, while city "C" gives "P" + "C" + "B" +
        // address.
        if (bean.getProvince().equals(bean.getCity()))
            holder.setText(R.id.tv_receive_address, bean.getProvince() + bean.getBorough() + bean.getAddress());
        else
            holder.setText(R.id.tv_receive_address, bean.getProvince() + bean.getCity() + bean.getBorough() + bean.getAddress());


        // Only isdefault == 1 counts as checked in edit mode; any other value shows the unchecked
        // icon.
        if (editMode)
            holder.setImageResource(R.id.iv_default_check, bean.getIsdefault() == 1 ? R.drawable.icon_check_selected : R.drawable.icon_check_default)
                    .addOnClickListener(R.id.btn_delete)
                    .addOnClickListener(R.id.btn_edit)
                    .addOnClickListener(R.id.iv_default_check);
        else
            holder.setImageResource(R.id.iv_default_check, selectedId == bean.getId() ? R.drawable.icon_check_selected : R.drawable.icon_check_default)
                    .addOnClickListener(R.id.ll_root);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindAddress(helper, (ReceiveAddressBean) item);
    }
}
