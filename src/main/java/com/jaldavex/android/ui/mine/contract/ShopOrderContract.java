/*
 * MVP contract for shop orders. View2 covers the order list, a single order's detail, logistics
 * data and a plain message. Cancel, refund and confirm each report back with an int status and a
 * message, so a view decides from the status how to show each outcome.
 */
package com.jaldavex.android.ui.mine.contract;

import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.shop.LogisticsBean;
import com.jaldavex.android.bean.shop.ShopOrderBean;
import com.jaldavex.android.bean.shop.ShopOrderDetailBean;

import java.util.List;

public interface ShopOrderContract {

    interface Presenter extends com.jaldavex.android.base.mvp.Presenter<View2> {

    }

    interface View2 extends MvpView {

        void showMessage5(String msg);

        void showOrderList(List<ShopOrderBean> orderList);

        void showOrderDetail(ShopOrderDetailBean orderDetail);

        void showLogistics(LogisticsBean logistics);

        /**
         * Cancel, refund and confirm all share this status-plus-message shape.
         */
        void showCancelResult(int status, String msg);

        void showRefundResult(int status, String msg);

        void showConfirmResult(int status, String msg);
    }

}
