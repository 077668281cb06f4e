/*
 * Carries four summary figures for the partnership share screen beside the reply's errorCode and
 * errorMessage: total assets, shares held, completed orders and orders still to apply. All four
 * figures are strings, so they can be shown without any formatting.
 */
package com.lorlerio.financialapp.beans;

/**
 * Partnership share statistics from getStockStatisItem.
 */
public class BusinessShareBean {
    /**
     * When the reply omits it, it stays 0, the int default.
     */
    private int errorCode;
    private String errorMessage;
    /**
     * Text, shown as sent.
     */
    private String totalAssets;
    private String holdStockNum;
    /**
     * Order counts are text too, so showing them needs no integer parsing.
     */
    private String completedOrderNum;
    private String toApplyOrderNum;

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

    public String getTotalAssets() {
        return totalAssets;
    }

    public void setTotalAssets(String totalAssets) {
        this.totalAssets = totalAssets;
    }

    public String getHoldStockNum() {
        return holdStockNum;
    }

    public void setHoldStockNum(String holdStockNum) {
        this.holdStockNum = holdStockNum;
    }

    public String getCompletedOrderNum() {
        return completedOrderNum;
    }

    public void setCompletedOrderNum(String completedOrderNum) {
        this.completedOrderNum = completedOrderNum;
    }

    public String getToApplyOrderNum() {
        return toApplyOrderNum;
    }

    public void setToApplyOrderNum(String toApplyOrderNum) {
        this.toApplyOrderNum = toApplyOrderNum;
    }
}
