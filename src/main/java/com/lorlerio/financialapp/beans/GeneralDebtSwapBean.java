/*
 * Models one page of order records as received: the outer object keeps page totals, an error code
 * and message, and a list of RowsBean rows. Each row is one order with its amounts, status codes,
 * timestamps and success and failure tallies. Every member is a private field behind a getter and
 * setter that store and return the value unchanged, with no validation, defaulting or conversion.
 * Amounts, counts and times stay as the strings or untyped Objects they arrived as, so a caller
 * that sorts, sums or compares them must parse them first. No accessor depends on another, so they
 * can be called in any order.
 */
package com.lorlerio.financialapp.beans;

import java.util.List;

/**
 * The sample below mirrors one response. total is a whole number while totalCount comes as decimal
 * text ("0.00"), so the two fields are not interchangeable even though both look like counts.
 */
public class GeneralDebtSwapBean {

    /**
     * total : 0
     * totalCount : 0.00
     * totalAmount : null
     * errorCode : 0
     * errorMessage : null
     * rows : [{"oid":"8058af2c3396408dba895bee0d0eff02","bankName":"中国农业银行","investorType":0,"orderType":"43","orderTypeDesc":"债转","orderAmount":"100.00","payAmount":null,"principal":null,"expectIncome":null,"holdAmount":null,"holdStatus":null,"orderCode":"8058af2c3396408dba895bee0d0eff02","subOrderId":null,"period":null,"compensation":"无需垫资","repaymentAccount":null,"orderTime":"2018-10-29 09:21:45","completeTime":null,"repayDate":null,"orderStatus":"1","orderStatusDesc":"已受让","loanStatus":"1","repayStatus":"1","loanStatusDesc":null,"repayStatusDesc":null,"createTime":"2018-10-29 09:21:45","updateTime":"2018-10-29 09:21:45","loanOrRepayRespMsg":null,"channelName":null,"productCode":null,"productName":null,"incomeWayName":null,"expectRate":null,"durationPeriodDays":null,"productStatusName":null,"toAllocateAmount":null,"setupDate":null,"durationPeriodEndDate":null,"productOid":null,"productFirstInvest":null,"platformFirstInvest":null,"couponType":"0","fundraiserName":null,"durationPeriodEndDateReal":null,"channel":null,"errorCode":0,"errorMessage":null,"couponAmount":"0","successTotal":"1","failTotal":"0","failAmount":"0.00","successAmount":"100.00","successAppTotal":"1","failAppTotal":"0","successChannelTotal":"0","failChannelTotal":"0","successAppAmount":"100.00","failChannelAmount":"0.00","failAppAmount":"0.00","successChannelAmount":"0.00","subChannel":"XXXXXX"}]
     */

    private int total;
    /**
     * Text rather than a number, so compare it only after parsing: new BigDecimal("0.00") equals
     * zero under compareTo, while "0.00".equals("0") is false. It is null when never set.
     */
    private String totalCount;
    /**
     * Declared Object because the sample only shows null, so the type of a non-null value is not
     * fixed here; test it with instanceof before casting, or a ClassCastException follows.
     */
    private Object totalAmount;
    /**
     * An int field reads 0 when never set, so an absent code looks the same as a reported 0, which
     * is the value the sample carries.
     */
    private int errorCode;
    /**
     * Object and null in the sample; check for null before calling toString on it.
     */
    private Object errorMessage;
    /**
     * Stays null until setRows runs, so callers must guard against null as well as an empty list
     * before iterating.
     */
    private List<RowsBean> rows;

