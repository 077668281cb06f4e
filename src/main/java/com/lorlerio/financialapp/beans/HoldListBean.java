/*
 * Holds one holding-list record as a mutable bean. It carries identifiers and names for a product
 * and an investor, amounts, income figures, totals, a creation time, and an error code with its
 * message. Every value except the error code is kept as a String exactly as set, so the class does
 * no parsing, formatting or arithmetic; callers convert numbers themselves. Each field is read and
 * written only through its own getter and setter, and no method touches another field, so setters
 * can be called in any order.
 */
package com.lorlerio.financialapp.beans;

/**
 * 持仓列表的实体bean
 */

public class HoldListBean {

    private String oid;
    private String productOid;
    private String productName;
    private String investorOid;
    private String investorName;
    private String investorType;
    /**
     * Amount fields such as this one are Strings, so a value like "100.00" comes back unchanged.
     * Comparing two of them with compareTo orders them as text, not numbers: "10.00" sorts before
     * "9.00".
     */
    private String totalPrice;
    private String totalVolume;
    private String totalIncome;
    private String allocateIncome;
    private String unallocateIncome;
    private String yesterdayIncome;
    private String createTime;
    /**
     * The fields ending in Sum are separate values that are stored and returned as set. Nothing
     * here derives them from totalPrice, totalVolume or the other per-record fields, so they stay
     * null unless their setters fill them.
     */
    private String totalPriceSum;
    private String totalVolumeSum;
    private String totalIncomeSum;
    private String allocateIncomeSum;
    private String unallocateIncomeSum;
    private String yesterdayIncomeSum;
    private String productCode;
    private String expectRate;
    /**
     * This is a primitive int, so it reads 0 on a fresh instance, while the String fields read
     * null until set. A caller cannot tell an unset code from one explicitly set to 0.
     */
    private int errorCode;
    private String errorMessage;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getProductOid() {
        return productOid;
    }

    public void setProductOid(String productOid) {
        this.productOid = productOid;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getInvestorOid() {
        return investorOid;
    }

    public void setInvestorOid(String investorOid) {
        this.investorOid = investorOid;
    }

    public String getInvestorName() {
        return investorName;
    }

    public void setInvestorName(String investorName) {
        this.investorName = investorName;
    }

    public String getInvestorType() {
        return investorType;
    }

    public void setInvestorType(String investorType) {
        this.investorType = investorType;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTotalVolume() {
        return totalVolume;
    }

    public void setTotalVolume(String totalVolume) {
        this.totalVolume = totalVolume;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public String getAllocateIncome() {
        return allocateIncome;
    }

    public void setAllocateIncome(String allocateIncome) {
        this.allocateIncome = allocateIncome;
    }

    public String getUnallocateIncome() {
        return unallocateIncome;
    }

    public void setUnallocateIncome(String unallocateIncome) {
        this.unallocateIncome = unallocateIncome;
    }

    public String getYesterdayIncome() {
        return yesterdayIncome;
    }

    public void setYesterdayIncome(String yesterdayIncome) {
        this.yesterdayIncome = yesterdayIncome;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTotalPriceSum() {
        return totalPriceSum;
    }

    public void setTotalPriceSum(String totalPriceSum) {
        this.totalPriceSum = totalPriceSum;
    }

    public String getTotalVolumeSum() {
        return totalVolumeSum;
    }

    public void setTotalVolumeSum(String totalVolumeSum) {
        this.totalVolumeSum = totalVolumeSum;
    }

    public String getTotalIncomeSum() {
        return totalIncomeSum;
    }

    public void setTotalIncomeSum(String totalIncomeSum) {
        this.totalIncomeSum = totalIncomeSum;
    }

    public String getAllocateIncomeSum() {
        return allocateIncomeSum;
    }

    public void setAllocateIncomeSum(String allocateIncomeSum) {
        this.allocateIncomeSum = allocateIncomeSum;
    }

    public String getUnallocateIncomeSum() {
        return unallocateIncomeSum;
    }

    public void setUnallocateIncomeSum(String unallocateIncomeSum) {
        this.unallocateIncomeSum = unallocateIncomeSum;
    }

    public String getYesterdayIncomeSum() {
        return yesterdayIncomeSum;
    }

    public void setYesterdayIncomeSum(String yesterdayIncomeSum) {
        this.yesterdayIncomeSum = yesterdayIncomeSum;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getExpectRate() {
        return expectRate;
    }

    public void setExpectRate(String expectRate) {
        this.expectRate = expectRate;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Returned as stored, so it may be null when no message was set, whatever value the error code
     * holds.
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
