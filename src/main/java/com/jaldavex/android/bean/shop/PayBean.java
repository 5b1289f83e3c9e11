/*
 * Represents one order as a mutable serializable record: forty-eight scalar fields covering
 * amounts, dates, invoice data, receiver address, payment and delivery identifiers, plus a list of
 * MallOrderItemListBean entries that each describe one ordered item. Every member is a plain field
 * with a direct getter and setter, so no value is computed, checked or kept consistent with
 * another. Totals, quantities and statuses hold whatever the last setter call stored, and the
 * mixed field types mean string amounts, double and long amounts and int codes must each be
 * handled by callers in their own way.
 */
package com.jaldavex.android.bean.shop;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing a PayBean also writes mallOrderItemList and every item in it, so the runtime List
 * must itself be serializable. With no declared serialVersionUID, any change to the fields changes
 * the computed identifier and breaks reading of earlier serialized forms.
 */
public class PayBean implements Serializable {

    private String bestTime;
    /**
     * This is a primitive, so an order whose quantity was never set reports 0, the same as an
     * explicit zero; values above 2,147,483,647 cannot be held.
     */
    private int comQuantity;
    /**
     * This is the only double amount. Binary floating point cannot store most decimal fractions
     * exactly, so adding 0.1 and 0.2 yields 0.30000000000000004, and this class applies no
     * rounding before returning the value.
     */
    private double comTotalAmount;
    private String createDate;
    /**
     * Money-like fields such as deliveryFee, discount, orderAmount and paidAmount are strings kept
     * exactly as given, so "12.5" and "12.50" are different values and any sum needs parsing
     * first.
     */
    private String deliveryFee;
    private String deliveryTime;
    /**
     * This is stored as a long while paymentWayId is a String, so comparing delivery and payment
     * identifiers needs a conversion; when unset it reads 0.
     */
    private long deliveryWayId;
    private String discount;
    private String doneTime;
    private String freightSn;
    /**
     * The order id is a long primitive, so a bean built without setId reports 0, which cannot be
     * told apart from a real id of 0.
     */
    private long id;
    private String integral;
    private String integralAmount;
    private String invoiceContent;
    private String invoiceTitle;
    private String invoiceType;
    private String isDel;
    /**
     * This is kept as a single String and nothing in this class parses it into fields, so its
     * inner format is whatever the setter was given.
     */
    private String logisticsMap;
    private String memo;
    private long opUserId;
    private String orderAmount;
    private String orderCode;
    /**
     * orderStatus, orderType and paymentStatus are plain ints with no named constants or range
     * checks here, so negative or unknown codes are stored as given and an unset code reads 0.
     */
    private int orderStatus;
    private int orderType;
    private String paidAmount;
    private String paySn;
    private String payTime;
    private String paymentFee;
    private int paymentStatus;
    private String paymentWayId;
    /**
     * The ten receiver fields are independent strings and none is required, so an address may be
     * partly null and nothing joins them into one line.
     */
    private String receiverAddress;
    private String receiverCity;
    private String receiverCountry;
    private String receiverDistrict;
    private String receiverEmail;
    private String receiverFax;
    private String receiverMobile;
    private String receiverName;
    private String receiverProvince;
    private String receiverTel;
    private String receiverZip;
    private String remark;
    private String shipperId;
    private String totalWeight;
    private String tradeNo;
    private String updateDate;
    private String userAddressId;
    /**
     * This is a long primitive like opUserId, and both default to 0 until set.
     */
    private long userId;
    /**
     * This stays null until setMallOrderItemList runs; the list reference itself is held, not a
     * copy of its elements.
     */
    private List<MallOrderItemListBean> mallOrderItemList;

    public String getBestTime() {
        return bestTime;
    }

    /**
     * Returns the stored order-level count only, which is not derived from the items: two items
     * with quantities 2 and 3 leave this at whatever was last set, not 5.
     */
    public int getComQuantity() {
        return comQuantity;
    }

    public double getComTotalAmount() {
        return comTotalAmount;
    }

    /**
     * Dates and times such as createDate, payTime and doneTime come back as the raw strings
     * stored, with no parsing into date types.
     */
    public String getCreateDate() {
        return createDate;
    }

