/*
 * Shows the shop orders for one status filter and lets the user act on each order from its row
 * buttons. The filter comes from the fragment arguments, and the session key comes from SpUtil,
 * both read in readArguments. Each list request passes the session key, status, pageSize and
 * pageIndex to ShopOrderPresenter, and the results arrive through showOrderList. A row action
 * shows loading, calls the presenter and records the row position. The matching result callback
 * hides loading and shows a toast, then removes or updates that row. A ShopUpdateEvent reloads the
 * list from the first page.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseListFragment;
import com.jaldavex.android.bean.eventbus.ShopUpdateEvent;
import com.jaldavex.android.bean.shop.LogisticsBean;
import com.jaldavex.android.bean.shop.ShopOrderBean;
import com.jaldavex.android.bean.shop.ShopOrderDetailBean;
import com.jaldavex.android.common.PushNavigator;
import com.jaldavex.android.common.util.SpUtil;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.mine.adapter.ShopOrderAdapter;
import com.jaldavex.android.ui.mine.contract.ShopOrderContract;
import com.jaldavex.android.ui.mine.presenter.ShopOrderPresenter;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class ShopOrderFragment extends BaseListFragment<ShopOrderPresenter> implements ShopOrderContract.View2 {
    /**
     * Status filter for this list, taken from the arguments. When it is 0, successful actions
     * update rows in place instead of removing them.
     */
    private int status;
    /**
     * Row of the last action started, read by the result callbacks to find the order to change.
     */
    private int position;
    /**
     * Session key sent with every presenter call. It is read in readArguments.
     */
    private String sessionKey;

    /**
     * 获取订单列表
     */
    public static ShopOrderFragment newInstance(int status) {
        Bundle args = new Bundle();
        // The key "statue" must match the one read in readArguments, or the status falls back to 0.
        args.putInt("statue", status);
        ShopOrderFragment fragment = new ShopOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject(ComponentInjector componentInjector) {
        componentInjector.inject(this);
    }

    @Override
    public void showOrderList(List<ShopOrderBean> goods) {
        showList(goods);
    }

    @Override
    public void showOrderDetail(ShopOrderDetailBean orderDetailBean) {

    }

    @Override
    public void showMessage5(String message) {

    }

    @Override
    public void showLogistics(LogisticsBean logisticsBean) {

    }

    @Override
    public void showRefundResult(int status, String message) {
        hideLoading();
        // 200 means success. Any other status shows the message the server returned.
        if (status == 200) {
            ToastUtil.show(getActivity(), R.string.take_goods_success);
            // A list with a nonzero filter drops the row. With filter 0, for example row 3,
            // payment status is set to 4 and row 3 is redrawn.
            if (this.status != 0) {
                adapter.remove(position);
            } else {
                ((ShopOrderBean) adapter.getData().get(position)).setPaymentStatus(4);
                adapter.notifyItemChanged(position);
            }
        } else {
            ToastUtil.show(getActivity(), message);
        }
    }

    @Override
    public void showConfirmResult(int status, String message) {
        hideLoading();
        if (status == 200) {
            ToastUtil.show(getActivity(), R.string.order_form_cancel);
            // On success the row is removed whatever the filter is.
            adapter.remove(position);
        } else {
            ToastUtil.show(getActivity(), message);
        }
    }

    @Override
    public void showCancelResult(int status, String message) {
        hideLoading();
        if (status == 200) {
            ToastUtil.show(getActivity(), R.string.pay_success);
            // With filter 0 the row stays and its payment status becomes 2. Any other filter
            // removes it.
            if (this.status != 0) {
                adapter.remove(position);
            } else {
                ((ShopOrderBean) adapter.getData().get(position)).setPaymentStatus(2);
                adapter.notifyItemChanged(position);
            }
        } else {
            ToastUtil.show(getActivity(), message);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_dins));
        // readArguments must have run before this, so that status and sessionKey are set for the first
        // request.
        presenter.loadOrders(sessionKey, status, pageSize, pageIndex);
    }

    @Override
    protected void readArguments() {
        // A missing key yields 0, because that is Bundle.getInt's default.
        status = getArguments().getInt("statue");
        sessionKey = SpUtil.getString(getActivity(), "session_key");
    }

    @Override
    public void loadData() {
        presenter.loadOrders(sessionKey, status, pageSize, pageIndex);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        ShopOrderAdapter adapter = new ShopOrderAdapter(R.layout.item_shop_order, null);
        // The adapter is given the filter as its selected index.
        adapter.setSelectedIndex(status);
        return adapter;
    }

    @Override
    public void refreshData() {
        presenter.loadOrders(sessionKey, status, pageSize, pageIndex);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ShopOrderBean shopOrderBean = (ShopOrderBean) adapter.getData().get(position);
        // A null row ends the handler without doing anything.
        if (shopOrderBean == null) return;
        // No action runs unless the login check passes.
        if (PushNavigator.checkLogin(getActivity())) {
            switch (view.getId()) {
                // 取消订单
                case R.id.btn_cancel_order:
                    showLoading();
                    presenter.confirmReceipt(sessionKey, shopOrderBean.getId());
                    // Saved so that the callback for this request changes the same row.
                    this.position = position;
                    break;
                // 确认收货
                case R.id.btn_confirmation_receipt:
                    showLoading();
                    presenter.cancelOrder(sessionKey, shopOrderBean.getId());
                    this.position = position;
                    break;
                // 支付订单
                case R.id.btn_payment:
                    showLoading();
                    presenter.payOrder(shopOrderBean.getId(), sessionKey, 1, 1);
                    this.position = position;
                    break;
                // 查看物流
                case R.id.btn_search_logistics:
                    // Passes the order's logistics tracking fields and the picture of its first
                    // order item.
                    startFragment(LogisticsFragment.newInstance(shopOrderBean.getLogisticsMap().getPostid(),
                            shopOrderBean.getLogisticsMap().getType(),
                            shopOrderBean.getLogisticsMap().getLogisticsName(),
                            shopOrderBean.getMallOrderItemList().get(0).getComPic()
                    ));
                    break;
                case R.id.ll_root:
                    // Tapping the row root opens the detail screen for this order id.
                    startFragment(ShopOrderDetailFragment.newInstance(shopOrderBean.getId()));
                    break;
            }
        }
    }

    /**
     * 监听购物事件
     */
    @Subscribe
    public void shopUpdate(ShopUpdateEvent event) {
        // Resets to the first page so the reload starts from the beginning.
        pageIndex = 0;
        presenter.loadOrders(sessionKey, status, pageSize, pageIndex);
    }
}