    /**
     * In the sample total is 0 while rows holds one entry, so do not use it as the row count; use
     * getRows().size() after a null check.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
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
     * Hands out the stored list itself, not a copy, so a caller's add or remove changes this
     * bean's rows.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's reference, so later edits to that list show through getRows; passing null
     * clears the rows.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One order row. It is nested as static, so instances need no outer GeneralDebtSwapBean and
     * can be created on their own; the block below shows the keys one sample row carried.
     */
    public static class RowsBean {
        /**
         * oid : 8058af2c3396408dba895bee0d0eff02
         * bankName : 中国农业银行
         * investorType : 0
         * orderType : 43
         * orderTypeDesc : 债转
         * orderAmount : 100.00
         * payAmount : null
         * principal : null
         * expectIncome : null
         * holdAmount : null
         * holdStatus : null
         * orderCode : 8058af2c3396408dba895bee0d0eff02
         * subOrderId : null
         * period : null
         * compensation : 无需垫资
         * repaymentAccount : null
         * orderTime : 2018-10-29 09:21:45
         * completeTime : null
         * repayDate : null
         * orderStatus : 1
         * orderStatusDesc : 已受让
         * loanStatus : 1
         * repayStatus : 1
         * loanStatusDesc : null
         * repayStatusDesc : null
         * createTime : 2018-10-29 09:21:45
         * updateTime : 2018-10-29 09:21:45
         * loanOrRepayRespMsg : null
         * channelName : null
         * productCode : null
         * productName : null
         * incomeWayName : null
         * expectRate : null
         * durationPeriodDays : null
         * productStatusName : null
         * toAllocateAmount : null
         * setupDate : null
         * durationPeriodEndDate : null
         * productOid : null
         * productFirstInvest : null
         * platformFirstInvest : null
         * couponType : 0
         * fundraiserName : null
         * durationPeriodEndDateReal : null
         * channel : null
         * errorCode : 0
         * errorMessage : null
         * couponAmount : 0
         * successTotal : 1
         * failTotal : 0
         * failAmount : 0.00
         * successAmount : 100.00
         * successAppTotal : 1
         * failAppTotal : 0
         * successChannelTotal : 0
         * failChannelTotal : 0
         * successAppAmount : 100.00
         * failChannelAmount : 0.00
         * failAppAmount : 0.00
         * successChannelAmount : 0.00
         * subChannel : XXXXXX
         */

