package com.lorlerio.financialapp.beans;

/**
 * One dividend from shareOrder/investorOrderList (type repayment), which answers with a bare array.
 * The status is read from the first element.
 */
public class DividendRecordBean {
    private int errorCode;
    private String errorMessage;
    private String createTime;
    private String totalPrice;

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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
