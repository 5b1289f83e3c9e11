package com.jaldavex.android.bean.eventbus;

/**
 * Has no fields, so receivers can distinguish it only by its type.
 */
public class ShopUpdateEvent {
}