        private String oid;
        /**
         * phone, realName, idNum and bankCard have no key in the sample row, so they stay null
         * unless their setters are called.
         */
        private Object phone;
        private Object realName;
        private Object idNum;
        private Object bankCard;
        /**
         * Object even though the sample sends text here; check with instanceof String before
         * casting.
         */
        private Object bankName;
        /**
         * The sample gives a bare number, but the Object type leaves the runtime class to whatever
         * set it, so read it through instanceof Number and intValue rather than a direct Integer
         * cast.
         */
        private Object investorType;
        /**
         * A code held as text ("43" in the sample). Compare it with equals, not ==, since two
         * equal strings need not be the same object, and take display text from orderTypeDesc.
         */
        private String orderType;
        private String orderTypeDesc;
        /**
         * Decimal text with two places such as "100.00". Parse it before ordering, because as
         * strings "9.00" sorts after "100.00" ('9' is greater than '1').
         */
        private String orderAmount;
        private Object payAmount;
        private Object principal;
        private Object expectIncome;
        private Object holdAmount;
        private Object holdStatus;
        /**
         * In the sample this holds the same value as oid; nothing here ties the two together, so
         * setting one leaves the other unchanged.
         */
        private String orderCode;
        private Object subOrderId;
        private Object period;
        private String compensation;
        private Object repaymentAccount;
        /**
         * Timestamp text shaped "yyyy-MM-dd HH:mm:ss" in the sample. That shape is fixed-width
         * with the largest unit first, so plain compareTo orders two such values in time, but date
         * arithmetic needs parsing, for example with SimpleDateFormat.
         */
        private String orderTime;
        /**
         * completeTime and repayDate are Object and null in the sample, unlike orderTime which is
         * a String, so these time values need a type check before any parsing.
         */
        private Object completeTime;
        private Object repayDate;
        /**
         * Status codes as text ("1" in the sample for all three). Only orderStatus has a String
         * description; loanStatusDesc and repayStatusDesc are Object and null in the sample.
         */
        private String orderStatus;
        private String orderStatusDesc;
        private String loanStatus;
        private String repayStatus;
        private Object loanStatusDesc;
        private Object repayStatusDesc;
        /**
         * Same text shape as orderTime. In the sample all three times are equal, but each is set
         * independently.
         */
        private String createTime;
        private String updateTime;
        private Object loanOrRepayRespMsg;
        private Object channelName;
        private Object productCode;
        private Object productName;
        private Object incomeWayName;
        private Object expectRate;
        private Object durationPeriodDays;
        private Object productStatusName;
        /**
         * Object here, while GeneralDetailBean types a field of the same name as String, so values
         * cannot be copied across without a conversion.
         */
        private Object toAllocateAmount;
        private Object setupDate;
        private Object durationPeriodEndDate;
        private Object productOid;
        private Object productFirstInvest;
        private Object platformFirstInvest;
        private String couponType;
        private Object fundraiserName;
        private Object durationPeriodEndDateReal;
        private Object channel;
        /**
         * Row-level code, held apart from the outer bean's errorCode; setting one never changes
         * the other, and both read 0 when unset.
         */
        private int errorCode;
        private Object errorMessage;
        /**
         * Sent as "0" without decimals while other amounts carry two places ("0.00"). Code that
         * assumes a fixed number of decimals, such as substring tricks, breaks here, so parse it
         * to a number instead.
         */
        private String couponAmount;
        /**
         * Success and failure tallies, all text. In the sample the app and channel parts add up to
         * the totals: successAppTotal "1" plus successChannelTotal "0" gives successTotal "1", and
         * successAppAmount "100.00" plus successChannelAmount "0.00" gives successAmount "100.00".
         * Nothing in this class computes or checks those sums, so a caller relying on them must
         * verify them.
         */
        private String successTotal;
        private String failTotal;
        private String failAmount;
        private String successAmount;
        private String successAppTotal;
        private String failAppTotal;
        private String successChannelTotal;
        private String failChannelTotal;
        private String successAppAmount;
        private String failChannelAmount;
        private String failAppAmount;
        private String successChannelAmount;
        /**
         * Object, unlike the String tallies above, so check its type before casting.
         */
        private Object subChannel;


        public String getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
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
         * Two Object end-date fields exist, this one and durationPeriodEndDate. Both are null in
         * the sample, and neither accessor reads or sets the other.
         */
        public Object getDurationPeriodEndDateReal() {
            return durationPeriodEndDateReal;
        }

