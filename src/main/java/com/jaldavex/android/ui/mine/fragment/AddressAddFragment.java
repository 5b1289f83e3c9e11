/*
 * Provides a form for creating a receiving address or editing an existing one. readArguments
 * chooses the mode from the "edit" flag and the serialized bean. initView then sets the title and
 * button label and, when editing, fills every field and seeds the chosen area from the bean. The
 * area comes from a location picker dialog, and on save the form is validated and sent as a
 * key-value map to the presenter's save or edit call while a loading indicator shows. showEmpty
 * and showRefreshComplete both post an AddressUpdateEvent, which AddressManageFragment uses to
 * reload, and then close the host activity.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BasePresenterFragment;
import com.jaldavex.android.bean.address.AddressBean;
import com.jaldavex.android.bean.address.ReceiveAddressBean;
import com.jaldavex.android.bean.eventbus.AddressUpdateEvent;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.common.util.Validator;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.location.LocationPickerDialog;
import com.jaldavex.android.location.listener.OnAddressSelectListener;
import com.jaldavex.android.ui.mine.contract.ReceiveAddressContract;
import com.jaldavex.android.ui.mine.presenter.AddressPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressAddFragment extends BasePresenterFragment<AddressPresenter> implements ReceiveAddressContract.View2 {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.sv_default)
    Switch svDefault;
    @BindView(R.id.btn_save)
    Button btnCommit;

    /**
     * Session token read from shared preferences in initView and sent as "sessionKey" with every
     * save or edit.
     */
    private String sessionKey;
    /**
     * These three fields hold the form text captured when save is tapped, not live values.
     */
    private String receiverName;
    private String mobile;
    private String detailAddress;

    /**
     * Null until an area is picked or seeded from the edited bean; submitAddress refuses to send
     * while it is null.
     */
    private AddressBean selectedArea;
    /**
     * Both edit-only paths also require editingAddress to be non-null, so an edit flag without a
     * bean behaves like adding.
     */
    private boolean editMode = false;
    private ReceiveAddressBean editingAddress;

    public static AddressAddFragment newInstance() {
        return new AddressAddFragment();
    }

    /**
     * The bean is stored in the arguments as a Serializable and read back by readArguments.
     */
    public static AddressAddFragment newEditInstance(ReceiveAddressBean addressBean) {
        AddressAddFragment addressAddFragment = new AddressAddFragment();
        Bundle args = new Bundle();
        args.putBoolean("edit", true);
        args.putSerializable("bean", addressBean);
        addressAddFragment.setArguments(args);
        return addressAddFragment;
    }

    @Override
    public void inject(ComponentInjector component) {
        super.inject(component);
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_add;
    }

    @Override
    public void initView() {
        super.initView();
        // Relies on readArguments having already set editMode and editingAddress.
        if (editMode && editingAddress != null) {
            setTitle(toolbar, toolbarTitle, getString(R.string.edit_receive_address));
        } else {
            setTitle(toolbar, toolbarTitle, getString(R.string.add_receive_address));
        }
        sessionKey = SpUtil.getString(getContext(), "session_key");
        if (editMode && editingAddress != null) {
            etName.setText(editingAddress.getReicevename());
            etMobile.setText(editingAddress.getMobile());
            // When province and city are the same string, the city is not repeated: province "A",
            // city "A" and borough "B" display "AB". getProvince must be non-null here.
            if (editingAddress.getProvince().equals(editingAddress.getCity())) {
                tvArea.setText(editingAddress.getProvince() + editingAddress.getBorough());
            } else {
                tvArea.setText(editingAddress.getProvince() + editingAddress.getCity() + editingAddress.getBorough());
            }
            etDetailAddress.setText(editingAddress.getAddress());
            // Only an isdefault value of 1 turns the switch on; any other value leaves it off.
            svDefault.setChecked(editingAddress.getIsdefault() == 1);
            btnCommit.setText(R.string.update);
            // Seeded only while still null, so an area already chosen in the picker is not
            // replaced if initView runs again.
            if (selectedArea == null) {
                selectedArea = new AddressBean(editingAddress.getProvince(), editingAddress.getCity(), editingAddress.getBorough());
            }
        } else {
            btnCommit.setText(R.string.save);
        }
    }

    @Override
    public void readArguments() {
        super.readArguments();
        if (getArguments() != null) {
            // A missing flag means add mode, and the bean is read only in edit mode.
            editMode = getArguments().getBoolean("edit", false);
            if (editMode) {
                editingAddress = (ReceiveAddressBean) getArguments().getSerializable("bean");
            }
        }
    }

    @Override
    public void showEmpty() {
        // Without an attached activity nothing is posted or finished, and the loading indicator
        // stays.
        if (getActivity() != null) {
            hideLoading();
            EventBus.getDefault().post(new AddressUpdateEvent());
            getActivity().finish();
        }
    }

    @Override
    public void showRefreshComplete() {
        if (getActivity() != null) {
            EventBus.getDefault().post(new AddressUpdateEvent());
            getActivity().finish();
        }
    }

    @Override
    public void showErrorTip(int rcode) {

    }

    @Override
    public void showAddressList(List<ReceiveAddressBean> data) {

    }

    @OnClick({R.id.tv_area, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_area:
                // The picker replaces selectedArea and the area label together. Its third value is
                // stored as the area's region and later sent as "borough".
                LocationPickerDialog.builder().setListener(new OnAddressSelectListener() {
                    @Override
                    public void onAddressSelected(String province, String city, String country) {
                        selectedArea = new AddressBean(province, city, country);
                        if (province.equals(city)) {
                            tvArea.setText(province + country);
                        } else {
                            tvArea.setText(province + city + country);
                        }
                    }
                }).build().show(requireFragmentManager(), null);
                break;
            case R.id.btn_save:
                // The text is copied into fields first because submitAddress validates those
                // fields, not the views.
                receiverName = etName.getText().toString();
                mobile = etMobile.getText().toString();
                detailAddress = etDetailAddress.getText().toString();
                submitAddress();
                break;
        }
    }

    private void submitAddress() {
        // Checks run in the order name, mobile, area, detail address. Only the first failing check
        // reports, and nothing is sent until all of them pass.
        if (TextUtils.isEmpty(receiverName)) {
            ToastUtil.show(getContext(), R.string.address_not_null);
        } else if (Validator.checkMobile(getContext(), mobile)) {
            if (selectedArea == null) {
                ToastUtil.show(getContext(), R.string.choice_area);
            } else if (TextUtils.isEmpty(detailAddress)) {
                ToastUtil.show(getContext(), R.string.particular_address_not_null);
            } else {
                Map<String, Object> map = new HashMap<>();
                // "id" is included only when editing, which matches the edit call chosen below.
                if (editMode && editingAddress != null) {
                    map.put("id", editingAddress.getId());
                }
                map.put("sessionKey", sessionKey);
                map.put("mobile", mobile);
                map.put("address", detailAddress);
                map.put("city", selectedArea.getCity());
                map.put("province", selectedArea.getProvince());
                map.put("borough", selectedArea.getRegion());
                map.put("reicevename", receiverName);
                map.put("isdefault", svDefault.isChecked() ? 1 : 0);
                if (editMode && editingAddress != null) {//编辑地址
                    presenter.editAddress(map);
                } else {
                    presenter.saveAddress(map);
                }
                // Loading is shown after the request is issued and is hidden again by showEmpty or
                // showMessage.
                showLoading();
            }
        }
    }

    @Override
    public void showMessage(String error_num) {
        super.showMessage(error_num);
        // Any message from the presenter also ends loading, so the form can be submitted again.
        hideLoading();
    }
}
