/*
 * Lists the user's receiving addresses in one of two modes: a manage mode, and a select mode that
 * returns a chosen address to the calling activity. The session key is read during injection and
 * used by every presenter call. The list loads in initView and reloads on refresh or whenever an
 * AddressUpdateEvent arrives. Row children set the default address, delete after a confirmation
 * dialog, open the edit form or, through the row root, return the tapped address. When canLaunch
 * runs in select mode after an address change, the current default address becomes the activity
 * result.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.address.ReceiveAddressBean;
import com.jaldavex.android.bean.eventbus.AddressUpdateEvent;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.dialog.ConfirmDialogFragment;
import com.jaldavex.android.ui.dialog.DialogCallback;
import com.jaldavex.android.ui.mine.adapter.AddressManageAdapter;
import com.jaldavex.android.ui.mine.contract.ReceiveAddressContract;
import com.jaldavex.android.ui.mine.presenter.AddressPresenter;
import com.jaldavex.android.widget.decoration.DrawableDividerDecoration;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressManageFragment extends BaseListFragment<AddressPresenter> implements ReceiveAddressContract.View2 {

    /**
     * True for manage mode and false for select mode, which picks the title, row layout and menu
     * visibility.
     */
    private boolean editMode;
    /**
     * Id of the address to mark as default, where -1 means none is chosen. After a default-check
     * tap it holds that address's id.
     */
    private long addressId = -1;
    /**
     * Set once an AddressUpdateEvent has arrived; canLaunch returns a result only when it is true.
     */
    private boolean dataChanged;
    private String sessionKey;

    public static AddressManageFragment newInstance(boolean isEditMode, long defaultId) {
        AddressManageFragment addressManageFragment = new AddressManageFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("edit", isEditMode);
        bundle.putLong("id", defaultId);
        addressManageFragment.setArguments(bundle);
        return addressManageFragment;
    }

    @Override
    protected boolean isMenuEnabled() {
        return true;
    }

    @Override
    public void readArguments() {
        super.readArguments();
        if (getArguments() != null) {
            // A missing "edit" flag means manage mode here, unlike AddressAddFragment, where a
            // missing flag means adding.
            editMode = getArguments().getBoolean("edit", true);
            addressId = getArguments().getLong("id", -1);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_manage;
    }

    @Override
    public void showErrorTip(int positon) {
        if (adapter != null) {
            // The argument is treated as a row position. That row is removed only when the
            // position is within the item count, and the empty state shows once no rows remain.
            if (adapter.getItemCount() > positon) {
                adapter.remove(positon);
            }
            if (adapter.getData().size() == 0) {
                mLoadingLayout.showEmpty();
            }
        }
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DrawableDividerDecoration(1, ContextCompat.getDrawable(getContext(),
                R.drawable.recycle_divider_10));
    }

    @Override
    public void inject(ComponentInjector component) {
        super.inject(component);
        // Read before component.inject and before initView, which uses it for the first load.
        sessionKey = SpUtil.getString(getContext(), "session_key");
        component.inject(this);
    }

    @Override
    public void initView() {
        super.initView();
        presenter.loadAddresses(sessionKey);
        setTitle(toolbar, toolbarTitle, getString(editMode ? R.string.receive_address : R.string.select_address));
    }

    @Override
    protected void initMenu(MenuItem menu) {
        menu.setTitle(R.string.manage);
        // The manage item shows only in select mode. It opens a manage-mode copy of this list with
        // no preselected id.
        if (!editMode)//选择地址的进入
            menu.setVisible(true);
        else//编辑地址的进入
            menu.setVisible(false);
    }

    @Override
    protected void onMenuClicked() {
        startFragment(newInstance(true, -1L));
    }

    @Override
    public void loadData() {

    }

    @Override
    public void refreshData() {
        presenter.loadAddresses(sessionKey);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    protected boolean isLoadMoreEnabled() {
        // The whole list comes from a single loadAddresses call, so paging is off and loadData
        // does nothing.
        return false;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // The row layout and adapter mode follow editMode, and the adapter is told which id to
        // show as selected. It starts with no rows until showAddressList supplies them.
        AddressManageAdapter adapter = new AddressManageAdapter(
                editMode ? R.layout.item_address_manage
                        : R.layout.item_address_manage_select,
                null);
        adapter.setEditMode(editMode);
        adapter.setSelectedId(addressId);
        return adapter;
    }

    @Override
    public void showAddressList(List<ReceiveAddressBean> data) {
        super.showList(data);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        final ReceiveAddressBean bean = (ReceiveAddressBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.iv_default_check:
                // The new default is stored before the edit request so that showRefreshComplete
                // can mark it. The request resends the address's other fields unchanged with
                // isdefault set to 1.
                addressId = bean.getId();
                Map<String, Object> map = new HashMap<>();
                map.put("id", bean.getId());
                map.put("sessionKey", sessionKey);
                map.put("isdefault", 1);

                map.put("mobile", bean.getMobile());
                map.put("address", bean.getAddress());
                map.put("city", bean.getCity());
                map.put("province", bean.getProvince());
                map.put("borough", bean.getBorough());
                map.put("reicevename", bean.getReicevename());
                presenter.editAddress(map);
                break;
            case R.id.btn_delete:
                ConfirmDialogFragment dialogFragment = ConfirmDialogFragment.newInstance();
                dialogFragment.setMessage(getString(R.string.confirm_delete_receive_address));
                dialogFragment.setCancelVisible(false);
                dialogFragment.setConfirmText(getString(R.string.yes));
                dialogFragment.show(requireFragmentManager(), null);
                // The callback is set after show. The delete is sent whatever result the dialog
                // reports, and it carries the row position so that row can be removed afterwards.
                dialogFragment.setCallback(new DialogCallback() {
                    @Override
                    public void onResult(int result, Object data) {
                        ((AddressPresenter) presenter).deleteAddress(bean.getId(), sessionKey, position);
                    }
                });
                break;
            case R.id.ll_root:
                // The tapped address is returned as the "bean" extra with RESULT_OK, and the
                // activity closes.
                if (getActivity() != null) {
                    Intent intent = new Intent();
                    intent.putExtra("bean", bean);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
                break;
            case R.id.btn_edit:
                startFragment(AddressAddFragment.newEditInstance(bean));
                break;
        }
    }

    @Subscribe
    public void updateAddress(AddressUpdateEvent event) {
        if (event != null) {
            presenter.loadAddresses(sessionKey);
            dataChanged = true;
        }
    }

    @Override
    public void showRefreshComplete() {
        // Rewrites every row's default flag from addressId. For example, addressId 7 over ids 3, 7
        // and 9 leaves only 7 marked, and with -1 every row ends up unmarked.
        for (ReceiveAddressBean item : (List<ReceiveAddressBean>) adapter.getData()) {
            if (item.getId() == addressId) {
                item.setIsdefault(1);
            } else {
                item.setIsdefault(0);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the first row whose isdefault is 1, or null when there is none or the adapter is not
     * yet created.
     */
    private ReceiveAddressBean findDefaultAddress() {
        if (adapter != null) {
            for (Object iAddress : adapter.getData()) {
                ReceiveAddressBean addressBean = (ReceiveAddressBean) iAddress;
                if (addressBean.getIsdefault() == 1) {
                    return addressBean;
                }
            }
            return null;
        }
        return null;
    }

    @Override
    public boolean canLaunch() {
        // The activity is finished whenever one is attached. The result is set first only in
        // select mode after a change, and only if a default address exists.
        if (getActivity() != null) {
            if (!editMode && dataChanged) {
                if (findDefaultAddress() != null) {
                    Intent intent = new Intent();
                    intent.putExtra("bean", findDefaultAddress());
                    getActivity().setResult(Activity.RESULT_OK, intent);
                }
            }
            getActivity().finish();
        }
        return super.canLaunch();
    }

    @OnClick(R.id.btn_add)
    public void onViewClicked() {
        // Opens an empty add form; after a save, its event reloads this list.
        startFragment(AddressAddFragment.newInstance());
    }
}