        public void setDurationPeriodEndDateReal(Object durationPeriodEndDateReal) {
            this.durationPeriodEndDateReal = durationPeriodEndDateReal;
        }

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public Object getPhone() {
            return phone;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        public Object getRealName() {
            return realName;
        }

        public void setRealName(Object realName) {
            this.realName = realName;
        }

        public Object getIdNum() {
            return idNum;
        }

        public void setIdNum(Object idNum) {
            this.idNum = idNum;
        }

        public Object getBankCard() {
            return bankCard;
        }

        public void setBankCard(Object bankCard) {
            this.bankCard = bankCard;
        }

        public Object getBankName() {
            return bankName;
        }

        public void setBankName(Object bankName) {
            this.bankName = bankName;
        }

        public Object getInvestorType() {
            return investorType;
        }

        public void setInvestorType(Object investorType) {
            this.investorType = investorType;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getOrderTypeDesc() {
            return orderTypeDesc;
        }

        public void setOrderTypeDesc(String orderTypeDesc) {
            this.orderTypeDesc = orderTypeDesc;
        }

        /**
         * Returns the raw text, or null if unset, so guard before new BigDecimal, which throws
         * NullPointerException on null.
         */
        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public Object getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(Object payAmount) {
            this.payAmount = payAmount;
        }

        public Object getPrincipal() {
            return principal;
        }

        public void setPrincipal(Object principal) {
            this.principal = principal;
        }

        public Object getExpectIncome() {
            return expectIncome;
        }

        public void setExpectIncome(Object expectIncome) {
            this.expectIncome = expectIncome;
        }

        public Object getHoldAmount() {
            return holdAmount;
        }

        public void setHoldAmount(Object holdAmount) {
            this.holdAmount = holdAmount;
        }

        public Object getHoldStatus() {
            return holdStatus;
        }

        public void setHoldStatus(Object holdStatus) {
            this.holdStatus = holdStatus;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public Object getSubOrderId() {
            return subOrderId;
        }

        public void setSubOrderId(Object subOrderId) {
            this.subOrderId = subOrderId;
        }

        public Object getPeriod() {
            return period;
        }

        public void setPeriod(Object period) {
            this.period = period;
        }

        public String getCompensation() {
            return compensation;
        }

        public void setCompensation(String compensation) {
            this.compensation = compensation;
        }

        public Object getRepaymentAccount() {
            return repaymentAccount;
        }

        public void setRepaymentAccount(Object repaymentAccount) {
            this.repaymentAccount = repaymentAccount;
        }

        /**
         * Returns null if never set, so a sort by this value needs a null-aware comparator such as
         * Comparator.nullsLast.
         */
        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public Object getCompleteTime() {
            return completeTime;
        }

        public void setCompleteTime(Object completeTime) {
            this.completeTime = completeTime;
        }

        public Object getRepayDate() {
            return repayDate;
        }

        public void setRepayDate(Object repayDate) {
            this.repayDate = repayDate;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderStatusDesc() {
            return orderStatusDesc;
        }

        public void setOrderStatusDesc(String orderStatusDesc) {
            this.orderStatusDesc = orderStatusDesc;
        }

        public String getLoanStatus() {
            return loanStatus;
        }

        public void setLoanStatus(String loanStatus) {
            this.loanStatus = loanStatus;
        }

        public String getRepayStatus() {
            return repayStatus;
        }

        public void setRepayStatus(String repayStatus) {
            this.repayStatus = repayStatus;
        }

        public Object getLoanStatusDesc() {
            return loanStatusDesc;
        }

        public void setLoanStatusDesc(Object loanStatusDesc) {
            this.loanStatusDesc = loanStatusDesc;
        }

        public Object getRepayStatusDesc() {
            return repayStatusDesc;
        }

        public void setRepayStatusDesc(Object repayStatusDesc) {
            this.repayStatusDesc = repayStatusDesc;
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

        public Object getLoanOrRepayRespMsg() {
            return loanOrRepayRespMsg;
        }

        public void setLoanOrRepayRespMsg(Object loanOrRepayRespMsg) {
            this.loanOrRepayRespMsg = loanOrRepayRespMsg;
        }

        public Object getChannelName() {
            return channelName;
        }

        public void setChannelName(Object channelName) {
            this.channelName = channelName;
        }

        public Object getProductCode() {
            return productCode;
        }

        public void setProductCode(Object productCode) {
            this.productCode = productCode;
        }

        public Object getProductName() {
            return productName;
        }

        public void setProductName(Object productName) {
            this.productName = productName;
        }

        public Object getIncomeWayName() {
            return incomeWayName;
        }

        public void setIncomeWayName(Object incomeWayName) {
            this.incomeWayName = incomeWayName;
        }

        public Object getExpectRate() {
            return expectRate;
        }

        public void setExpectRate(Object expectRate) {
            this.expectRate = expectRate;
        }

        public Object getDurationPeriodDays() {
            return durationPeriodDays;
        }

        public void setDurationPeriodDays(Object durationPeriodDays) {
            this.durationPeriodDays = durationPeriodDays;
        }

        public Object getProductStatusName() {
            return productStatusName;
        }

        public void setProductStatusName(Object productStatusName) {
            this.productStatusName = productStatusName;
        }

        public Object getToAllocateAmount() {
            return toAllocateAmount;
        }

        public void setToAllocateAmount(Object toAllocateAmount) {
            this.toAllocateAmount = toAllocateAmount;
        }

        public Object getSetupDate() {
            return setupDate;
        }

        public void setSetupDate(Object setupDate) {
            this.setupDate = setupDate;
        }

        public Object getDurationPeriodEndDate() {
            return durationPeriodEndDate;
        }

        public void setDurationPeriodEndDate(Object durationPeriodEndDate) {
            this.durationPeriodEndDate = durationPeriodEndDate;
        }

        public Object getProductOid() {
            return productOid;
        }

        public void setProductOid(Object productOid) {
            this.productOid = productOid;
        }

        public Object getProductFirstInvest() {
            return productFirstInvest;
        }

        public void setProductFirstInvest(Object productFirstInvest) {
            this.productFirstInvest = productFirstInvest;
        }

        public Object getPlatformFirstInvest() {
            return platformFirstInvest;
        }

        public void setPlatformFirstInvest(Object platformFirstInvest) {
            this.platformFirstInvest = platformFirstInvest;
        }

        public String getCouponType() {
            return couponType;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public Object getFundraiserName() {
            return fundraiserName;
        }

        public void setFundraiserName(Object fundraiserName) {
            this.fundraiserName = fundraiserName;
        }

        public Object getChannel() {
            return channel;
        }

        public void setChannel(Object channel) {
            this.channel = channel;
        }

    /**
     * These accessors sit at the outer indentation but still belong to RowsBean: the brace before
     * them closes only getChannel, and the fields they read are declared in RowsBean. Call them on
     * a row, not on the page object.
     */
    public String getSuccessTotal() {
        return successTotal;
    }

    public void setSuccessTotal(String successTotal) {
        this.successTotal = successTotal;
    }

    public String getFailTotal() {
        return failTotal;
    }

    public void setFailTotal(String failTotal) {
        this.failTotal = failTotal;
    }

    /**
     * Returns text such as "100.00". For a sum across rows parse each value with BigDecimal, since
     * double addition of values like 0.1 and 0.2 gives 0.30000000000000004.
     */
    public String getSuccessAmount() {
        return successAmount;
    }

    public void setSuccessAmount(String successAmount) {
        this.successAmount = successAmount;
    }

    public String getFailAmount() {
        return failAmount;
    }

    public void setFailAmount(String failAmount) {
        this.failAmount = failAmount;
    }

    public String getSuccessAppTotal() {
        return successAppTotal;
    }

    public void setSuccessAppTotal(String successAppTotal) {
        this.successAppTotal = successAppTotal;
    }

    public String getFailAppTotal() {
        return failAppTotal;
    }

    public void setFailAppTotal(String failAppTotal) {
        this.failAppTotal = failAppTotal;
    }

    public String getSuccessChannelTotal() {
        return successChannelTotal;
    }

    public void setSuccessChannelTotal(String successChannelTotal) {
        this.successChannelTotal = successChannelTotal;
    }

    public String getFailChannelTotal() {
        return failChannelTotal;
    }

    public void setFailChannelTotal(String failChannelTotal) {
        this.failChannelTotal = failChannelTotal;
    }

    public String getSuccessAppAmount() {
        return successAppAmount;
    }

    public void setSuccessAppAmount(String successAppAmount) {
        this.successAppAmount = successAppAmount;
    }

    public String getFailChannelAmount() {
        return failChannelAmount;
    }

    public void setFailChannelAmount(String failChannelAmount) {
        this.failChannelAmount = failChannelAmount;
    }

    public String getFailAppAmount() {
        return failAppAmount;
    }

    public void setFailAppAmount(String failAppAmount) {
        this.failAppAmount = failAppAmount;
    }

    public String getSuccessChannelAmount() {
        return successChannelAmount;
    }

    public void setSuccessChannelAmount(String successChannelAmount) {
        this.successChannelAmount = successChannelAmount;
    }

    /**
     * The only trailing accessor that returns Object rather than String; cast only after an
     * instanceof check.
     */
    public Object getSubChannel() {
        return subChannel;
    }

    public void setSubChannel(Object subChannel) {
        this.subChannel = subChannel;
    }
}
}
