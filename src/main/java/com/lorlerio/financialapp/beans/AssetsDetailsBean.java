/*
 * Describes one holding as String fields with plain accessors: product and investor identifiers,
 * position size and income figures, an annual rate, and an error code and message. Each
 * per-holding figure has a Sum counterpart stored beside it, and no accessor computes either from
 * the other, so whatever was stored is what is read back.
 */
package com.lorlerio.financialapp.beans;

public class AssetsDetailsBean {
    /**
     * The setter accepts any String, so a value outside the listed codes, or one differing only in
     * case, passes through unchecked.
     */
    private String assetType;//产品类型T0、Tn、融资（intrst）、计划（fund）、私募（private）
    /**
     * oid and productOid are kept as two fields; which one identifies the row depends on
     * assetType, and nothing here chooses between them.
     */
    private String oid;//钱袋子为OID，其他为（productoid）
    private String productOid;
    private String productCode;
    private String productName;
    private String investorOid;
    private String investorName;
    private String investorType;
    /**
     * Amounts and shares are text, so they must be parsed before arithmetic; new
     * BigDecimal(totalPrice) works for "100.00" but throws for null or non-numeric text.
     */
    private String totalPrice;//持仓金额
    private String totalVolume;//持仓份额
    private String totalIncome;//持仓收益
    private String allocateIncome;//历史累计收益
    private String unallocateIncome;//未结算收益
    private String yesterdayIncome;//最近收益
    private String createTime;
    /**
     * A Sum field is never derived from its per-row partner: setting totalPrice to 100.00 leaves
     * totalPriceSum as it was, so a caller editing one must update the other.
     */
    private String totalPriceSum;
    private String totalVolumeSum;
    private String totalIncomeSum;
    private String allocateIncomeSum;
    private String unallocateIncomeSum;
    private String yesterdayIncomeSum;
    /**
     * The rate stays as stored text; nothing here scales, rounds or formats it.
     */
    private String expectRate;//当前收益率年化
    /**
     * A primitive int, so it reads 0 until set; it travels in every instance alongside the holding
     * data.
     */
    private int errorCode;
    private String errorMessage;
    private String companyCode;//产品的sTypeCode

    /**
     * Accessors are direct field reads and writes with no validation; a null set through a setter
     * is returned as null.
     */
    public String getAssetType() {
        return assetType;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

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

    /**
     * The productCode accessors sit after the Sum accessors; their place in the class has no
     * effect.
     */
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

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

}
