/*
 * Holds one entry of an order's item list as plain mutable state: private fields are read and
 * written through matching getters and setters that store and return values unchanged, with no
 * validation. ShopOrderBean and ShopOrderDetailBean each keep these objects in their
 * mallOrderItemList.
 */
package com.jaldavex.android.bean.shop;

/**
 * With no equals or hashCode override, List.remove and contains on an order's item list match only
 * the same instance, never another entry with the same id.
 */
public class ShopOrderItemListBean {

    private long id;
    private long orderId;
    private long comId;
    private String skuCode;
    private long colId;
    private long sizeId;
    private String comCode;
    private String comName;
    /**
     * activityId is a String while the other ids are long. An absent activityId therefore reads as
     * null, but an absent long id reads as 0.
     */
    private String activityId;
    private int quantityUnit;
    private int unitWeight;
    /**
     * comQuantity and deliveryQuantity are independent ints. The setters neither keep
     * deliveryQuantity at or below comQuantity nor reject negatives.
     */
    private int comQuantity;
    private int deliveryQuantity;
    /**
     * sellPrice is a double and orderPrice a long, so an expression combining them widens to
     * double; for example, orderPrice 40 minus sellPrice 39.5 gives 0.5.
     */
    private double sellPrice;
    private long orderPrice;
    private String comPic;
    private long parentId;
    private int isDel;
    private int isComment;

    public String getActivityId() {
        return activityId;
    }

    public long getColId() {
        return colId;
    }

    public String getComCode() {
        return comCode;
    }

    public long getComId() {
        return comId;
    }

    public String getComName() {
        return comName;
    }

    public String getComPic() {
        return comPic;
    }

    public int getComQuantity() {
        return comQuantity;
    }

    public int getDeliveryQuantity() {
        return deliveryQuantity;
    }

    public long getId() {
        return id;
    }

    public int getIsComment() {
        return isComment;
    }

    public int getIsDel() {
        return isDel;
    }

    public long getOrderId() {
        return orderId;
    }

    public long getOrderPrice() {
        return orderPrice;
    }

    public long getParentId() {
        return parentId;
    }

    public int getQuantityUnit() {
        return quantityUnit;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public long getSizeId() {
        return sizeId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public int getUnitWeight() {
        return unitWeight;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setColId(long colId) {
        this.colId = colId;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public void setComId(long comId) {
        this.comId = comId;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public void setComPic(String comPic) {
        this.comPic = comPic;
    }

    public void setComQuantity(int comQuantity) {
        this.comQuantity = comQuantity;
    }

    public void setDeliveryQuantity(int deliveryQuantity) {
        this.deliveryQuantity = deliveryQuantity;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderPrice(long orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setQuantityUnit(int quantityUnit) {
        this.quantityUnit = quantityUnit;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setSizeId(long sizeId) {
        this.sizeId = sizeId;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setUnitWeight(int unitWeight) {
        this.unitWeight = unitWeight;
    }
}
