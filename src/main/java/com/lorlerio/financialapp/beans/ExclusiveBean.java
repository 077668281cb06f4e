/*
 * Holds one investor-and-product record together with summed totals, as plain strings plus an int
 * error code and a message. Each accessor reads or assigns its field directly, with no parsing,
 * validation or arithmetic, so per-record and Sum values stay exactly as set. Unset String fields
 * are null and errorCode is 0.
 */
package com.lorlerio.financialapp.beans;

public class ExclusiveBean {

    /**
     * Identifiers and names are stored as given, with no format or uniqueness check.
     */
    private String oid;
    private String productOid;
    private String productName;
    private String investorOid;
    private String investorName;
    private String investorType;
    /**
     * Money and volume figures are text; callers parse them before any arithmetic.
     */
    private String totalPrice;
    private String totalVolume;
    private String totalIncome;
    /**
     * Nothing checks that allocateIncome and unallocateIncome add up to totalIncome; for example,
     * "100", "60" and "30" are all accepted as they are.
     */
    private String allocateIncome;
    private String unallocateIncome;
    private String yesterdayIncome;
    private String createTime;
    /**
     * Each Sum field pairs by name with a per-record field, but nothing here computes it, so
     * totalIncomeSum may differ from the sum of any rows' totalIncome.
     */
    private String totalPriceSum;
    private String totalVolumeSum;
    private String totalIncomeSum;
    private String allocateIncomeSum;
    private String unallocateIncomeSum;
    private String yesterdayIncomeSum;
    /**
     * Defaults to 0 when never set, so an unset code reads the same as an explicit 0.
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

    /**
     * Returns null until setTotalIncome is called.
     */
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

    /**
     * Stores the value as given; totalIncome is not read or changed.
     */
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
}
