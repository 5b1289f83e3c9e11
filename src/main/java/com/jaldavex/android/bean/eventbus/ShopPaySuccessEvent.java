package com.jaldavex.android.bean.eventbus;

/**
 * 支付成功
 */
public class ShopPaySuccessEvent {
}
