/*
 * Carries one shop item in private fields that have getters only and no constructor of its own.
 * Its values can therefore arrive only by reflection, for example through Java serialization or a
 * JSON mapper that writes fields.
 */
package com.jaldavex.android.bean.shop;

import java.io.Serializable;

/**
 * 商城商品
 * <p>
 * Serializable, so it can be passed whole in a Bundle or Intent. The price is a double; callers
 * round or cast it for display.
 */
public class ShopBean implements Serializable {

    /**
     * Stock count as received; nothing here stops it from being 0 or negative.
     */
    private int availableCount;//可购买数量(库存)
    private String coverUrl;//封面图
    private String detailUrl;//商品详情页地址
    private long id;//商品id
    private String name;//商品名称
    /**
     * As a double, a price such as 0.1 is not stored exactly.
     */
    private double price;//价格(嗨币)

    public int getAvailableCount() {
        return availableCount;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }
}
