/*
 * Holds one result of traded records as plain data: the outer class carries summary strings, an
 * error code and message, and a list of RowsBean entries, each keeping one record's fields. Every
 * getter and setter reads or assigns its private field directly, with no validation, parsing,
 * copying or cross-field checks, so an object holds exactly what was last set. Fields start as
 * null, or 0 for the int error codes, until a setter runs. Setters may be called in any order and
 * any number of times, and the last call wins.
 */
package com.lorlerio.financialapp.beans;

import java.util.List;

/**
 * Nothing ties the summary strings to the rows list, so totalCount may hold "10" while rows holds
 * 3 entries; code that reads both must not assume they agree.
 */
public class BusinessTradedBean {

    /**
     * The summary figures are kept as String, so any arithmetic needs the caller to parse them and
     * to handle null or non-numeric text itself.
     */
    private String total;
    private String totalCount;
    private String totalAmount;
    /**
     * An int defaults to 0 when never set, so reading 0 cannot tell an unset code from one
     * explicitly set to 0.
     */
    private int errorCode;
    /**
     * Stays null until setErrorMessage is called.
     */
    private String errorMessage;
    /**
     * Stored by reference: setRows keeps the caller's list and getRows returns that same object,
     * so a change made through either side shows in the other.
     */
    private List<RowsBean> rows;

    /**
     * Returns null until setTotal is called; no default or formatting is applied.
     */
    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalCount() {
        return totalCount;
    }

    /**
     * Accepts any text, including null or an empty string, with no check that it is a count.
     */
    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Reports only the outer object's code; each RowsBean carries its own errorCode, which this
     * field neither reflects nor updates.
     */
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

    /**
     * Returns null when setRows was never called, so a loop over the result needs a null check
     * first to avoid a NullPointerException.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Null and an empty list are stored as given and stay distinct, so getRows returns whichever
     * was passed.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested class, so a row can be created without an outer instance and keeps no
     * reference back to the BusinessTradedBean that lists it.
     */
    public static class RowsBean {

        /**
         * Identifiers are plain strings with no format or uniqueness check, so two rows in one
         * list may carry the same oid.
         */
        private String oid;
        private String stockOid;
        private String stockCode;
        private String stockName;
        /**
         * The investor and organ fields form parallel groups of oid, name, phone and id card, each
         * set on its own, so one group may be filled while the other stays null.
         */
        private String investorOid;
        private String investorName;
        private String investorPhone;
        private String investorIdCard;
        private String organOid;
        private String organName;
        private String organPhone;
        private String organIdCard;
        /**
         * These coded values are separate from the matching Disp fields further down; no setter
         * keeps a pair in step.
         */
        private String orderType;
        private String orderStatus;
        private String payStatusTime;
        /**
         * The P and S confirmation groups each keep a value, an audit comment and a time, all
         * independent strings set only through their own setters.
         */
        private String confirmedByP;
        private String confirmedByPAuditComment;
        private String confirmedByPTime;
        private String confirmedByS;
        private String confirmedBySAuditComment;
        private String confirmedBySTime;
        /**
         * Amounts, volumes and the unit share are text, so no rounding or scale is applied here;
         * callers parse them before any arithmetic.
         */
        private String orderAmount;
        private String orderVolume;
        private String netUnitShare;
        private String accepttedOperator;
        private String confirmedOperator;
        /**
         * Times are stored as raw strings, so nothing parses them or checks that createTime comes
         * before updateTime.
         */
        private String createTime;
        private String updateTime;
        private String transType;
        private String remainDays;
        private String transVolume;
        private String setupDate;
        private String stockPeriodEndDay;
        private String stockHolderOid;
        private String holdStockCan;
        private String applyVolume;
        private String stockPublishState;
        private String sendSmsStatus;
        private String originalUnitPrice;
        private String applyUserName;
        private String applyUserPhone;
        private String applyUserIdCard;
        /**
         * Each Disp field pairs by name with a coded field above, but nothing here derives one
         * from the other, so both must be set for them to match.
         */
        private String orderTypeDisp;
        private String orderStatusDisp;
        private String transferableAmount;
        private String sendSmsStatusDisp;
        private String confirmedBySDisp;
        private String confirmedByPDisp;
        private String transTypeDisp;
        private String hsStockCode;
        /**
         * The wait and fact amounts are stored side by side with no difference computed; a caller
         * wanting the unpaid part must parse both, handle null, and subtract.
         */
        private String waitDepositAmount;
        private String factDepositAmount;
        private String payDepositTime;
        private String waitTailAmount;
        private String factTailAmount;
        private String payTailTime;
        /**
         * Status and amount fields are unrelated as far as this class goes, so canDeductAmount is
         * not checked against deductAmount.
         */
        private String returnStatus;
        private String deductStatus;
        private String tailAmountStatus;
        private String returnAmount;
        private String deductAmount;
        private String canDeductAmount;
        /**
         * These flags are String rather than boolean, so callers compare text and must allow for
         * null.
         */
        private String isUploadContractFile;
        private String isNeedPush;
        /**
         * Fees are text with no currency or scale attached.
         */
        private String listFee;
        private String registFee;
        /**
         * This row-level code is independent of the outer BusinessTradedBean errorCode and also
         * defaults to 0.
         */
        private int errorCode;
        private String errorMessage;

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public String getStockOid() {
            return stockOid;
        }

