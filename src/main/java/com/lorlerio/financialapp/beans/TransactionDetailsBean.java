/*
 * Holds a paged result as two levels of plain mutable state. The outer object carries summary
 * counts, an error code and message, and a list of row objects, while each RowsBean row carries
 * one order's fields. Every field is reached only through its own getter and setter, which pass
 * values through unchanged with no checks or conversion. Nothing is computed from anything else,
 * so totals, row contents and the paired raw and display fields agree only if whoever fills the
 * object sets them that way.
 */
package com.lorlerio.financialapp.beans;

import java.util.List;

/**
 * No constructor is declared, so a new instance has rows set to null, not an empty list. Code that
 * iterates getRows() before setRows runs gets a NullPointerException.
 */
public class TransactionDetailsBean {

    /**
     * total and totalCount are two independent ints, and setRows changes neither. Neither tracks
     * rows.size(), so the code allows any combination, e.g. a list of 10 rows beside a total of
     * 250.
     */
    private int total;
    private int totalCount;
    /**
     * Typed as Object, unlike the int counts, so any value can be stored. A reader must test its
     * type with instanceof before casting, or a ClassCastException follows.
     */
    private Object totalAmount;
    /**
     * Defaults to 0 when never set, so a fresh instance and one explicitly given 0 look the same
     * to getErrorCode.
     */
    private int errorCode;
    /**
     * Unlike the String errorMessage in TransApplicationBean, this one is Object, so callers need
     * toString() or a cast. String.valueOf on it gives "null" when unset.
     */
    private Object errorMessage;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    /**
     * Stores any int, negative included, with no bound check against the size of rows.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public Object getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Object totalAmount) {
        this.totalAmount = totalAmount;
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through the result
     * changes this object's state.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes to that list show
     * up here. Passing null is accepted and makes getRows() return null.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested class, so a row can be created with new TransactionDetailsBean.RowsBean()
     * without an outer instance. A row holds no link back to the list or outer object that
     * contains it.
     */
    public static class RowsBean {

        private String tradeOrderOid;
        private String productOid;
        private String productName;
        private String channelOid;
        private String channelName;
        private String phoneNum;
        private String realName;
        private String orderCode;
        /**
         * orderType, orderTypeDisp and orderTypeStr are three independent fields; changing one
         * through its setter leaves the other two untouched.
         */
        private String orderType;
        private String orderTypeDisp;
        /**
         * Amounts are text, so arithmetic needs parsing: new BigDecimal("100.50").add(new
         * BigDecimal("20")) gives 120.50, whereas new BigDecimal on a null, unset field throws
         * NullPointerException.
         */
        private String orderAmount;
        private String orderVolume;
        private String orderStatus;
        private String orderStatusDisp;
        /**
         * Object-typed like several fields below, so a reader must check the runtime type with
         * instanceof before casting, or a ClassCastException follows.
         */
        private Object investContractAddr;
        private Object serviceContractAddr;
        /**
         * contractStatus and contractStatusDisp form a raw-and-display pair held in two fields;
         * neither setter updates the other.
         */
        private String contractStatus;
        private String contractStatusDisp;
        private String createMan;
        private String createManDisp;
        /**
         * Times are kept as strings and never parsed here. String.compareTo orders by character
         * codes, so ordering by time this way only works when every value uses one fixed-width
         * format.
         */
        private String orderTime;
        private String completeTime;
        /**
         * The three publisher status pairs follow the same pattern: each field has its own setter,
         * and nothing links the raw and display values.
         */
        private String publisherClearStatus;
        private String publisherClearStatusDisp;
        private String publisherConfirmStatus;
        private String publisherConfirmStatusDisp;
        private String publisherCloseStatus;
        private String publisherCloseStatusDisp;
        /**
         * The coupon fields are all Object, so unlike the String status pairs above, reading
         * couponTypeDisp as text needs a cast or toString().
         */
        private Object couponType;
        private Object couponTypeDisp;
        private Object couponAmount;
        private String redeemStatus;
        private String redeemStatusDisp;
        private String accrualStatus;
        private String accrualStatusDisp;
        /**
         * A String, while beginRedeemDate on the next line is Object, so the two date-like fields
         * need different handling when read.
         */
        private String beginAccuralDate;
        private Object beginRedeemDate;
        /**
         * Not computed from totalBaseIncome and totalRewardIncome. If those are set to "3.20" and
         * "1.05", this field still holds whatever was set here, and it matches 4.25 only if that
         * value was stored too.
         */
        private String totalIncome;
        private String totalBaseIncome;
        private String totalRewardIncome;
        private String yesterdayBaseIncome;
        private String yesterdayRewardIncome;
        /**
         * yesterdayIncome likewise stands apart from yesterdayBaseIncome and
         * yesterdayRewardIncome.
         */
        private String yesterdayIncome;
        private String incomeAmount;
        private String expectIncomeExt;
        private String expectIncome;
        private String holdStatus;
        private String holdStatusDisp;
        /**
         * confirmDate is Object, while createTime and updateTime just below are Strings.
         */
        private Object confirmDate;
        private String createTime;
        private String updateTime;
        /**
         * rewardIncomeRatio and rewardIncomeLevel are Object, while baseIncomeRatio further down
         * is a String, so reward and base ratios are read differently.
         */
        private Object rewardIncomeRatio;
        private Object rewardIncomeLevel;
        private String orderStatusStr;
        private String orderTypeStr;
        /**
         * payAmount is separate from orderAmount; the bean neither compares nor reconciles the
         * two, so any difference comes from how they were set.
         */
        private String payAmount;
        private String holdVolume;
        /**
         * A plain String named value; like the amount fields, it is stored as given and needs
         * parsing before any arithmetic.
         */
        private String value;
        /**
         * A count held as text: Integer.parseInt("30") gives 30, but "30.0" makes it throw
         * NumberFormatException.
         */
        private String holdDays;
        private String repayDate;
        private String prepaymentStatus;
        private String incomeWay;
        /**
         * periods and periodNow are both Object; comparing them as numbers needs a type check and
         * conversion first, as nothing here fixes a numeric type.
         */
        private Object periods;
        private Object periodNow;
        private String productState;
        /**
         * transferAmount is Object while serviceFee next to it is a String, so summing the two
         * needs each converted on its own terms.
         */
        private Object transferAmount;
        private String serviceFee;
        /**
         * Not a boolean: it holds any Object or null. A test such as
         * Boolean.TRUE.equals(getIsTransfer()) returns false for null or non-Boolean values
         * instead of throwing on unboxing.
         */
        private Object isTransfer;
        private Object loanStatus;
        private Object loanStatusDisp;
        private Object paymentStatus;
        private Object paymentStatusDisp;
        /**
         * A ratio held as text: new BigDecimal("0.05") yields 0.05 exactly, whereas
         * Double.parseDouble gives the nearest binary double.
         */
        private String baseIncomeRatio;
        private String compensation;
        /**
         * Object-typed and set only through setLoanOrRepayRespMsg; reading it as text needs a null
         * check, then toString() or a cast.
         */
        private Object loanOrRepayRespMsg;