    public String getDeliveryFee() {
        return deliveryFee;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public long getDeliveryWayId() {
        return deliveryWayId;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDoneTime() {
        return doneTime;
    }

    public String getFreightSn() {
        return freightSn;
    }

    public long getId() {
        return id;
    }

    public String getIntegral() {
        return integral;
    }

    public String getIntegralAmount() {
        return integralAmount;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    /**
     * isDel is a String here and on each item, so any flag value is compared as text, not as a
     * boolean.
     */
    public String getIsDel() {
        return isDel;
    }

    public String getLogisticsMap() {
        return logisticsMap;
    }

    public String getMemo() {
        return memo;
    }

    public long getOpUserId() {
        return opUserId;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getPaySn() {
        return paySn;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPaymentFee() {
        return paymentFee;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public String getPaymentWayId() {
        return paymentWayId;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getReceiverCity() {
        return receiverCity;
    }

    public String getReceiverCountry() {
        return receiverCountry;
    }

    public String getReceiverDistrict() {
        return receiverDistrict;
    }

    public String getReceiverEmail() {
        return receiverEmail;
    }

    public String getReceiverFax() {
        return receiverFax;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverProvince() {
        return receiverProvince;
    }

    public String getReceiverTel() {
        return receiverTel;
    }

    public String getReceiverZip() {
        return receiverZip;
    }

    public String getRemark() {
        return remark;
    }

    public String getShipperId() {
        return shipperId;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUserAddressId() {
        return userAddressId;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * Hands back the live list, so adding or removing items through the result changes this order
     * directly.
     */
    public List<MallOrderItemListBean> getMallOrderItemList() {
        return mallOrderItemList;
    }

    public void setBestTime(String bestTime) {
        this.bestTime = bestTime;
    }

    public void setComQuantity(int comQuantity) {
        this.comQuantity = comQuantity;
    }

    /**
     * The argument is not checked, so NaN, infinities or negative totals are stored and returned
     * unchanged.
     */
    public void setComTotalAmount(double comTotalAmount) {
        this.comTotalAmount = comTotalAmount;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDeliveryFee(String deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDeliveryWayId(long deliveryWayId) {
        this.deliveryWayId = deliveryWayId;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDoneTime(String doneTime) {
        this.doneTime = doneTime;
    }

    public void setFreightSn(String freightSn) {
        this.freightSn = freightSn;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setIntegralAmount(String integralAmount) {
        this.integralAmount = integralAmount;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    public void setLogisticsMap(String logisticsMap) {
        this.logisticsMap = logisticsMap;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setOpUserId(long opUserId) {
        this.opUserId = opUserId;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPaySn(String paySn) {
        this.paySn = paySn;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPaymentFee(String paymentFee) {
        this.paymentFee = paymentFee;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPaymentWayId(String paymentWayId) {
        this.paymentWayId = paymentWayId;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public void setReceiverCity(String receiverCity) {
        this.receiverCity = receiverCity;
    }

    public void setReceiverCountry(String receiverCountry) {
        this.receiverCountry = receiverCountry;
    }

    public void setReceiverDistrict(String receiverDistrict) {
        this.receiverDistrict = receiverDistrict;
    }

    public void setReceiverEmail(String receiverEmail) {
        this.receiverEmail = receiverEmail;
    }

    public void setReceiverFax(String receiverFax) {
        this.receiverFax = receiverFax;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverProvince(String receiverProvince) {
        this.receiverProvince = receiverProvince;
    }

    public void setReceiverTel(String receiverTel) {
        this.receiverTel = receiverTel;
    }

    public void setReceiverZip(String receiverZip) {
        this.receiverZip = receiverZip;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShipperId(String shipperId) {
        this.shipperId = shipperId;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUserAddressId(String userAddressId) {
        this.userAddressId = userAddressId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list are seen
     * through getMallOrderItemList; passing null clears it.
     */
    public void setMallOrderItemList(List<MallOrderItemListBean> mallOrderItemList) {
        this.mallOrderItemList = mallOrderItemList;
    }

    /**
     * Serializable so that items can travel inside a serialized PayBean. Each item carries its own
     * id and an orderId, and neither is filled from the enclosing order, so orderId matches
     * PayBean.id only if a caller sets it so.
     */
    public static class MallOrderItemListBean implements Serializable{

        private String activityId;
        private String colId;
        private String comCode;
        /**
         * The item's comId is a long, while comCode and skuCode beside it are strings; the three
         * are set separately and nothing ties them together.
         */
        private long comId;
        private String comName;
        private String comPic;
        /**
         * The per-item quantity is an int defaulting to 0, but deliveryQuantity beside it is a
         * String, so comparing delivered with ordered amounts needs parsing.
         */
        private int comQuantity;
        private String deliveryQuantity;
        private long id;
        private String isComment;
        private String isDel;
        private long orderId;
        /**
         * orderPrice is text while sellPrice is a long, which holds whole numbers only; a price of
         * 9.99 fits in orderPrice as written but could not be stored in sellPrice without losing
         * the fraction.
         */
        private String orderPrice;
        private String parentId;
        private String quantityUnit;
        private long sellPrice;
        private String sizeId;
        private String skuCode;
        private String unitWeight;

        public String getActivityId() {
            return activityId;
        }

        public String getColId() {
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

        public String getDeliveryQuantity() {
            return deliveryQuantity;
        }

        public long getId() {
            return id;
        }

        public String getIsComment() {
            return isComment;
        }

        public String getIsDel() {
            return isDel;
        }

        public long getOrderId() {
            return orderId;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public String getParentId() {
            return parentId;
        }

        public String getQuantityUnit() {
            return quantityUnit;
        }

        public long getSellPrice() {
            return sellPrice;
        }

        public String getSizeId() {
            return sizeId;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public String getUnitWeight() {
            return unitWeight;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setColId(String colId) {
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

        public void setDeliveryQuantity(String deliveryQuantity) {
            this.deliveryQuantity = deliveryQuantity;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setIsComment(String isComment) {
            this.isComment = isComment;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public void setOrderPrice(String orderPrice) {
            this.orderPrice = orderPrice;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setQuantityUnit(String quantityUnit) {
            this.quantityUnit = quantityUnit;
        }

        /**
         * Stores the whole-number value as given, and negative values are accepted since no check
         * is made.
         */
        public void setSellPrice(long sellPrice) {
            this.sellPrice = sellPrice;
        }

        public void setSizeId(String sizeId) {
            this.sizeId = sizeId;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        /**
         * The weight is stored as text with no unit or numeric check, like totalWeight on the
         * order.
         */
        public void setUnitWeight(String unitWeight) {
            this.unitWeight = unitWeight;
        }
    }
}
