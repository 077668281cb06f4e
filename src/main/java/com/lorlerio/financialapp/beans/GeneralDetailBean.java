/*
 * Holds the detail of a single investment as flat fields: identifiers, amounts, dates, a rate
 * pair, a status with its display text, and an error code and message. Each getter returns exactly
 * what its setter stored, with no checks or conversion. String and Object fields read null, and
 * the numeric ones read zero, until set.
 */
package com.lorlerio.financialapp.beans;

public class GeneralDetailBean {
    private String productId;
    private String productName;//项目名称
    /**
     * Object rather than String, so its runtime type is whatever was set. Compare through equals
     * after an instanceof check, and take the text from statusDisp.
     */
    private Object status; //交易状态
    private Object statusDisp;//交易状态描述
    private String investDate;//投资时间
    /**
     * Amount text, not a number; parse it with BigDecimal before adding it to income or other
     * amounts.
     */
    private String investAmount;//投资金额
    private String income;//累计收益
    private String toAllocateAmount;//待分配金额
    private String allocatedAmount;//已分配金额
    private String latestOrderTime;//最近下单时间
    /**
     * The only double here. It reads 0.0 when never set, and binary floating point holds most
     * decimal rates only approximately (0.1 is not exact), so round before display.
     */
    private double discountRate;

    /**
     * Kept as text while discountRate is a double, so parse it before comparing the two.
     */
    private String expectRate;
    private String incomeWay;
    private String principalInterestTotal;
    private String setupDate;
    private String durationPeriodEndDate;

    private String orderCode;
    /**
     * Reads 0 when never set, so a missing code cannot be told apart from a reported 0.
     */
    private int errorCode;
    private Object errorMessage;
    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getExpectRate() {
        return expectRate;
    }

    public void setExpectRate(String expectRate) {
        this.expectRate = expectRate;
    }

    public String getIncomeWay() {
        return incomeWay;
    }

    public void setIncomeWay(String incomeWay) {
        this.incomeWay = incomeWay;
    }

    public String getPrincipalInterestTotal() {
        return principalInterestTotal;
    }

    public void setPrincipalInterestTotal(String principalInterestTotal) {
        this.principalInterestTotal = principalInterestTotal;
    }

    public String getSetupDate() {
        return setupDate;
    }

    public void setSetupDate(String setupDate) {
        this.setupDate = setupDate;
    }

    public String getDurationPeriodEndDate() {
        return durationPeriodEndDate;
    }

    public void setDurationPeriodEndDate(String durationPeriodEndDate) {
        this.durationPeriodEndDate = durationPeriodEndDate;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getStatusDisp() {
        return statusDisp;
    }

    public void setStatusDisp(Object statusDisp) {
        this.statusDisp = statusDisp;
    }

    public String getInvestDate() {
        return investDate;
    }

    public void setInvestDate(String investDate) {
        this.investDate = investDate;
    }

    public String getInvestAmount() {
        return investAmount;
    }

    public void setInvestAmount(String investAmount) {
        this.investAmount = investAmount;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getToAllocateAmount() {
        return toAllocateAmount;
    }

    public void setToAllocateAmount(String toAllocateAmount) {
        this.toAllocateAmount = toAllocateAmount;
    }

    public String getAllocatedAmount() {
        return allocatedAmount;
    }

    public void setAllocatedAmount(String allocatedAmount) {
        this.allocatedAmount = allocatedAmount;
    }

    public String getLatestOrderTime() {
        return latestOrderTime;
    }

    public void setLatestOrderTime(String latestOrderTime) {
        this.latestOrderTime = latestOrderTime;
    }

    /**
     * Cannot return null, so callers cannot tell an unset rate from a real 0.0 rate.
     */
    public double getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(double discountRate) {
        this.discountRate = discountRate;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public Object getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(Object errorMessage) {
        this.errorMessage = errorMessage;
    }
}
