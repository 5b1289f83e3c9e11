/*
 * Exposes the mall endpoints of the injected api as observables: commodity lists, orders, payment,
 * logistics and receipt confirmation. Most methods call one api endpoint, flatMap the reply
 * through a ResponseCheckFunction typed to the payload and compose a SchedulerTransformer;
 * getLogistics skips the check step. Arguments are forwarded unchanged, and the inherited api
 * field is set by ShopServiceMembersInjector.
 */
package com.jaldavex.android.ui.api;

import io.reactivex.Observable;

import com.jaldavex.android.api.ResponseCheckFunction;
import com.jaldavex.android.api.SchedulerTransformer;
import com.jaldavex.android.bean.shop.LogisticsBean;
import com.jaldavex.android.bean.shop.PayBean;
import com.jaldavex.android.bean.shop.PaymentBean;
import com.jaldavex.android.bean.shop.ShopBean;
import com.jaldavex.android.bean.shop.ShopOrderBean;
import com.jaldavex.android.bean.shop.ShopOrderDetailBean;

import java.util.List;
import java.util.Map;

/**
 * 商城相关
 */
public class ShopService extends BaseService {

    /**
     * 获取商品列表
     *
     * @param page     当前页
     * @param pageSize 分页大小
     * @return ShopBean集合
     */
    public Observable<List<ShopBean>> getShops(int page, int pageSize) {
        // page and pageSize go straight to getShopCommodities; the paging convention is the
        // server's.
        return api.getShopCommodities(page, pageSize)
                .flatMap(new ResponseCheckFunction<List<ShopBean>>())
                .compose(new SchedulerTransformer<List<ShopBean>>());
    }

    /**
     * 获取商品列表
     *
     * @param commodityId 商品Id
     * @return ShopBean集合
     */
    public Observable<List<ShopBean>> getShopsById(long commodityId) {
        // Looks up a single commodity id but still emits a list, the same type as getShops.
        return api.getShopCommodityById(commodityId)
                .flatMap(new ResponseCheckFunction<List<ShopBean>>())
                .compose(new SchedulerTransformer<List<ShopBean>>());
    }


    public Observable<ShopOrderDetailBean> getShopOrderDetail(long orderId, String userToken) {
        return api.getMallOrderDetail(orderId, userToken)
                .flatMap(new ResponseCheckFunction<ShopOrderDetailBean>())
                .compose(new SchedulerTransformer<ShopOrderDetailBean>());
    }

    /**
     * Forwards orderNo, userToken, service and payType to payOrder in that order and emits the
     * PaymentBean.
     */
    public Observable<PaymentBean> getPayment(long orderNo, String userToken, int service, int payType) {
        return api.payOrder(orderNo, userToken, service, payType)
                .flatMap(new ResponseCheckFunction<PaymentBean>())
                .compose(new SchedulerTransformer<PaymentBean>());
    }

    /**
     * Here api.getLogistics already yields LogisticsBean, so the reply is passed on without a
     * ResponseCheckFunction step.
     */
    public Observable<LogisticsBean> getLogistics(String logisticsNo) {
        return api.getLogistics(logisticsNo)
                .compose(new SchedulerTransformer<LogisticsBean>());
    }

    /**
     * 获取商城订单
     */
    public Observable<List<ShopOrderBean>> getShopOrders(String userToken, int orderStatus, int pageIndex, int pageSize) {
        // All four values are sent to getMallOrders as given.
        return api.getMallOrders(userToken, orderStatus, pageIndex, pageSize)
                .flatMap(new ResponseCheckFunction<List<ShopOrderBean>>())
                .compose(new SchedulerTransformer<List<ShopOrderBean>>());
    }

    /**
     * Calls cancelMallOrder with userToken and orderNo and emits its untyped payload.
     */
    public Observable<Object> getOrderInfo(String userToken, long orderNo) {
        return api.cancelMallOrder(userToken, orderNo)
                .flatMap(new ResponseCheckFunction<Object>())
                .compose(new SchedulerTransformer<Object>());
    }

    /**
     * 兑换商品
     */
    public Observable<PayBean> getPayInfo(Map<String, Object> map) {
        // Sends the caller's map to addOrder and emits the PayBean that comes back.
        return api.addOrder(map)
                .flatMap(new ResponseCheckFunction<PayBean>())
                .compose(new SchedulerTransformer<PayBean>());
    }

    /**
     * 确认收货
     *
     * @param userToken 用户Token
     * @param orderNo   订单号
     */
    public Observable<Object> updateOrder(String userToken, long orderNo) {
        // Calls confirmReceipt; the payload is an untyped Object, so callers rely on success or
        // error rather than on its value.
        return api.confirmReceipt(userToken, orderNo)
                .flatMap(new ResponseCheckFunction<Object>())
                .compose(new SchedulerTransformer<Object>());
    }

}
