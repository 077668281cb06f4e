/*
 * Holds one shareholder's details as plain mutable fields, each reached only through a getter and
 * setter pair with no checks or conversion. Every value except holderRate is kept as text, so
 * numbers, codes and dates leave in exactly the form they were set, and an unset one reads null;
 * holderRate is the only numeric field.
 */
package com.lorlerio.financialapp.beans;

/**
 * One shareholder from my/hold/stock/detail (no errorCode is read).
 */
public class CompanyHolderDetailsBean {
    /**
     * holderType is text, so any test against it must use string equality, not a numeric
     * comparison.
     */
    private String holderType;
    private String stockStatus;
    private String holderName;
    private String certificateNum;
    private String creditCode;
    private String managerSituation;
    /**
     * holderNum is text, so any arithmetic on it needs parsing first.
     */
    private String holderNum;
    /**
     * Being a primitive, it reads 0.0 until set, so a missing rate can't be told apart from a zero
     * stake; for example, 0.125 would display as 12.5.
     */
    private double holderRate; //fraction, shown times 100
    private String createTime;
    private String recordDate;
    private String homeAddress;
    /**
     * number has no type or format constraint; callers get back exactly what was set, or null if
     * it was never set.
     */
    private String number;

    public String getHolderType() {
        return holderType;
    }

    public void setHolderType(String holderType) {
        this.holderType = holderType;
    }

    public String getStockStatus() {
        return stockStatus;
    }

    public void setStockStatus(String stockStatus) {
        this.stockStatus = stockStatus;
    }

    public String getHolderName() {
        return holderName;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public String getCertificateNum() {
        return certificateNum;
    }

    public void setCertificateNum(String certificateNum) {
        this.certificateNum = certificateNum;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getManagerSituation() {
        return managerSituation;
    }

    public void setManagerSituation(String managerSituation) {
        this.managerSituation = managerSituation;
    }

    public String getHolderNum() {
        return holderNum;
    }

    public void setHolderNum(String holderNum) {
        this.holderNum = holderNum;
    }

    public double getHolderRate() {
        return holderRate;
    }

    public void setHolderRate(double holderRate) {
        this.holderRate = holderRate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
