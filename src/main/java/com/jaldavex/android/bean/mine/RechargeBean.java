/*
 * Bundles the reply to a recharge request: an order id and two payment-channel objects, either of
 * which can be null when absent; no accessor checks or replaces them.
 */
package com.jaldavex.android.bean.mine;

public class RechargeBean {

    private AlipayBean alipay;
    private long orderId;
    private WeChatPayBean wechat;

    public AlipayBean getAlipay() {
        return alipay;
    }

    public long getOrderId() {
        return orderId;
    }

    public WeChatPayBean getWechat() {
        return wechat;
    }

    public void setAlipay(AlipayBean alipay) {
        this.alipay = alipay;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setWechat(WeChatPayBean wechat) {
        this.wechat = wechat;
    }

}