        /**
         * The status text lives in both orderStatusStr and orderStatusDisp. Each has its own
         * setter, so they can disagree unless both are set.
         */
        public String getOrderStatusStr() {
            return orderStatusStr;
        }

        public void setOrderStatusStr(String orderStatusStr) {
            this.orderStatusStr = orderStatusStr;
        }

        public String getOrderTypeStr() {
            return orderTypeStr;
        }

        public void setOrderTypeStr(String orderTypeStr) {
            this.orderTypeStr = orderTypeStr;
        }

        public String getTradeOrderOid() {
            return tradeOrderOid;
        }

        public void setTradeOrderOid(String tradeOrderOid) {
            this.tradeOrderOid = tradeOrderOid;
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

        public String getChannelOid() {
            return channelOid;
        }

        public void setChannelOid(String channelOid) {
            this.channelOid = channelOid;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getOrderTypeDisp() {
            return orderTypeDisp;
        }

        public void setOrderTypeDisp(String orderTypeDisp) {
            this.orderTypeDisp = orderTypeDisp;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        /**
         * Stores the text as given with no format check, so "1,000.00" is accepted here and only
         * fails later, when new BigDecimal("1,000.00") throws NumberFormatException.
         */
        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        /**
         * The matching setter is declared further down, after setRewardIncomeLevel, and writes
         * this same orderVolume field.
         */
        public String getOrderVolume() {
            return orderVolume;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderStatusDisp() {
            return orderStatusDisp;
        }

        public void setOrderStatusDisp(String orderStatusDisp) {
            this.orderStatusDisp = orderStatusDisp;
        }

        public Object getInvestContractAddr() {
            return investContractAddr;
        }

        public void setInvestContractAddr(Object investContractAddr) {
            this.investContractAddr = investContractAddr;
        }

        public Object getServiceContractAddr() {
            return serviceContractAddr;
        }

        public void setServiceContractAddr(Object serviceContractAddr) {
            this.serviceContractAddr = serviceContractAddr;
        }

        public String getContractStatus() {
            return contractStatus;
        }

        public void setContractStatus(String contractStatus) {
            this.contractStatus = contractStatus;
        }

        public String getContractStatusDisp() {
            return contractStatusDisp;
        }

        public void setContractStatusDisp(String contractStatusDisp) {
            this.contractStatusDisp = contractStatusDisp;
        }

        public String getCreateMan() {
            return createMan;
        }

        public void setCreateMan(String createMan) {
            this.createMan = createMan;
        }

        public String getCreateManDisp() {
            return createManDisp;
        }

        public void setCreateManDisp(String createManDisp) {
            this.createManDisp = createManDisp;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public String getCompleteTime() {
            return completeTime;
        }

        public void setCompleteTime(String completeTime) {
            this.completeTime = completeTime;
        }

        public String getPublisherClearStatus() {
            return publisherClearStatus;
        }

        public void setPublisherClearStatus(String publisherClearStatus) {
            this.publisherClearStatus = publisherClearStatus;
        }

        public String getPublisherClearStatusDisp() {
            return publisherClearStatusDisp;
        }

        public void setPublisherClearStatusDisp(String publisherClearStatusDisp) {
            this.publisherClearStatusDisp = publisherClearStatusDisp;
        }

        public String getPublisherConfirmStatus() {
            return publisherConfirmStatus;
        }

        public void setPublisherConfirmStatus(String publisherConfirmStatus) {
            this.publisherConfirmStatus = publisherConfirmStatus;
        }

        public String getPublisherConfirmStatusDisp() {
            return publisherConfirmStatusDisp;
        }

        public void setPublisherConfirmStatusDisp(String publisherConfirmStatusDisp) {
            this.publisherConfirmStatusDisp = publisherConfirmStatusDisp;
        }

        public String getPublisherCloseStatus() {
            return publisherCloseStatus;
        }

        public void setPublisherCloseStatus(String publisherCloseStatus) {
            this.publisherCloseStatus = publisherCloseStatus;
        }

        public String getPublisherCloseStatusDisp() {
            return publisherCloseStatusDisp;
        }

        public void setPublisherCloseStatusDisp(String publisherCloseStatusDisp) {
            this.publisherCloseStatusDisp = publisherCloseStatusDisp;
        }

        public Object getCouponType() {
            return couponType;
        }

        public void setCouponType(Object couponType) {
            this.couponType = couponType;
        }

        public Object getCouponTypeDisp() {
            return couponTypeDisp;
        }

        public void setCouponTypeDisp(Object couponTypeDisp) {
            this.couponTypeDisp = couponTypeDisp;
        }

        public Object getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(Object couponAmount) {
            this.couponAmount = couponAmount;
        }

        public String getRedeemStatus() {
            return redeemStatus;
        }

        public void setRedeemStatus(String redeemStatus) {
            this.redeemStatus = redeemStatus;
        }

        public String getRedeemStatusDisp() {
            return redeemStatusDisp;
        }

        public void setRedeemStatusDisp(String redeemStatusDisp) {
            this.redeemStatusDisp = redeemStatusDisp;
        }

        public String getAccrualStatus() {
            return accrualStatus;
        }

        public void setAccrualStatus(String accrualStatus) {
            this.accrualStatus = accrualStatus;
        }

        public String getAccrualStatusDisp() {
            return accrualStatusDisp;
        }

        public void setAccrualStatusDisp(String accrualStatusDisp) {
            this.accrualStatusDisp = accrualStatusDisp;
        }

        public String getBeginAccuralDate() {
            return beginAccuralDate;
        }

        public void setBeginAccuralDate(String beginAccuralDate) {
            this.beginAccuralDate = beginAccuralDate;
        }

        public Object getBeginRedeemDate() {
            return beginRedeemDate;
        }

        public void setBeginRedeemDate(Object beginRedeemDate) {
            this.beginRedeemDate = beginRedeemDate;
        }

        public String getTotalIncome() {
            return totalIncome;
        }

        public void setTotalIncome(String totalIncome) {
            this.totalIncome = totalIncome;
        }

        public String getTotalBaseIncome() {
            return totalBaseIncome;
        }

        public void setTotalBaseIncome(String totalBaseIncome) {
            this.totalBaseIncome = totalBaseIncome;
        }

        public String getTotalRewardIncome() {
            return totalRewardIncome;
        }

        public void setTotalRewardIncome(String totalRewardIncome) {
            this.totalRewardIncome = totalRewardIncome;
        }

        public String getYesterdayBaseIncome() {
            return yesterdayBaseIncome;
        }

        public void setYesterdayBaseIncome(String yesterdayBaseIncome) {
            this.yesterdayBaseIncome = yesterdayBaseIncome;
        }

        public String getYesterdayRewardIncome() {
            return yesterdayRewardIncome;
        }

        public void setYesterdayRewardIncome(String yesterdayRewardIncome) {
            this.yesterdayRewardIncome = yesterdayRewardIncome;
        }

        public String getYesterdayIncome() {
            return yesterdayIncome;
        }

        public void setYesterdayIncome(String yesterdayIncome) {
            this.yesterdayIncome = yesterdayIncome;
        }

        public String getIncomeAmount() {
            return incomeAmount;
        }

        public void setIncomeAmount(String incomeAmount) {
            this.incomeAmount = incomeAmount;
        }

        public String getExpectIncomeExt() {
            return expectIncomeExt;
        }

        public void setExpectIncomeExt(String expectIncomeExt) {
            this.expectIncomeExt = expectIncomeExt;
        }

        public String getExpectIncome() {
            return expectIncome;
        }

        public void setExpectIncome(String expectIncome) {
            this.expectIncome = expectIncome;
        }

        public String getHoldStatus() {
            return holdStatus;
        }

        public void setHoldStatus(String holdStatus) {
            this.holdStatus = holdStatus;
        }

        public String getHoldStatusDisp() {
            return holdStatusDisp;
        }

        public void setHoldStatusDisp(String holdStatusDisp) {
            this.holdStatusDisp = holdStatusDisp;
        }

        public Object getConfirmDate() {
            return confirmDate;
        }

        public void setConfirmDate(Object confirmDate) {
            this.confirmDate = confirmDate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public Object getRewardIncomeRatio() {
            return rewardIncomeRatio;
        }

        public void setRewardIncomeRatio(Object rewardIncomeRatio) {
            this.rewardIncomeRatio = rewardIncomeRatio;
        }

        public Object getRewardIncomeLevel() {
            return rewardIncomeLevel;
        }

        public void setRewardIncomeLevel(Object rewardIncomeLevel) {
            this.rewardIncomeLevel = rewardIncomeLevel;
        }

        /**
         * Pairs with getOrderVolume, declared near the top of the class.
         */
        public void setOrderVolume(String orderVolume) {
            this.orderVolume = orderVolume;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public String getHoldVolume() {
            return holdVolume;
        }

        public void setHoldVolume(String holdVolume) {
            this.holdVolume = holdVolume;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getHoldDays() {
            return holdDays;
        }

        public void setHoldDays(String holdDays) {
            this.holdDays = holdDays;
        }

        public String getRepayDate() {
            return repayDate;
        }

        public void setRepayDate(String repayDate) {
            this.repayDate = repayDate;
        }

        public String getPrepaymentStatus() {
            return prepaymentStatus;
        }

        public void setPrepaymentStatus(String prepaymentStatus) {
            this.prepaymentStatus = prepaymentStatus;
        }

        public String getIncomeWay() {
            return incomeWay;
        }

        public void setIncomeWay(String incomeWay) {
            this.incomeWay = incomeWay;
        }

        public Object getPeriods() {
            return periods;
        }

        public void setPeriods(Object periods) {
            this.periods = periods;
        }

        public Object getPeriodNow() {
            return periodNow;
        }

        public void setPeriodNow(Object periodNow) {
            this.periodNow = periodNow;
        }

        public String getProductState() {
            return productState;
        }

        public void setProductState(String productState) {
            this.productState = productState;
        }

        public Object getTransferAmount() {
            return transferAmount;
        }

        public void setTransferAmount(Object transferAmount) {
            this.transferAmount = transferAmount;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee;
        }

        public Object getIsTransfer() {
            return isTransfer;
        }

        public void setIsTransfer(Object isTransfer) {
            this.isTransfer = isTransfer;
        }

        public Object getLoanStatus() {
            return loanStatus;
        }

        public void setLoanStatus(Object loanStatus) {
            this.loanStatus = loanStatus;
        }

        public Object getLoanStatusDisp() {
            return loanStatusDisp;
        }

        public void setLoanStatusDisp(Object loanStatusDisp) {
            this.loanStatusDisp = loanStatusDisp;
        }

        public Object getPaymentStatus() {
            return paymentStatus;
        }

        /**
         * Accepts any Object, including null, with no check; paymentStatus and paymentStatusDisp
         * are set separately and nothing links them.
         */
        public void setPaymentStatus(Object paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public Object getPaymentStatusDisp() {
            return paymentStatusDisp;
        }

        public void setPaymentStatusDisp(Object paymentStatusDisp) {
            this.paymentStatusDisp = paymentStatusDisp;
        }

        public String getBaseIncomeRatio() {
            return baseIncomeRatio;
        }

        public void setBaseIncomeRatio(String baseIncomeRatio) {
            this.baseIncomeRatio = baseIncomeRatio;
        }

        public String getCompensation() {
            return compensation;
        }

        public void setCompensation(String compensation) {
            this.compensation = compensation;
        }

        public Object getLoanOrRepayRespMsg() {
            return loanOrRepayRespMsg;
        }

        public void setLoanOrRepayRespMsg(Object loanOrRepayRespMsg) {
            this.loanOrRepayRespMsg = loanOrRepayRespMsg;
        }

        /**
         * realName is declared near the top beside phoneNum, but its accessors are the last
         * members of the class.
         */
        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }
}
