/*
 * Carries an int error code with an Object error message, plus income, amount and rate figures as
 * text, several dates, two counts and a list of per-order entries. Each entry is described by the
 * nested InvestOrderDetailListBean. Both classes only store and return values through getters and
 * setters, with no checks or calculations, so each getter yields what its setter last received.
 * Until set, reference fields read null and errorCode reads 0.
 */
package com.lorlerio.financialapp.httputils;

import java.util.List;

public class HoldingDetailsHttpResult<H> {
    private String visiableList;

    public String getVisiableList() {
        return visiableList;
    }

    public void setVisiableList(String visiableList) {
        this.visiableList = visiableList;
    }

    private int errorCode;
    /**
     * errorMessage is typed Object here, not String as in BaseHttpResult. A reader gets an Object
     * and must check its type or call toString before showing it.
     */
    private Object errorMessage;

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

    private String tnPriodIncome;             //定期投资总收益

    public String getTnPriodIncome() {
        return tnPriodIncome;
    }

    public void setTnPriodIncome(String tnPriodIncome) {
        this.tnPriodIncome = tnPriodIncome;
    }

    private String tnPaymentIncome;//回款中本金+收益

    public String getTnPaymentIncome() {
        return tnPaymentIncome;
    }

    public void setTnPaymentIncome(String tnPaymentIncome) {
        this.tnPaymentIncome = tnPaymentIncome;
    }

    private String investVolume;              //定期投资总金额

    public String getInvestVolume() {
        return investVolume;
    }

    public void setInvestVolume(String investVolume) {
        this.investVolume = investVolume;
    }

    private String payAmount;

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    private String expectIncome;

    public String getExpectIncome() {
        return expectIncome;
    }

    public void setExpectIncome(String expectIncome) {
        this.expectIncome = expectIncome;
    }

    private String expectIncomeExt;

    public String getExpectIncomeExt() {
        return expectIncomeExt;
    }

    public void setExpectIncomeExt(String expectIncomeExt) {
        this.expectIncomeExt = expectIncomeExt;
    }

    private String expAror;  //年化利率

    public String getExpAror() {
        return expAror;
    }

    public void setExpAror(String expAror) {
        this.expAror = expAror;
    }

    private String expArorExt;//加息后利率

    public String getExpArorExt() {
        return expArorExt;
    }

    public void setExpArorExt(String expArorExt) {
        this.expArorExt = expArorExt;
    }

    /**
     * Typed Object while raiseEndDate is a String, so code comparing the start and end of the
     * raise period must convert the start value first.
     */
    private Object raiseStartDate;

    public Object getRaiseStartDate() {
        return raiseStartDate;
    }

    public void setRaiseStartDate(Object raiseStartDate) {
        this.raiseStartDate = raiseStartDate;
    }

    private String raiseEndDate;

    public String getRaiseEndDate() {
        return raiseEndDate;
    }

    public void setRaiseEndDate(String raiseEndDate) {
        this.raiseEndDate = raiseEndDate;
    }


    private String setupDate;

    public String getSetupDate() {
        return setupDate;
    }

    public void setSetupDate(String setupDate) {
        this.setupDate = setupDate;
    }

    private String durationPeriodEndDate;

    public String getDurationPeriodEndDate() {
        return durationPeriodEndDate;
    }

    public void setDurationPeriodEndDate(String durationPeriodEndDate) {
        this.durationPeriodEndDate = durationPeriodEndDate;
    }

    //还款日
    private String repayDate;

    public String getRepayDate() {
        return repayDate;
    }

    public void setRepayDate(String repayDate) {
        this.repayDate = repayDate;
    }

    //最后的订单时间
    private String latestOrderTime;

    public String getLatestOrderTime() {
        return latestOrderTime;
    }

    public void setLatestOrderTime(String latestOrderTime) {
        this.latestOrderTime = latestOrderTime;
    }


