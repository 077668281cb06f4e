/*
 * Holds one deposit order record as a flat set of private fields, each read and written only
 * through its own getter and setter pair, with no logic, validation or derived values between
 * them. Amounts, volumes, prices, dates, day counts and status flags are all kept as String, so no
 * arithmetic or parsing happens here and whatever text a caller stores comes back unchanged; only
 * errorCode is an int. Raw codes and their display texts live in separate fields that nothing in
 * the class keeps in step, so a caller that changes one must set the other itself. A fresh
 * instance has every String field null and errorCode 0.
 */
package com.lorlerio.financialapp.beans;

/**
 * Only the implicit no-argument constructor exists, so an instance starts empty and is filled
 * field by field through the setters; equals, hashCode and toString are not overridden, so two
 * instances holding identical values are still unequal under equals.
 */
public class PayADepositBean {
    /**
     * 订单id(uuid)
     */
    private  String oid;
    /**
     * 证券id(uuid)
     */
    private  String stockOid;
    /**
     * 证券编号
     */
    private  String stockCode;
    /**
     * 证券名称
     */
    private  String stockName;
    /**
     * 投资者id(uuid)
     */
    private  String investorOid;
    /**
     * 投资者姓名
     */
    private  String investorName;
    /**
     * 投资者电话
     */
    private  String investorPhone;
    /**
     * 投资者身份证
     */
    private  String investorIdCard;
    /**
     * 代表办理机构id(uuid)
     */
    private  String organOid;
    /**
     * 代表办理机构名称
     */
    private  String organName;
    /**
     * 机构电话
     */
    private  String organPhone;
    /**
     * 机构社会统一信用代码
     */
    private  String organIdCard;
    /**
     * 订单类型
     */
    private  String orderType;
    /**
     * 订单类型显示
     */
    private  String orderTypeDisp;
    /**
     * 订单状态
     */
    private  String orderStatus;
    /**
     * 订单状态显示
     */
    private  String orderStatusDisp;
    /**
     * 缴款时间
     */
    private  String payStatusTime;
    /**
     * 合伙人确认状态
     */
    private  String confirmedByP;
    /**
     * 合伙人确认状态显示
     */
    private  String confirmedByPDisp;
    /**
     * 合伙人审核意见
     */
    private  String confirmedByPAuditComment;
    /**
     * 合伙人确认时间
     */
    private  String confirmedByPTime;
    /**
     * 基金经理确认状态
     */
    private  String confirmedByS;
    /**
     * 基金经理确认状态显示
     */
    private  String confirmedBySDisp;
    /**
     * 基金经理审核意见
     */
    private  String confirmedBySAuditComment;
    /**
     * 基金经理确认时间
     */
    private  String confirmedBySTime;
    /**
     * 订单金额
     */
    private  String orderAmount;
    /**
     * 申购份额
     */
    private  String orderVolume;
    /**
     * 预计交易份额
     */
    private  String transVolume;
    /**
     * 分配的份额
     */
    private  String applyVolume;
    /**
     * 每份净值
     */
    private  String netUnitShare;
    /**
     * 证券原始单价
     */
    private String originalUnitPrice;
    /**
     * 异常code
     */
    private int errorCode;
    /**
     * 异常信息描述
     */
    private String errorMessage;
    /**
     * 代办人
     */
    private  String accepttedOperator;
    /**
     * 确认操作人
     */
    private  String confirmedOperator;
    /**
     * 创建时间
     */
    private  String createTime;
    /**
     * 更新时间
     */
    private  String updateTime;
    /**
     * 扣款时间跨度
     */
    private  String stockPeriodEndDay;
    /**
     * 划款日期
     */
    private  String setupDate;
    /**
     * 订单交易类型
     */
    private  String transType;
    /**
     * 订单交易类型显示
     */
    private  String transTypeDisp;
    /**
     * 距离划款日还有多少天
     */
    private  String remainDays;
    /**
     * 产品状态
     */
    private String stockPublishState;
    /**
     * 短信发送状态
     */
    private  String sendSmsStatus;
    /**
     * 短信发送状态显示
     */
    private  String sendSmsStatusDisp;
    /**
     * 股东id
     */
    private  String stockHolderOid;
    /**
     * 投资者持股
     */
    private  String holdStockCan;
    /**
     * 平台证券代码
     */
    private  String hsStockCode;
    /**
     * 持有可转让额度
     */
    private  String transferableAmount;
    /**
     * 上传合同文件标识
     */
    private  String isUploadContractFile;
    /**
     * 待缴款金额
     */
    private  String waitDepositAmount;
    /**
     * 已缴款金额
     */
    private  String factDepositAmount;
    /**
     * 缴款时间
     */
    private  String payDepositTime;
    /**
     * 待缴尾款金额
     */
    private  String waitTailAmount;
    /**
     * 已缴尾款金额
     */
    private  String factTailAmount;
    /**
     * 缴尾款时间
     */
    private  String payTailTime;
    /**
     * 退款状态
     */
    private  String returnStatus;
    /**
     * 扣款状态
     */
    private  String deductStatus;
    /**
     * 尾款状态
     */
    private  String tailAmountStatus;
    /**
     * 最终退款金额
     */
    private  String returnAmount;
    /**
     * 最终扣款金额
     */
    private  String deductAmount;
    /**
     * 可划款额度
     */
    private  String canDeductAmount;
    /**
     * 是否需要推送
     */
    private  String isNeedPush;
    /**
     * 挂牌费
     */
    private  String listFee;
    /**
     * 登记费
     */
    private  String registFee;

