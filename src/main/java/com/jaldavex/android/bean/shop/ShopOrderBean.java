/*
 * Holds one order record as plain mutable state: each private field is read or written only
 * through its public getter or setter, which store and return values unchanged with no validation,
 * conversion or side effect. An instance can be filled field by field in any order. Until a setter
 * runs, each numeric field reads as 0 and each reference field as null. The item list of
 * ShopOrderItemListBean and the LogisticsMapBean are held by reference, so the bean shares those
 * objects with whoever supplied them.
 */
package com.jaldavex.android.bean.shop;

import java.util.List;

/**
 * The class overrides neither equals nor hashCode, so two instances with the same id are unequal
 * under equals and act as separate keys in a set or map. It has no common supertype with
 * ShopOrderDetailBean, so values move between the two only by copying each field. No method is
 * synchronized, so one instance shared across threads needs outside coordination.
 */
public class ShopOrderBean {

    private long id;
    private String orderCode;
    /**
     * orderType, orderStatus and paymentStatus are ints with no restricted set of values; each
     * setter stores any int as given, including negatives.
     */
    private int orderType;
    private int orderStatus;
    private long userAddressId;
    /**
     * paidAmount and integralAmount are long, orderAmount and comTotalAmount are double, and the
     * fees are int. Arithmetic mixing them widens to double, so paidAmount 250 plus orderAmount
     * 12.5 gives 262.5.
     */
    private long paidAmount;
    private long integralAmount;
    /**
     * The setters accept negative or very large values for discount and integral, so range checks
     * belong to whoever fills the bean.
     */
    private int discount;
    private int integral;
    private String freightSn;
    /**
     * paymentWayId is a String here, while ShopOrderDetailBean holds the same-named value as
     * Object, so copying it between the two beans needs an explicit conversion.
     */
    private String paymentWayId;
    private String paySn;
    private int deliveryFee;
    private int paymentFee;
    /**
     * The receiver fields are independent Strings with no format check, and any of them may be
     * null or empty. Code that joins them into one address must handle both cases.
     */
    private String receiverName;
    private String receiverCountry;
    private String receiverProvince;
    private String receiverCity;
    private String receiverDistrict;
    private String receiverAddress;
    private String receiverZip;
    private String receiverEmail;
    private String receiverTel;
    private String receiverMobile;
    private String receiverFax;
    /**
     * deliveryTime, payTime, doneTime, updateDate and createDate are unparsed Strings, so
     * comparing or sorting them needs parsing by the caller. bestTime is the exception and is an
     * int.
     */
    private String deliveryTime;
    private int bestTime;
    private String payTime;
    private String doneTime;
    private int totalWeight;
    private int comQuantity;
    private double comTotalAmount;
    private double orderAmount;
    private String remark;
    private String memo;
    private String invoiceTitle;
    private String invoiceContent;
    /**
     * invoiceType and isDel take any int; nothing limits them to 0 and 1 or to any other known
     * set.
     */
    private int invoiceType;
    private String updateDate;
    private String createDate;
    private long opUserId;
    private int isDel;
    /**
     * logisticsMap stays null until setLogisticsMap is called, so readers of getLogisticsMap must
     * allow for null.
     */
    private LogisticsMapBean logisticsMap;
    private long userId;

    /**
     * shipperId and deliveryWayId default to 0 like the other long ids, so a stored 0 cannot be
     * told apart from an id that was never set.
     */
    private long shipperId;

    private int paymentStatus;
    private long deliveryWayId;

    private String tradeNo;

    /**
     * mallOrderItemList stays null until it is set, and it is never copied. A null list and an
     * empty list are therefore different states to readers.
     */
    private List<ShopOrderItemListBean> mallOrderItemList;

    public int getBestTime() {
        return bestTime;
    }

    public int getComQuantity() {
        return comQuantity;
    }

    public double getComTotalAmount() {
        return comTotalAmount;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getDeliveryFee() {
        return deliveryFee;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public long getDeliveryWayId() {
        return deliveryWayId;
    }

    public int getDiscount() {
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

    public int getIntegral() {
        return integral;
    }

    public long getIntegralAmount() {
        return integralAmount;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public int getIsDel() {
        return isDel;
    }

    public LogisticsMapBean getLogisticsMap() {
        return logisticsMap;
    }

    /**
     * Returns the stored list itself, or null if none was set. Adding or removing items through
     * the returned list changes this order's items directly.
     */
    public List<ShopOrderItemListBean> getMallOrderItemList() {
        return mallOrderItemList;
    }

    public String getMemo() {
        return memo;
    }

    public long getOpUserId() {
        return opUserId;
    }

    public double getOrderAmount() {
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

    public long getPaidAmount() {
        return paidAmount;
    }

    public String getPaySn() {
        return paySn;
    }

    public int getPaymentFee() {
        return paymentFee;
    }

    public String getPayTime() {
        return payTime;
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

    public long getShipperId() {
        return shipperId;
    }

    public int getTotalWeight() {
        return totalWeight;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public long getUserAddressId() {
        return userAddressId;
    }

    public long getUserId() {
        return userId;
    }

    public void setBestTime(int bestTime) {
        this.bestTime = bestTime;
    }

    public void setComQuantity(int comQuantity) {
        this.comQuantity = comQuantity;
    }

    public void setComTotalAmount(double comTotalAmount) {
        this.comTotalAmount = comTotalAmount;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDeliveryFee(int deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDeliveryWayId(long deliveryWayId) {
        this.deliveryWayId = deliveryWayId;
    }

    public void setDiscount(int discount) {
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

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setIntegralAmount(long integralAmount) {
        this.integralAmount = integralAmount;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setLogisticsMap(LogisticsMapBean logisticsMap) {
        this.logisticsMap = logisticsMap;
    }

    /**
     * Keeps the caller's list reference. Later changes to the passed list show through
     * getMallOrderItemList, and passing null clears the items for later readers.
     */
    public void setMallOrderItemList(List<ShopOrderItemListBean> mallOrderItemList) {
        this.mallOrderItemList = mallOrderItemList;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setOpUserId(long opUserId) {
        this.opUserId = opUserId;
    }

    public void setOrderAmount(double orderAmount) {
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

    public void setPaidAmount(long paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPaySn(String paySn) {
        this.paySn = paySn;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPaymentFee(int paymentFee) {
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

    public void setShipperId(long shipperId) {
        this.shipperId = shipperId;
    }

    public void setTotalWeight(int totalWeight) {
        this.totalWeight = totalWeight;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUserAddressId(long userAddressId) {
        this.userAddressId = userAddressId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
