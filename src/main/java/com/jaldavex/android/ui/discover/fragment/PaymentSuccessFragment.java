/*
 * Confirmation screen shown after a shop payment succeeds, built from the PayBean passed in its
 * arguments. Going home posts an ExitEvent, which ShopDetailFragment handles by finishing its own
 * activity, and then finishes this one; the order-detail link opens ShopOrderDetailFragment for
 * the paid order's id.
 */
package com.jaldavex.android.ui.discover.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseFragment;
import com.jaldavex.android.bean.eventbus.ExitEvent;
import com.jaldavex.android.bean.shop.PayBean;
import com.jaldavex.android.ui.mine.fragment.ShopOrderDetailFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付成功
 */
public class PaymentSuccessFragment extends BaseFragment {

    private PayBean payBean;

    /**
     * Stored under "bean" and read back in readArguments.
     */
    public static PaymentSuccessFragment newInstance(PayBean payBean) {
        PaymentSuccessFragment paymentSuccessFragment = new PaymentSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",payBean);
        paymentSuccessFragment.setArguments(bundle);
        return paymentSuccessFragment;
    }

    @OnClick({R.id.tv_go_home, R.id.tv_order_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_go_home:
                // Posted before finishing so subscribers such as the shop detail screen close too.
                EventBus.getDefault().post(new ExitEvent());
                getActivity().finish(); //退出
                break;
            // Uses the id of the payment result that readArguments restored.
            case R.id.tv_order_detail:
                //订单详情
                startFragment(ShopOrderDetailFragment.newInstance(payBean.getId()));
                break;
        }
    }

    @Override
    public void readArguments() {
        super.readArguments();
        payBean = (PayBean) getArguments().getSerializable("bean");
    }

    @Override
    protected void attachPresenter() {
        // This screen has no presenter to attach.
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_success;
    }

    @Override
    public void initView() {
        setTitle(toolbar,toolbarTitle,getString(R.string.pay_success));
    }
}
