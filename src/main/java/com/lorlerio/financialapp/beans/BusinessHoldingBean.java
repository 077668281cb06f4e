/*
 * Holds one holdings query result as plain data: a header with totals plus an error code and
 * message, and a list of rows, each row a flat record of order and holding fields. Nothing here
 * computes, checks or converts. Each getter returns exactly what its matching setter last stored,
 * and unset fields read as null, except the two int error codes, which read as 0. The outer bean
 * and each row carry their own error code and message, and no code ties the two together, so
 * callers choose which one they read.
 */
package com.lorlerio.financialapp.beans;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one. A new instance starts
 * with all reference fields null and errorCode 0 until setters run. The get and set pairs follow
 * the JavaBeans naming pattern, so tools that find properties by those prefixes see total,
 * totalCount, errorCode, totalAmount, errorMessage and rows.
 */
public class BusinessHoldingBean {

    /**
     * total, totalCount and totalAmount are three separate strings. Nothing derives one from
     * another or from rows, so they can disagree with rows.size() or with any sum of row amounts.
     * Numeric use means parsing by the caller, which must cope with null and with non-numeric
     * text.
     */
    private String total;
    private String totalCount;
    /**
     * Declared as int rather than String, so reading this field alone cannot tell a value that was
     * never set apart from an explicit 0.
     */
    private int errorCode;
    private String totalAmount;
    private String errorMessage;
    /**
     * Kept by reference: setRows stores the caller's list object and getRows hands that same
     * object back, so adding or removing through either reference changes what this bean holds. It
     * starts null rather than empty, so iterating without a null check throws NullPointerException
     * on a bean whose rows were never set.
     */
    private List<RowsBean> rows;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns 0 for a bean whose setErrorCode was never called, the same value as an explicit 0.
     */
    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * A null argument is stored as is, so getRows returns null again afterwards. Elements are
     * neither copied nor checked.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * A static nested class, so a row can be made with new BusinessHoldingBean.RowsBean() without
     * an outer instance, and it holds no link back to the bean whose list contains it. It also
     * relies on the implicit public no-argument constructor. Every field except errorCode is a
     * String, so amounts, volumes, dates, times and statuses all go in and come out as unparsed
     * text.
     */
    public static class RowsBean {

        /**
         * oid, stockOid, investorOid, organOid and stockHolderOid are independent strings; nothing
         * here checks that they refer to related records or that any of them is present.
         */
        private String oid;
        private String stockOid;
        private String stockCode;
        private String stockName;
        private String investorOid;
        private String investorName;
        /**
         * The phone and ID card values for the investor, the organ and the apply user are stored
         * exactly as given, with no masking or format check. Anything that prints or logs a row
         * therefore shows them unchanged.
         */
        private String investorPhone;
        private String investorIdCard;
        private String organOid;
        private String organName;
        private String organPhone;
        private String organIdCard;
        /**
         * orderType, orderStatus and transType each have a field ending in Disp further down. Each
         * pair is set separately, and no code keeps the two halves consistent.
         */
        private String orderType;
        private String orderStatus;
        private String payStatusTime;
        /**
         * confirmedByP and confirmedByS each come with an audit comment, a time and a Disp field.
         * All of these are plain strings, and there is no rule on their order or on which of them
         * must be present together.
         */
        private String confirmedByP;
        private String confirmedByPAuditComment;
        private String confirmedByPTime;
        private String confirmedByS;
        private String confirmedBySAuditComment;
        private String confirmedBySTime;
        /**
         * orderAmount, orderVolume and netUnitShare are text, so their precision and format are
         * whatever the setter received. No relation between them is computed or enforced here,
         * such as amount equalling volume times netUnitShare.
         */
        private String orderAmount;
        private String orderVolume;
        private String netUnitShare;
        private String accepttedOperator;
        private String confirmedOperator;
        /**
         * createTime, updateTime and the other date and time fields are unparsed strings.
         * Comparing them as strings orders them correctly only when every value uses the same
         * fixed-width format.
         */
        private String createTime;
        private String updateTime;
        private String transType;
        /**
         * remainDays is a stored string, not a computed count, so it does not change as time
         * passes and reflects only the value last set.
         */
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
        private String orderTypeDisp;
        private String orderStatusDisp;
        /**
         * transferableAmount is not computed from orderVolume, transVolume, applyVolume or
         * holdStockCan; it holds only what was set.
         */
        private String transferableAmount;
        private String sendSmsStatusDisp;
        private String confirmedBySDisp;
        private String confirmedByPDisp;
        private String transTypeDisp;
        private String hsStockCode;
        /**
         * The deposit and tail groups each pair a wait amount with a fact amount and a pay time.
         * No difference between them is computed here, so any outstanding balance is the caller's
         * work: for example, wait 100.00 and fact 40.00, parsed and subtracted, give 60.00.
         */
        private String waitDepositAmount;
        private String factDepositAmount;
        private String payDepositTime;
        private String waitTailAmount;
        private String factTailAmount;
        private String payTailTime;
        /**
         * returnStatus, deductStatus and tailAmountStatus have no Disp counterpart and no check
         * against a set of allowed values.
         */
        private String returnStatus;
        private String deductStatus;
        private String tailAmountStatus;
        /**
         * returnAmount, deductAmount and canDeductAmount are stored independently, so a
         * deductAmount larger than canDeductAmount is accepted without complaint.
         */
        private String returnAmount;
        private String deductAmount;
        private String canDeductAmount;
        /**
         * These are Strings despite the is prefix, so their accessors are getIsUploadContractFile
         * and getIsNeedPush rather than boolean-style isX methods. JavaBeans introspection
         * therefore sees property names that keep the is prefix, such as isNeedPush.
         */
        private String isUploadContractFile;
        private String isNeedPush;
        /**
         * listFee and registFee are fee strings that are not added into orderAmount, totalAmount
         * or any other field.
         */
        private String listFee;
        private String registFee;
        /**
         * A per-row error code and message, separate from the outer bean's pair. They default to 0
         * and null, and setting them on one row affects neither the outer errorCode nor any other
         * row.
         */
        private int errorCode;
        private String errorMessage;

        /**
         * Returns null until setOid is called; every other String getter in the row behaves the
         * same way for its own field.
         */
        public String getOid() {
            return oid;
        }

        /**
         * The setters in this class store their argument unchanged, with no trimming, null check
         * or format check, so an empty string and null remain distinct values.
         */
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

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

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
         * Same rule as the outer getErrorCode: 0 when never set, indistinguishable from an
         * explicit 0.
         */
        public int getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        /**
         * Returns null when setErrorMessage was never called, even if errorCode is nonzero,
         * because the two fields are set independently.
         */
        public String getErrorMessage() {
            return errorMessage;
        }

        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }
    }
}
