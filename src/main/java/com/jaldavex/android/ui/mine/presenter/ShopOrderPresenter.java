/*
 * Connects the shop order screens to the shop service. Listing, receipt confirmation,
 * cancellation, logistics lookup, payment and detail loading each subscribe once and report to the
 * view. Confirmation and cancellation report a code with a message: 200 with an empty string on
 * success, and -1 with the error text on failure. Payment reports -1 with the error text on
 * failure and the server's own state and message on success. All subscriptions go through
 * addSubscription.
 */
package com.jaldavex.android.ui.mine.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.shop.LogisticsBean;
import com.jaldavex.android.bean.shop.PaymentBean;
import com.jaldavex.android.bean.shop.ShopOrderBean;
import com.jaldavex.android.bean.shop.ShopOrderDetailBean;
import com.jaldavex.android.ui.api.ShopService;
import com.jaldavex.android.ui.mine.contract.ShopOrderContract;

import java.util.List;

public class ShopOrderPresenter extends BasePresenter<ShopOrderContract.View2> implements ShopOrderContract.Presenter {

    private ShopService repository;

    public ShopOrderPresenter(ShopService repository) {
        this.repository = repository;
    }

    /**
     * status, page and pageSize are forwarded untouched, so any paging arithmetic happens in the
     * caller or the service.
     */
    public void loadOrders(String sessionKey, int status, int page, int pageSize) {
        addSubscription(repository.getShopOrders(sessionKey, status, page, pageSize).subscribeWith(new ResponseCallback<List<ShopOrderBean>>() {
            @Override
            public void onSuccess(List<ShopOrderBean> response) {
                view.showOrderList(response);
            }
            @Override
            public void onError(String msg) {
                view.showMessage(msg);
            }
        }));
    }

    /**
     * Calls getOrderInfo and reports through showConfirmResult; the response body is ignored, and
     * only success or failure matters.
     */
    public void confirmReceipt(String sessionKey, long orderId) {
        addSubscription(repository.getOrderInfo(sessionKey, orderId).subscribeWith(new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object response) {
                view.showConfirmResult(200,"");
            }
            @Override
            public void onError(String msg) {
                view.showConfirmResult(-1,msg);
            }

            @Override
            public void onComplete() {

            }
        }));
    }

    /**
     * Calls updateOrder and reports through showRefundResult, using the same 200 or -1 convention.
     */
    public void cancelOrder(String sessionKey, long orderId) {
        addSubscription(repository.updateOrder(sessionKey, orderId).subscribeWith(new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object response) {
                view.showRefundResult(200,"");
            }
            @Override
            public void onError(String msg) {
                view.showRefundResult(-1,msg);
            }
            @Override
            public void onComplete() {

            }
        }));
    }

    /**
     * A non-200 status and a request error both show the same fixed fallback text via
     * showMessage5, so the view cannot tell them apart.
     */
    public void loadLogistics(String expressNo) {
        addSubscription(repository.getLogistics(expressNo).subscribeWith(new ResponseCallback<LogisticsBean>() {
            @Override
            public void onSuccess(LogisticsBean response) {
                // The check is exact string equality with "200", so any other value, for example
                // "201", takes the fallback branch.
                if (response.getStatus().equals("200")) {
                    view.showLogistics(response);
                } else {
                    view.showMessage5("暂无查询记录，请前往快递公司官网查询试试");
                }
            }
            @Override
            public void onError(String msg) {
                view.showMessage5("暂无查询记录，请前往快递公司官网查询试试");
            }
        }));
    }

    /**
     * On success the code is the server's payState and message from PaymentBean, passed straight
     * to showCancelResult; errors use -1 with the error text.
     */
    public void payOrder(long orderId, String sessionKey, int payMethod, int channel) {
        addSubscription(repository.getPayment(orderId, sessionKey, payMethod, channel).subscribeWith(new ResponseCallback<PaymentBean>() {
            @Override
            public void onSuccess(PaymentBean response) {
                view.showCancelResult(response.getPayState(),response.getMessage());
            }
            @Override
            public void onError(String msg) {
                view.showCancelResult(-1,msg);
            }
        }));
    }

    /**
     * 获取订单详情
     */
    public void loadOrderDetail(long id, String sessionKey) {
        // The bean is passed unchanged to showOrderDetail, and errors go to showMessage.
        addSubscription(repository.getShopOrderDetail(id, sessionKey).subscribeWith(new ResponseCallback<ShopOrderDetailBean>() {
            @Override
            public void onSuccess(ShopOrderDetailBean response) {
                view.showOrderDetail(response);
            }
            @Override
            public void onError(String msg) {
                view.showMessage(msg);
            }
        }));
    }
}
