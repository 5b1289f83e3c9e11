/*
 * Read-only holder of the Alipay order string; no setter exists, so only parsing fills it.
 */
package com.jaldavex.android.bean.mine;

/**
 * 支付宝支付参数 (RechargeBean.alipay)
 */
public class AlipayBean {

    private String orderInfo;//支付宝订单信息(直接传给PayTask.payV2)

    public String getOrderInfo() {
        return orderInfo;
    }
}
