/*
 * Holds one trade as a status pair plus four text fields, each with a plain getter and setter and
 * no checks.
 */
package com.lorlerio.financialapp.beans;

/**
 * One trade from shareOrder/investorOrderList, which answers with a bare array. The status is read
 * from the first element; type is invest, repayment or raiseFail.
 */
public class TransactionRecordBean {
    /**
     * errorCode is a primitive, so on an element where it is never set it reads 0, and an empty
     * array has no first element to read it from at all.
     */
    private int errorCode;
    private String errorMessage;
    /**
     * type is a String, so matching one of its three values needs string equality, and a null type
     * matches none.
     */
    private String type;
    private String totalPrice;
    private String createTime;
    private String orderCode;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
