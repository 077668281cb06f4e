package com.lorlerio.financialapp.beans;

/**
 * One income entry from shareIncome/detail/investorList, which answers with a bare array. The
 * status is read from the first element.
 */
public class RevenueBreakDownBean {
    private int errorCode;
    private String errorMessage;
    private String confirmTime;
    private String allocateIncome;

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

    public String getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public String getAllocateIncome() {
        return allocateIncome;
    }

    public void setAllocateIncome(String allocateIncome) {
        this.allocateIncome = allocateIncome;
    }
}