        public void setStockOid(String stockOid) {
            this.stockOid = stockOid;
        }

        public String getStockCode() {
            return stockCode;
        }

        public void setStockCode(String stockCode) {
            this.stockCode = stockCode;
        }

        public String getStockName() {
            return stockName;
        }

        public void setStockName(String stockName) {
            this.stockName = stockName;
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

        public String getInvestorPhone() {
            return investorPhone;
        }

        public void setInvestorPhone(String investorPhone) {
            this.investorPhone = investorPhone;
        }

        /**
         * Returns the stored string unchanged; no masking is applied here.
         */
        public String getInvestorIdCard() {
            return investorIdCard;
        }

        public void setInvestorIdCard(String investorIdCard) {
            this.investorIdCard = investorIdCard;
        }

        public String getOrganOid() {
            return organOid;
        }

        public void setOrganOid(String organOid) {
            this.organOid = organOid;
        }

        public String getOrganName() {
            return organName;
        }

        public void setOrganName(String organName) {
            this.organName = organName;
        }

        public String getOrganPhone() {
            return organPhone;
        }

        public void setOrganPhone(String organPhone) {
            this.organPhone = organPhone;
        }

        public String getOrganIdCard() {
            return organIdCard;
        }

        public void setOrganIdCard(String organIdCard) {
            this.organIdCard = organIdCard;
        }

        public String getOrderType() {
            return orderType;
        }

        /**
         * Updates only orderType; orderTypeDisp keeps its earlier value unless setOrderTypeDisp is
         * also called.
         */
        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        /**
         * Any string is accepted; no transition between statuses is checked, so a status can be
         * set back to an earlier value.
         */
        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getPayStatusTime() {
            return payStatusTime;
        }

        public void setPayStatusTime(String payStatusTime) {
            this.payStatusTime = payStatusTime;
        }

        public String getConfirmedByP() {
            return confirmedByP;
        }

        public void setConfirmedByP(String confirmedByP) {
            this.confirmedByP = confirmedByP;
        }

        public String getConfirmedByPAuditComment() {
            return confirmedByPAuditComment;
        }

        public void setConfirmedByPAuditComment(String confirmedByPAuditComment) {
            this.confirmedByPAuditComment = confirmedByPAuditComment;
        }

        public String getConfirmedByPTime() {
            return confirmedByPTime;
        }

        public void setConfirmedByPTime(String confirmedByPTime) {
            this.confirmedByPTime = confirmedByPTime;
        }

        public String getConfirmedByS() {
            return confirmedByS;
        }

        public void setConfirmedByS(String confirmedByS) {
            this.confirmedByS = confirmedByS;
        }

        public String getConfirmedBySAuditComment() {
            return confirmedBySAuditComment;
        }

        public void setConfirmedBySAuditComment(String confirmedBySAuditComment) {
            this.confirmedBySAuditComment = confirmedBySAuditComment;
        }

        public String getConfirmedBySTime() {
            return confirmedBySTime;
        }

        public void setConfirmedBySTime(String confirmedBySTime) {
            this.confirmedBySTime = confirmedBySTime;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getOrderVolume() {
            return orderVolume;
        }

        public void setOrderVolume(String orderVolume) {
            this.orderVolume = orderVolume;
        }

        public String getNetUnitShare() {
            return netUnitShare;
        }

        public void setNetUnitShare(String netUnitShare) {
            this.netUnitShare = netUnitShare;
        }

        public String getAccepttedOperator() {
            return accepttedOperator;
        }

        public void setAccepttedOperator(String accepttedOperator) {
            this.accepttedOperator = accepttedOperator;
        }

        public String getConfirmedOperator() {
            return confirmedOperator;
        }

        public void setConfirmedOperator(String confirmedOperator) {
            this.confirmedOperator = confirmedOperator;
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

        public String getTransType() {
            return transType;
        }

        public void setTransType(String transType) {
            this.transType = transType;
        }

        /**
         * Although the value counts days, it is held as text, so comparing two rows needs parsing
         * first; plain string order would put "10" before "9".
         */
        public String getRemainDays() {
            return remainDays;
        }

        public void setRemainDays(String remainDays) {
            this.remainDays = remainDays;
        }

        public String getTransVolume() {
            return transVolume;
        }

        public void setTransVolume(String transVolume) {
            this.transVolume = transVolume;
        }

        public String getSetupDate() {
            return setupDate;
        }

        public void setSetupDate(String setupDate) {
            this.setupDate = setupDate;
        }

        public String getStockPeriodEndDay() {
            return stockPeriodEndDay;
        }

        public void setStockPeriodEndDay(String stockPeriodEndDay) {
            this.stockPeriodEndDay = stockPeriodEndDay;
        }

        public String getStockHolderOid() {
            return stockHolderOid;
        }

        public void setStockHolderOid(String stockHolderOid) {
            this.stockHolderOid = stockHolderOid;
        }

        public String getHoldStockCan() {
            return holdStockCan;
        }

        public void setHoldStockCan(String holdStockCan) {
            this.holdStockCan = holdStockCan;
        }

        public String getApplyVolume() {
            return applyVolume;
        }

        public void setApplyVolume(String applyVolume) {
            this.applyVolume = applyVolume;
        }

        public String getStockPublishState() {
            return stockPublishState;
        }

        public void setStockPublishState(String stockPublishState) {
            this.stockPublishState = stockPublishState;
        }

        public String getSendSmsStatus() {
            return sendSmsStatus;
        }

        public void setSendSmsStatus(String sendSmsStatus) {
            this.sendSmsStatus = sendSmsStatus;
        }

        public String getOriginalUnitPrice() {
            return originalUnitPrice;
        }

        public void setOriginalUnitPrice(String originalUnitPrice) {
            this.originalUnitPrice = originalUnitPrice;
        }

        public String getApplyUserName() {
            return applyUserName;
        }

        public void setApplyUserName(String applyUserName) {
            this.applyUserName = applyUserName;
        }

        public String getApplyUserPhone() {
            return applyUserPhone;
        }

        public void setApplyUserPhone(String applyUserPhone) {
            this.applyUserPhone = applyUserPhone;
        }

        public String getApplyUserIdCard() {
            return applyUserIdCard;
        }

        public void setApplyUserIdCard(String applyUserIdCard) {
            this.applyUserIdCard = applyUserIdCard;
        }

        public String getOrderTypeDisp() {
            return orderTypeDisp;
        }

        public void setOrderTypeDisp(String orderTypeDisp) {
            this.orderTypeDisp = orderTypeDisp;
        }

        public String getOrderStatusDisp() {
            return orderStatusDisp;
        }

        public void setOrderStatusDisp(String orderStatusDisp) {
            this.orderStatusDisp = orderStatusDisp;
        }

        public String getTransferableAmount() {
            return transferableAmount;
        }

        public void setTransferableAmount(String transferableAmount) {
            this.transferableAmount = transferableAmount;
        }

        public String getSendSmsStatusDisp() {
            return sendSmsStatusDisp;
        }

        public void setSendSmsStatusDisp(String sendSmsStatusDisp) {
            this.sendSmsStatusDisp = sendSmsStatusDisp;
        }

        public String getConfirmedBySDisp() {
            return confirmedBySDisp;
        }

        public void setConfirmedBySDisp(String confirmedBySDisp) {
            this.confirmedBySDisp = confirmedBySDisp;
        }

        public String getConfirmedByPDisp() {
            return confirmedByPDisp;
        }

        public void setConfirmedByPDisp(String confirmedByPDisp) {
            this.confirmedByPDisp = confirmedByPDisp;
        }

        public String getTransTypeDisp() {
            return transTypeDisp;
        }

        public void setTransTypeDisp(String transTypeDisp) {
            this.transTypeDisp = transTypeDisp;
        }

        public String getHsStockCode() {
            return hsStockCode;
        }

        public void setHsStockCode(String hsStockCode) {
            this.hsStockCode = hsStockCode;
        }

        public String getWaitDepositAmount() {
            return waitDepositAmount;
        }

        /**
         * Stores the value as given; factDepositAmount is not adjusted to match.
         */
        public void setWaitDepositAmount(String waitDepositAmount) {
            this.waitDepositAmount = waitDepositAmount;
        }

        public String getFactDepositAmount() {
            return factDepositAmount;
        }

        public void setFactDepositAmount(String factDepositAmount) {
            this.factDepositAmount = factDepositAmount;
        }

        public String getPayDepositTime() {
            return payDepositTime;
        }

        public void setPayDepositTime(String payDepositTime) {
            this.payDepositTime = payDepositTime;
        }

        public String getWaitTailAmount() {
            return waitTailAmount;
        }

        public void setWaitTailAmount(String waitTailAmount) {
            this.waitTailAmount = waitTailAmount;
        }

        public String getFactTailAmount() {
            return factTailAmount;
        }

        public void setFactTailAmount(String factTailAmount) {
            this.factTailAmount = factTailAmount;
        }

        public String getPayTailTime() {
            return payTailTime;
        }

        public void setPayTailTime(String payTailTime) {
            this.payTailTime = payTailTime;
        }

        public String getReturnStatus() {
            return returnStatus;
        }

        public void setReturnStatus(String returnStatus) {
            this.returnStatus = returnStatus;
        }

        public String getDeductStatus() {
            return deductStatus;
        }

        public void setDeductStatus(String deductStatus) {
            this.deductStatus = deductStatus;
        }

        public String getTailAmountStatus() {
            return tailAmountStatus;
        }

        public void setTailAmountStatus(String tailAmountStatus) {
            this.tailAmountStatus = tailAmountStatus;
        }

        public String getReturnAmount() {
            return returnAmount;
        }

        public void setReturnAmount(String returnAmount) {
            this.returnAmount = returnAmount;
        }

        public String getDeductAmount() {
            return deductAmount;
        }

        public void setDeductAmount(String deductAmount) {
            this.deductAmount = deductAmount;
        }

        public String getCanDeductAmount() {
            return canDeductAmount;
        }

        public void setCanDeductAmount(String canDeductAmount) {
            this.canDeductAmount = canDeductAmount;
        }

        /**
         * There is no boolean form of this flag, so callers compare the returned text themselves.
         */
        public String getIsUploadContractFile() {
            return isUploadContractFile;
        }

        public void setIsUploadContractFile(String isUploadContractFile) {
            this.isUploadContractFile = isUploadContractFile;
        }

        public String getIsNeedPush() {
            return isNeedPush;
        }

        public void setIsNeedPush(String isNeedPush) {
            this.isNeedPush = isNeedPush;
        }

        public String getListFee() {
            return listFee;
        }

        public void setListFee(String listFee) {
            this.listFee = listFee;
        }

        public String getRegistFee() {
            return registFee;
        }

        public void setRegistFee(String registFee) {
            this.registFee = registFee;
        }

        /**
         * Returns 0 when never set, the same as an explicit 0.
         */
        public int getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        /**
         * Null is accepted and stored as is.
         */
        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }
    }
}
