/*
 * Gathers in one mutable object the values a result can carry: an error code and message, account
 * and identity details, balances, income and amount figures, bank card and order numbers, and
 * eleven generic payload fields typed by T. Every field is private and reached only through a
 * matching getter and setter. No method validates, converts or derives anything, so each getter
 * returns exactly what its setter last stored. No constructor sets anything, so until a setter
 * runs, object and String fields read null, the int reads 0 and each boolean reads false. Setters
 * may be called in any order.
 */
package com.lorlerio.financialapp.httputils;

public class BaseHttpResult<T> {

    /**
     * Amounts, counts and dates in this class are kept as Strings, so nothing here parses or
     * rounds them. A caller doing arithmetic must parse the text itself and handle null, which is
     * what any unset field returns.
     */
    private String maxNum;
    private String stockNum;
    private String address;
    private String companyType;
    private String creditCode;
    private String oid;
    /**
     * Typed as Object rather than T, so it is not bound to the instance's type argument. Whatever
     * is read back has to be checked or cast before use.
     */
    private Object resps;


    public String getStockCapital() {
        return stockCapital;
    }

    public void setStockCapital(String stockCapital) {
        this.stockCapital = stockCapital;
    }

    /**
     * Declared below its own accessors. Java resolves a field anywhere in the class body, so
     * moving this line does not affect getStockCapital or setStockCapital.
     */
    private String stockCapital;

    public String getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(String maxNum) {
        this.maxNum = maxNum;
    }

    public String getStockNum() {
        return stockNum;
    }

