/*
 * Holds the detail view of one holding as a mutable bean: rates, a series of dates, repayment and
 * income figures, invest and payment amounts, counts, and a list of per-order records held in the
 * nested InvestOrderDetailListBean class. Values are stored exactly as set and returned unchanged.
 * No method parses, validates or computes anything, and none reads a field other than its own.
 * Most fields are Strings, but raiseStartDate and errorMessage are typed Object and errorCode is a
 * primitive int, so each must be handled as declared when filling or reading an instance.
 */
package com.lorlerio.financialapp.beans;

import java.util.List;

/**
 *  持仓详细
 */

public class HoldingDetailsBean {

    private String visiableList;
    private String expAror;
    private String expArorExt;
    /**
     * Declared as Object rather than String like the neighboring date fields, so a caller must
     * check its runtime type before treating it as text. A String, a number or null all fit here.
     */
    private Object raiseStartDate;
    private String raiseEndDate;
    private String setupDate;
    private String durationPeriodEndDate;
    private String repayDate;
    private String latestOrderTime;
    private String repaymentMethods;
    private String whetherRaiseRate;
    private String tnPriodIncome;
    private String tnPaymentIncome;
    private String investVolume;
    private String payAmount;
    private String expectIncome;
    private String expectIncomeExt;
    private String additionalInterestRate;
    private String rateIncreaseAmount;
    private String investNum;
    private String useCouponInvestNum;
    /**
     * Defaults to 0 on a new instance, while every reference field defaults to null until its
     * setter runs.
     */
    private int errorCode;
    /**
     * Typed Object, unlike the String errorMessage in HoldListBean, so code that handles messages
     * from both beans must convert it. For example, String.valueOf converts it to text and yields
     * "null" for a null value.
     */
    private Object errorMessage;
    /**
     * Holds one entry per order. It is null until setInvestOrderDetailList is called, so callers
     * that iterate over it must check for null first.
     */
    private List<InvestOrderDetailListBean> investOrderDetailList;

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

    public String getVisiableList() {
        return visiableList;
    }

    public void setVisiableList(String visiableList) {
        this.visiableList = visiableList;
    }

    public String getExpAror() {
        return expAror;
    }

    public void setExpAror(String expAror) {
        this.expAror = expAror;
    }

    public String getExpArorExt() {
        return expArorExt;
    }

    public void setExpArorExt(String expArorExt) {
        this.expArorExt = expArorExt;
    }

    public Object getRaiseStartDate() {
        return raiseStartDate;
    }

    public void setRaiseStartDate(Object raiseStartDate) {
        this.raiseStartDate = raiseStartDate;
    }

    public String getRaiseEndDate() {
        return raiseEndDate;
    }

    public void setRaiseEndDate(String raiseEndDate) {
        this.raiseEndDate = raiseEndDate;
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

    public String getRepayDate() {
        return repayDate;
    }

    public void setRepayDate(String repayDate) {
        this.repayDate = repayDate;
    }

    public String getLatestOrderTime() {
        return latestOrderTime;
    }

    public void setLatestOrderTime(String latestOrderTime) {
        this.latestOrderTime = latestOrderTime;
    }

    public String getRepaymentMethods() {
        return repaymentMethods;
    }

    public void setRepaymentMethods(String repaymentMethods) {
        this.repaymentMethods = repaymentMethods;
    }

    public String getWhetherRaiseRate() {
        return whetherRaiseRate;
    }

    public void setWhetherRaiseRate(String whetherRaiseRate) {
        this.whetherRaiseRate = whetherRaiseRate;
    }

    public String getTnPriodIncome() {
        return tnPriodIncome;
    }

    public void setTnPriodIncome(String tnPriodIncome) {
        this.tnPriodIncome = tnPriodIncome;
    }

    public String getTnPaymentIncome() {
        return tnPaymentIncome;
    }

    public void setTnPaymentIncome(String tnPaymentIncome) {
        this.tnPaymentIncome = tnPaymentIncome;
    }

    public String getInvestVolume() {
        return investVolume;
    }

    public void setInvestVolume(String investVolume) {
        this.investVolume = investVolume;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getExpectIncome() {
        return expectIncome;
    }

    public void setExpectIncome(String expectIncome) {
        this.expectIncome = expectIncome;
    }

    public String getExpectIncomeExt() {
        return expectIncomeExt;
    }

    public void setExpectIncomeExt(String expectIncomeExt) {
        this.expectIncomeExt = expectIncomeExt;
    }

    public String getAdditionalInterestRate() {
        return additionalInterestRate;
    }

    public void setAdditionalInterestRate(String additionalInterestRate) {
        this.additionalInterestRate = additionalInterestRate;
    }

    public String getRateIncreaseAmount() {
        return rateIncreaseAmount;
    }

    public void setRateIncreaseAmount(String rateIncreaseAmount) {
        this.rateIncreaseAmount = rateIncreaseAmount;
    }

    public String getInvestNum() {
        return investNum;
    }

    public void setInvestNum(String investNum) {
        this.investNum = investNum;
    }

    public String getUseCouponInvestNum() {
        return useCouponInvestNum;
    }

    public void setUseCouponInvestNum(String useCouponInvestNum) {
        this.useCouponInvestNum = useCouponInvestNum;
    }

    /**
     * Returns the same list object that was stored, not a copy, so adding or removing elements
     * through the result changes this bean's contents.
     */
    public List<InvestOrderDetailListBean> getInvestOrderDetailList() {
        return investOrderDetailList;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * show through getInvestOrderDetailList. Passing null clears the list.
     */
    public void setInvestOrderDetailList(List<InvestOrderDetailListBean> investOrderDetailList) {
        this.investOrderDetailList = investOrderDetailList;
    }

    /**
     * A static nested type, so instances can be created without an enclosing HoldingDetailsBean,
     * as in new HoldingDetailsBean.InvestOrderDetailListBean(). Each one carries one order's code,
     * rate, coupon fields, amounts and creation time, all as Strings.
     */
    public static class InvestOrderDetailListBean {

        private String orderCode;
        private String expAror;
        /**
         * Whether a coupon was used is kept as a String, not a boolean, so a check must compare
         * the text against the values the data carries rather than test it directly.
         */
        private String usedCoupon;
        private String couponType;
        private String couponValue;
        private String couponDesc;
        private String orderAmount;
        /**
         * Shares its name with the outer payAmount field but is a separate per-order value; the
         * outer field is not computed from these.
         */
        private String payAmount;
        private String rateIncreaseAmount;
        private String createTime;

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getExpAror() {
            return expAror;
        }

        public void setExpAror(String expAror) {
            this.expAror = expAror;
        }

        public String getUsedCoupon() {
            return usedCoupon;
        }

        public void setUsedCoupon(String usedCoupon) {
            this.usedCoupon = usedCoupon;
        }

        public String getCouponType() {
            return couponType;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public String getCouponValue() {
            return couponValue;
        }

        public void setCouponValue(String couponValue) {
            this.couponValue = couponValue;
        }

        public String getCouponDesc() {
            return couponDesc;
        }

        public void setCouponDesc(String couponDesc) {
            this.couponDesc = couponDesc;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public String getRateIncreaseAmount() {
            return rateIncreaseAmount;
        }

        public void setRateIncreaseAmount(String rateIncreaseAmount) {
            this.rateIncreaseAmount = rateIncreaseAmount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }

}
