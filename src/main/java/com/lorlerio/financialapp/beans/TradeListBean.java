/*
 * Holds one trade as six text fields with plain accessors. Unlike TransactionRecordBean it has no
 * errorCode or errorMessage, so a reply's status can't be read from these elements.
 */
package com.lorlerio.financialapp.beans;

/**
 * One exclusive-asset trade from shareOrder/tradeList, which answers with a bare array.
 */
public class TradeListBean {
    private String orderCode;
    /**
     * typeName sits beside type as a separate field, and nothing here keeps the two in step.
     */
    private String typeName;
    private String createTime;
    private String statusName;
    /**
     * totalPrice is text, so sums over trades need parsing first.
     */
    private String totalPrice;
    private String type;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