    //还款方式
    private String repaymentMethods;

    public String getRepaymentMethods() {
        return repaymentMethods;
    }

    public void setRepaymentMethods(String repaymentMethods) {
        this.repaymentMethods = repaymentMethods;
    }

    //加息后的利率
    private String additionalInterestRate;

    /**
     * Stored apart from expArorExt and expAror. Nothing here copies one rate into another or adds
     * a raise to expAror, so each holds only what its own setter received.
     */
    public String getAdditionalInterestRate() {
        return additionalInterestRate;
    }

    public void setAdditionalInterestRate(String additionalInterestRate) {
        this.additionalInterestRate = additionalInterestRate;
    }

    //加息收益
    private String rateIncreaseAmount;

    public String getRateIncreaseAmount() {
        return rateIncreaseAmount;
    }

    public void setRateIncreaseAmount(String rateIncreaseAmount) {
        this.rateIncreaseAmount = rateIncreaseAmount;
    }

    /**
     * 为空不加息，否则加息
     */
    private String whetherRaiseRate;

    /**
     * The class never reads this value. rateIncreaseAmount and additionalInterestRate keep
     * whatever was set, whether this field is empty or not.
     */
    public String getWhetherRaiseRate() {
        return whetherRaiseRate;
    }

    public void setWhetherRaiseRate(String whetherRaiseRate) {
        this.whetherRaiseRate = whetherRaiseRate;
    }

    /**
     * Counts kept as text. Nothing here checks that useCouponInvestNum is at most investNum, or
     * that either matches the size of investOrderDetailList.
     */
    private String investNum;

    public String getInvestNum() {
        return investNum;
    }

    public void setInvestNum(String investNum) {
        this.investNum = investNum;
    }

    private String useCouponInvestNum;


    public String getUseCouponInvestNum() {
        return useCouponInvestNum;
    }

    public void setUseCouponInvestNum(String useCouponInvestNum) {
        this.useCouponInvestNum = useCouponInvestNum;
    }

    /**
     * Has a fixed element type, unlike the T field of the same name in BaseHttpResult. The getter
     * returns the stored list itself, so adding to or clearing the returned list changes this
     * object's list. It is null until set.
     */
    private List<InvestOrderDetailListBean> investOrderDetailList;

    public List<InvestOrderDetailListBean> getInvestOrderDetailList() {
        return investOrderDetailList;
    }

    public void setInvestOrderDetailList(List<InvestOrderDetailListBean> investOrderDetailList) {
        this.investOrderDetailList = investOrderDetailList;
    }

    /**
     * Static nested class, so it can be created as new
     * HoldingDetailsHttpResult.InvestOrderDetailListBean() without an outer instance. Each element
     * of investOrderDetailList is one of these.
     */
    public static class InvestOrderDetailListBean {
        /**
         * All ten values are Strings, amounts and time included, so callers must parse them.
         * Nothing here computes payAmount from orderAmount or couponValue.
         */
        private String orderCode;
        private String expAror;
        private String orderAmount;
        private String payAmount;
        /**
         * usedCoupon is a String, not a boolean, so callers test its text. couponType, couponValue
         * and couponDesc are set independently of it and may be null even when it is filled.
         */
        private String usedCoupon;
        private String couponType;
        private String couponValue;
        private String couponDesc;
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

        /**
         * Per-order counterpart of the outer rateIncreaseAmount, which is not summed from these
         * entries. Two entries holding 1.00 and 2.00 leave the outer field at whatever was set,
         * not 3.00.
         */
        public String getRateIncreaseAmount() {
            return rateIncreaseAmount;
        }

        public void setRateIncreaseAmount(String rateIncreaseAmount) {
            this.rateIncreaseAmount = rateIncreaseAmount;
        }

        /**
         * Nothing keeps the outer latestOrderTime equal to the newest createTime in the list; each
         * is set on its own.
         */
        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