    public void setStockNum(String stockNum) {
        this.stockNum = stockNum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public Object getResps() {
        return resps;
    }

    public void setResps(Object resps) {
        this.resps = resps;
    }

    private String fileDownLoadUrl;

    public String getFileDownLoadUrl() {
        return fileDownLoadUrl;
    }

    public void setFileDownLoadUrl(String fileDownLoadUrl) {
        this.fileDownLoadUrl = fileDownLoadUrl;
    }

    private String generalDebtHoldAmount;

    public String getGeneralDebtHoldAmount() {
        return generalDebtHoldAmount;
    }

    public void setGeneralDebtHoldAmount(String generalDebtHoldAmount) {
        this.generalDebtHoldAmount = generalDebtHoldAmount;
    }

    private String userLoginPwd;

    public String getUserLoginPwd() {
        return userLoginPwd;
    }

    public void setUserLoginPwd(String userLoginPwd) {
        this.userLoginPwd = userLoginPwd;
    }

    private String mesTitle;
    private String mesContent;

    public String getMesTitle() {
        return mesTitle;
    }

    public void setMesTitle(String mesTitle) {
        this.mesTitle = mesTitle;
    }

    public String getMesContent() {
        return mesContent;
    }

    public void setMesContent(String mesContent) {
        this.mesContent = mesContent;
    }

    /**
     * yesterdayIncomeSum and totalIncomeSum are stored independently, and nothing here keeps
     * either in step with totalIncomeAmount. Setting yesterdayIncomeSum to 5.00 leaves
     * totalIncomeSum exactly as it was.
     */
    private String yesterdayIncomeSum;
    private String totalIncomeSum;

    public String getYesterdayIncomeSum() {
        return yesterdayIncomeSum;
    }

    public void setYesterdayIncomeSum(String yesterdayIncomeSum) {
        this.yesterdayIncomeSum = yesterdayIncomeSum;
    }

    public String getTotalIncomeSum() {
        return totalIncomeSum;
    }

    public void setTotalIncomeSum(String totalIncomeSum) {
        this.totalIncomeSum = totalIncomeSum;
    }

    /**
     * First of the eleven fields typed by T. They all share the instance's single type argument,
     * so in a BaseHttpResult<List<String>> the fields files, rows, info, content and the rest must
     * each be a List<String>. Payloads of different types cannot be typed separately within one
     * instance.
     */
    private T files;

    public T getFiles() {
        return files;
    }

    public void setFiles(T files) {
        this.files = files;
    }

    /**
     * Typed T here, while HoldingDetailsHttpResult gives its field of the same name a fixed List
     * type. Because T is erased at run time, a value read from this one needs a cast before it can
     * be passed to that class's setter.
     */
    private T investOrderDetailList;

    public T getInvestOrderDetailList() {
        return investOrderDetailList;
    }

    public void setInvestOrderDetailList(T investOrderDetailList) {
        this.investOrderDetailList = investOrderDetailList;
    }

    private String durationPeriodEndDate;

    public String getDurationPeriodEndDate() {
        return durationPeriodEndDate;
    }

    public void setDurationPeriodEndDate(String durationPeriodEndDate) {
        this.durationPeriodEndDate = durationPeriodEndDate;
    }

    private String setupDate;

    public String getSetupDate() {
        return setupDate;
    }

    public void setSetupDate(String setupDate) {
        this.setupDate = setupDate;
    }

    private String expectIncome;

    public String getExpectIncome() {
        return expectIncome;
    }

    public void setExpectIncome(String expectIncome) {
        this.expectIncome = expectIncome;
    }

    private String tnPriodIncome;             //定期投资总收益

    public String getTnPriodIncome() {
        return tnPriodIncome;
    }

    public void setTnPriodIncome(String tnPriodIncome) {
        this.tnPriodIncome = tnPriodIncome;
    }

    private String investVolume;              //定期投资总金额

    public String getInvestVolume() {
        return investVolume;
    }

    public void setInvestVolume(String investVolume) {
        this.investVolume = investVolume;
    }

    /**
     * The principal-plus-income sum is not computed in this class; the field holds a single String
     * set by the caller.
     */
    private String tnPaymentIncome;//回款中本金+收益

    public String getTnPaymentIncome() {
        return tnPaymentIncome;
    }

    public void setTnPaymentIncome(String tnPaymentIncome) {
        this.tnPaymentIncome = tnPaymentIncome;
    }

    private String repaymentMethods;

    public String getRepaymentMethods() {
        return repaymentMethods;
    }

    public void setRepaymentMethods(String repaymentMethods) {
        this.repaymentMethods = repaymentMethods;
    }

    private String payAmount;

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    /**
     * holdingTnDetails, toConfirmTnDetails and closedTnDetails share the type T and are set
     * separately. Filling one never changes the other two.
     */
    private T holdingTnDetails;

    public T getHoldingTnDetails() {
        return holdingTnDetails;
    }

    public void setHoldingTnDetails(T holdingTnDetails) {
        this.holdingTnDetails = holdingTnDetails;
    }

    private T toConfirmTnDetails;

    public T getToConfirmTnDetails() {
        return toConfirmTnDetails;
    }

    public void setToConfirmTnDetails(T toConfirmTnDetails) {
        this.toConfirmTnDetails = toConfirmTnDetails;
    }

    private T closedTnDetails;

    public T getClosedTnDetails() {
        return closedTnDetails;
    }

    public void setClosedTnDetails(T closedTnDetails) {
        this.closedTnDetails = closedTnDetails;
    }

    private String tnYesterdayIncome;             //定期持仓份额昨日收益

    public String getTnYesterdayIncome() {
        return tnYesterdayIncome;
    }

    public void setTnYesterdayIncome(String tnYesterdayIncome) {
        this.tnYesterdayIncome = tnYesterdayIncome;
    }

    /**
     * Stored apart from applyAvailableBalance. The two balances have no link in this class, and
     * neither is checked against the other.
     */
    private String withdrawAvailableBalance;
    //提现可用余额

    public String getWithdrawAvailableBalance() {
        return withdrawAvailableBalance;
    }

    public void setWithdrawAvailableBalance(String withdrawAvailableBalance) {
        this.withdrawAvailableBalance = withdrawAvailableBalance;
    }

    private String bankOrderOid;
    //付款的银行订单号
    private String payNo;


    public String getBankOrderOid() {
        return bankOrderOid;
    }

    public void setBankOrderOid(String bankOrderOid) {
        this.bankOrderOid = bankOrderOid;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }


    private String cardOrderId;
    //银行卡绑卡返回的银行订单号

    public String getCardOrderId() {
        return cardOrderId;
    }

    public void setCardOrderId(String cardOrderId) {
        this.cardOrderId = cardOrderId;
    }

    /**
     * Primitive int, so a result whose code was never set reads 0 rather than null. A test such as
     * getErrorCode() == 0 cannot tell an unset code from one explicitly set to 0.
     */
    private int errorCode;
    /**
     * Independent of errorCode: setting one never sets or clears the other. An instance can
     * therefore hold a nonzero code with a null message.
     */
    private String errorMessage;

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

    private T rows;

    public T getRows() {
        return rows;
    }

    public void setRows(T rows) {
        this.rows = rows;
    }

    private T info;

    public T getInfo() {
        return info;
    }

    public void setInfo(T info) {
        this.info = info;
    }

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    private T homeStatisticsBo;

    public T getHomeStatisticsBo() {
        return homeStatisticsBo;
    }

    public void setHomeStatisticsBo(T homeStatisticsBo) {
        this.homeStatisticsBo = homeStatisticsBo;
    }

    /**
     * code is a String while errorCode is an int, and result and status are further Strings. None
     * is derived from another, so checking one of them says nothing about the rest.
     */
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    private String status;
    private String type;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Not computed from t0CapitalAmount and tnCapitalAmount; the class never adds them. Setting
     * t0CapitalAmount to 100 after capitalAmount was set leaves capitalAmount unchanged.
     */
    private String capitalAmount;   //定期本息合计 +t0资产总额

    public String getCapitalAmount() {
        return capitalAmount;
    }

    public void setCapitalAmount(String capitalAmount) {
        this.capitalAmount = capitalAmount;
    }

    private String applyAvailableBalance;

    public String getApplyAvailableBalance() {
        return applyAvailableBalance;
    }

    public void setApplyAvailableBalance(String applyAvailableBalance) {
        this.applyAvailableBalance = applyAvailableBalance;
    }

    private String totalIncomeAmount;

    public String getTotalIncomeAmount() {
        return totalIncomeAmount;
    }

    public void setTotalIncomeAmount(String totalIncomeAmount) {
        this.totalIncomeAmount = totalIncomeAmount;
    }

    private String t0CapitalAmount;

    public String getT0CapitalAmount() {
        return t0CapitalAmount;
    }

    public void setT0CapitalAmount(String t0CapitalAmount) {
        this.t0CapitalAmount = t0CapitalAmount;
    }

    private String tnCapitalAmount;

    public String getTnCapitalAmount() {
        return tnCapitalAmount;
    }

    public void setTnCapitalAmount(String tnCapitalAmount) {
        this.tnCapitalAmount = tnCapitalAmount;
    }

    private String stockTotalAssets;

    public String getStockTotalAssets() {
        return stockTotalAssets;
    }

    public void setStockTotalAssets(String stockTotalAssets) {
        this.stockTotalAssets = stockTotalAssets;
    }

    private String investorOid;

    public String getInvestorOid() {
        return investorOid;
    }

    public void setInvestorOid(String investorOid) {
        this.investorOid = investorOid;
    }

    private String userAcc;

    public String getUserAcc() {
        return userAcc;
    }

    public void setUserAcc(String userAcc) {
        this.userAcc = userAcc;
    }

    /**
     * userPwd and paypwd are booleans with is-prefixed getters, so their bean properties are
     * userPwd and paypwd. An unset flag reads false and cannot be told apart from an explicit
     * false.
     */
    private boolean userPwd;

    public boolean isUserPwd() {
        return userPwd;
    }

    public void setUserPwd(boolean userPwd) {
        this.userPwd = userPwd;
    }

    private boolean paypwd;//支付密码设置情况

    public boolean isPaypwd() {
        return paypwd;
    }

    public void setPaypwd(boolean paypwd) {
        this.paypwd = paypwd;
    }

    private String sceneid;

    public String getSceneid() {
        return sceneid;
    }

    public void setSceneid(String sceneid) {
        this.sceneid = sceneid;
    }

    private String source;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    private String channelid;

    public String getChannelid() {
        return channelid;
    }

    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }

    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * A second login flag next to loginStaus. The two booleans are set separately and can
     * disagree, for example islogin true while loginStaus is still its default false.
     */
    private boolean islogin;

