/*
 * Holds a company's registration details and the user's stake in it, all from one reply. Most
 * values are strings kept as the server sends them. Only companyType and holderRate are numbers:
 * the first picks a label and the second is scaled for display. With no errorCode field, a failed
 * reply just leaves the fields at null or 0.
 */
package com.lorlerio.financialapp.beans;

/**
 * Company and holding facts from stock/api/holder/info (no errorCode is read).
 */
public class AssetDetailsBean {
    /**
     * Company identifiers: code, name and credit code, all as text.
     */
    private String companyCode;
    private String companyName;
    private String creditCode;
    /**
     * When the reply omits it, it stays 0, which selects the first label.
     */
    private int companyType; //index into the type labels, 0 to 3
    /**
     * Type as text, held apart from the numeric companyType.
     */
    private String type;
    /**
     * stockCapital and maxNum are text and are shown as sent.
     */
    private String stockCapital;
    private String maxNum;
    private String address;
    private String number;
    /**
     * State and manager description as free text.
     */
    private String stockState;
    private String managerSituation;
    /**
     * The holding count as text; it pairs with holderRate below.
     */
    private String holderNum;
    /**
     * Example: 0.035 times 100 shows as 3.5. When the reply omits the value it is 0.0 and shows as
     * 0.
     */
    private double holderRate; //fraction, shown times 100
    private String recordDate;
    /**
     * Null when the reply has no file address.
     */
    private String fileUrl;

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public int getCompanyType() {
        return companyType;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStockCapital() {
        return stockCapital;
    }

    public void setStockCapital(String stockCapital) {
        this.stockCapital = stockCapital;
    }

    public String getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(String maxNum) {
        this.maxNum = maxNum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getStockState() {
        return stockState;
    }

    public void setStockState(String stockState) {
        this.stockState = stockState;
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

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