    /**
     * 申请人名称
     */
    private String  applyUserName;
    /**
     * 申请人电话
     */
    private String  applyUserPhone;
    /**
     * 申请人身份证号
     */
    private String  applyUserIdCard;

    /**
     * Returns the stored reference as is; it is null until setOid is called, and nothing here
     * checks that it is a well-formed identifier.
     */
    public String getOid() {
        return oid;
    }

    /**
     * Accepts any value, including null or an empty string, and overwrites the previous one
     * without a check; the same holds for every setter in the class.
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

    /**
     * stockCode and hsStockCode are separate fields, so setting one leaves the other untouched and
     * nothing checks that they agree.
     */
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

    /**
     * Stored as plain text like every other field; no format check or masking is applied on the
     * way in or out.
     */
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
     * Changing orderType does not update orderTypeDisp; a caller that sets a new code must also
     * call setOrderTypeDisp, or the two will disagree.
     */
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * orderStatusDisp is not derived from this value, so after setOrderStatus the display field
     * still holds whatever was last set through setOrderStatusDisp.
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPayStatusTime() {
        return payStatusTime;
    }

    /**
     * payStatusTime and payDepositTime carry the same field comment but are independent; writing
     * one never changes what getPayDepositTime returns, so callers must know which one they mean.
     */
    public void setPayStatusTime(String payStatusTime) {
        this.payStatusTime = payStatusTime;
    }

    public String getConfirmedByP() {
        return confirmedByP;
    }

    /**
     * Only the code is stored; confirmedByPDisp, confirmedByPAuditComment and confirmedByPTime
     * each change only through their own setters and are neither cleared nor stamped when this
     * value changes.
     */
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

    /**
     * The same rule applies to the S group: confirmedBySDisp, confirmedBySAuditComment and
     * confirmedBySTime stay as they were when this code changes.
     */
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

    /**
     * The amount is kept as text, so "1000.00" comes back as "1000.00", while "1e3" or an empty
     * string is accepted and returned just as given; parsing and rounding fall to the caller.
     */
    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderVolume() {
        return orderVolume;
    }

    /**
     * orderVolume, transVolume and applyVolume are three separate strings with no relation
     * enforced; for example, orderVolume "100" and applyVolume "80" can coexist without any check.
     */
    public void setOrderVolume(String orderVolume) {
        this.orderVolume = orderVolume;
    }

    public String getNetUnitShare() {
        return netUnitShare;
    }

    /**
     * Stored independently of originalUnitPrice, and nothing here multiplies it by a volume; a
     * caller that computes a value from these fields must parse both itself.
     */
    public void setNetUnitShare(String netUnitShare) {
        this.netUnitShare = netUnitShare;
    }

    public String getAccepttedOperator() {
        return accepttedOperator;
    }

    /**
     * The accessor name follows the field name accepttedOperator exactly, so anything that maps
     * properties by name must use that spelling.
     */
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

    /**
     * createTime and updateTime are never filled automatically; both stay null until a caller sets
     * them, and updateTime does not move when other setters run.
     */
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

    /**
     * Held as given rather than computed from setupDate, so if only setupDate is changed,
     * remainDays keeps its old text.
     */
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

    /**
     * sendSmsStatusDisp is not updated here; the code and its display text must be set separately.
     */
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

    /**
     * The applyUser fields are set apart from the investor and organ fields, and nothing copies
     * one group into another.
     */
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

    /**
     * Kept as text with no comparison against holdStockCan or any other amount, so a transferable
     * amount larger than the holding is stored without complaint.
     */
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

    /**
     * transTypeDisp is independent of transType; setting one leaves the other as it was.
     */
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
     * waitDepositAmount and factDepositAmount are not reconciled here: setting factDepositAmount
     * to "500" while waitDepositAmount is "1000" leaves waitDepositAmount at "1000", and any
     * remaining balance must be computed by the caller.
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

    /**
     * The tail pair behaves the same way: waitTailAmount does not shrink when factTailAmount is
     * set, and payTailTime is not stamped by either setter.
     */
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

    /**
     * returnStatus, deductStatus and tailAmountStatus change only through their own setters, and
     * setting a status does not fill the matching amount field.
     */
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

    /**
     * No check keeps deductAmount within canDeductAmount or below orderAmount; each is stored as
     * given.
     */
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

    /**
     * Although named like a flag, the value is a String, so callers compare text rather than a
     * boolean, and null means it was never set.
     */
    public void setIsUploadContractFile(String isUploadContractFile) {
        this.isUploadContractFile = isUploadContractFile;
    }

    public String getIsNeedPush() {
        return isNeedPush;
    }

    /**
     * Also a String rather than a boolean, with the same null-when-unset behaviour.
     */
    public void setIsNeedPush(String isNeedPush) {
        this.isNeedPush = isNeedPush;
    }

    public String getListFee() {
        return listFee;
    }

    /**
     * Fees are stored apart from orderAmount and are not added to it or to any other amount here.
     */
    public void setListFee(String listFee) {
        this.listFee = listFee;
    }

    public String getRegistFee() {
        return registFee;
    }

    /**
     * Like listFee, this is plain text, so the two fees can only be totalled after the caller
     * parses both.
     */
    public void setRegistFee(String registFee) {
        this.registFee = registFee;
    }

    /**
     * Being an int, this returns 0 when no code was set, so an unset code cannot be told apart
     * from an explicit setErrorCode(0).
     */
    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Null when never set; errorCode and errorMessage are independent, so a nonzero code may come
     * with a null message and the reverse.
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