    public boolean isIslogin() {
        return islogin;
    }

    public void setIslogin(boolean islogin) {
        this.islogin = islogin;
    }

    private String regPhone;


    public String getRegPhone() {
        return regPhone;
    }

    public void setRegPhone(String regPhone) {
        this.regPhone = regPhone;
    }

    /**
     * name, idNumb, bankCardNum and bankPhone each have a full counterpart. Both members of every
     * pair are stored independently, and the class never builds one from the other.
     */
    private String name;
    private String fullName;
    private String idNumb;
    private String fullIdNumb;
    private String bankName;
    private String bankCardNum;
    private String fullBankCardNum;
    private String bankPhone;
    private String fullBankPhone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getIdNumb() {
        return idNumb;
    }

    public void setIdNumb(String idNumb) {
        this.idNumb = idNumb;
    }

    public String getFullIdNumb() {
        return fullIdNumb;
    }

    public void setFullIdNumb(String fullIdNumb) {
        this.fullIdNumb = fullIdNumb;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCardNum() {
        return bankCardNum;
    }

    public void setBankCardNum(String bankCardNum) {
        this.bankCardNum = bankCardNum;
    }

    public String getFullBankCardNum() {
        return fullBankCardNum;
    }

    public void setFullBankCardNum(String fullBankCardNum) {
        this.fullBankCardNum = fullBankCardNum;
    }

    public String getBankPhone() {
        return bankPhone;
    }

    public void setBankPhone(String bankPhone) {
        this.bankPhone = bankPhone;
    }

    public String getFullBankPhone() {
        return fullBankPhone;
    }

    public void setFullBankPhone(String fullBankPhone) {
        this.fullBankPhone = fullBankPhone;
    }

    private boolean loginStaus;
    //登录状态

    public boolean isLoginStaus() {
        return loginStaus;
    }

    public void setLoginStaus(boolean loginStaus) {
        this.loginStaus = loginStaus;
    }

    /**
     * The field and its getter share the name isRiskAssessment, which Java allows because fields
     * and methods live in separate namespaces. The setter's parameter, riskAssessment, differs
     * from the field, so the assignment needs no this. prefix. Renaming the parameter to the field
     * name would make it assign to itself.
     */
    private boolean isRiskAssessment;

    public boolean isRiskAssessment() {
        return isRiskAssessment;
    }

    public void setRiskAssessment(boolean riskAssessment) {
        isRiskAssessment = riskAssessment;
    }

    private String scoreGrade;

    public String getScoreGrade() {
        return scoreGrade;
    }

    public void setScoreGrade(String scoreGrade) {
        this.scoreGrade = scoreGrade;
    }


    //是否为代办人
    private String isAgent;

    /**
     * Held as a String despite the is prefix, so its accessors are getIsAgent and setIsAgent. A
     * caller compares text instead of testing a boolean.
     */
    public String getIsAgent() {
        return isAgent;
    }

    public void setIsAgent(String isAgent) {
        this.isAgent = isAgent;
    }

    /**
     * Kept as text like the other dates. Nothing here compares it with the current time or with
     * isAgent.
     */
    private String isAgentExpireDate;
    private String depositManageAccount;

    public String getIsAgentExpireDate() {
        return isAgentExpireDate;
    }

    public void setIsAgentExpireDate(String isAgentExpireDate) {
        this.isAgentExpireDate = isAgentExpireDate;
    }

    public String getDepositManageAccount() {
        return depositManageAccount;
    }

    public void setDepositManageAccount(String depositManageAccount) {
        this.depositManageAccount = depositManageAccount;
    }

    /**
     * Same pattern as isRiskAssessment: the getter shares the field's name. The setter's
     * parameter, activation, differs from it, so the plain assignment reaches the field.
     */
    private boolean isActivation;

    public boolean isActivation() {
        return isActivation;
    }

    public void setActivation(boolean activation) {
        isActivation = activation;
    }

    private String companyWithdrawFlag;
    //公司提现用户标志

    public String getCompanyWithdrawFlag() {
        return companyWithdrawFlag;
    }

    public void setCompanyWithdrawFlag(String companyWithdrawFlag) {
        this.companyWithdrawFlag = companyWithdrawFlag;
    }

    private String investorType;
    //投资人类型

    public String getInvestorType() {
        return investorType;
    }

    public void setInvestorType(String investorType) {
        this.investorType = investorType;
    }

    //机构名称
    private String organName;

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    //合伙人星级
    private String partnerLevelName;

    public String getPartnerLevelName() {
        return partnerLevelName;
    }

    public void setPartnerLevelName(String partnerLevelName) {
        this.partnerLevelName = partnerLevelName;
    }

    //合伙人图片地址
    private String partnerLevelPic;

    public String getPartnerLevelPic() {
        return partnerLevelPic;
    }

    public void setPartnerLevelPic(String partnerLevelPic) {
        this.partnerLevelPic = partnerLevelPic;
    }

    //签名状态
    private String tjbSignStatus;

    public String getTjbSignStatus() {
        return tjbSignStatus;
    }

    public void setTjbSignStatus(String tjbSignStatus) {
        this.tjbSignStatus = tjbSignStatus;
    }

    private T content;

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }

    private T datas;

    public T getDatas() {
        return datas;
    }

    public void setDatas(T datas) {
        this.datas = datas;
    }

    //银行卡信息
    private T bankInfo;

    public T getBankInfo() {
        return bankInfo;
    }

    public void setBankInfo(T bankInfo) {
        this.bankInfo = bankInfo;
    }
}
