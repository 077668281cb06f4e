/*
 * Carries one account's profile as plain fields, each with a getter and a setter and no logic
 * between them: setters store their argument as given, with no check or conversion, and getters
 * hand back the stored reference. The data spans an error code and message, password and login
 * flags, masked and full identity and bank details, and agent, deposit-account, risk and
 * member-level codes. Most fields are typed Object, so a value's runtime type is whatever was
 * stored, and a reader must check or cast it before use.
 */
package com.lorlerio.financialapp.beans;

public class AccInfoByPhone {
    /**
     * A primitive int, so an instance whose code was never set reports 0; nothing in this class
     * gives 0 or any other code a meaning.
     */
    private int errorCode;
    private String errorMessage;
    /**
     * Typed Object like most fields here, so the declaration fixes nothing about the value: a
     * reader needs a cast or toString(), and a field never set stays null.
     */
    private Object investorOid;
    private Object userAcc;
    /**
     * The primitive booleans here and below start as false, so a flag that was never set reads the
     * same as an explicit false.
     */
    private boolean userPwd;// true 已设置登录密码,false未设置
    private boolean paypwd; // true 已设置支付密码,false未设置
    private Object sceneid;
    private Object status;
    private Object source;
    private Object channelid;
    private Object createTime;
    /**
     * Separate from loginStaus further down; each has its own setter, and nothing here keeps the
     * two in step.
     */
    private boolean islogin;
    private Object regPhone;
    /**
     * Masked and full forms of the same datum live in separate fields, here and for the ID, card
     * and bank phone below; setting one never touches its partner, so a caller changing one must
     * set both.
     */
    private Object name;//用户姓名*号
    private Object fullName;//全名
    private Object idNumb;//用户身份证
    private Object fullIdNumb;//全身份证
    private Object bankName;//用户银行名称
    private Object bankCardNum;//用户银行名称尾号*号
    private Object fullBankCardNum;//用户全部银行卡号
    private Object bankPhone;//银行预留手机号尾号*号
    private Object fullBankPhone;//全部银行手机号
    private boolean loginStaus;//true 已登录,false未登录
    private Object isRiskAssessment;
    private Object scoreGrade;//风评分数
    /**
     * Being Object, the 1/0 codes here and below compare differently by runtime type:
     * "1".equals(isAgent) is true for the String "1" but false for the Integer 1, so check the
     * type before testing a code.
     */
    private Object isAgent;//是否代理销售(1:是,0:否)
    private Object isAgentExpireDate;//代理销售截止期限
    private Object depositManageAccount;//是否有存管户(1:是,0:否)
    private Object isActivation;//是否激活(1:是,0:否)
    private Object hasDepositManageAccount;//是否有存管账户(1:是,0:否)
    private Object accountStatus;//存管账户是否正常(1:是,0:否)
    /**
     * Unlike the other 1/0 codes this is a primitive int, so == works, and an unset value reads 0,
     * the not-allowed code from its comment.
     */
    private int companyWithdrawFlag;//是否允许对公提现(1:是,0:否)
    /**
     * Only 8 and 6 are named, but the setter accepts any Object, so other values or null pass
     * through unchanged.
     */
    private Object investorType;//(8:企业,6:个人)
    private Object organName;//公司名称不为空前端提示
    private Object partnerLevelName;//如果是代理商会员,则显示等级,V0显示为普通会员
    private Object partnerLevelPic;//徽章logo图片地址
    private Object tjbSignStatus;//toB签约状态(2：已签约,1：未签约)
    private Object partnerLevel;//平台会员等级(0,1,2,3)
    private Object hsAccount;//中信户
    private String supplyInfoUrl;
    /**
     * Every accessor from here on is a direct read or write of one field; a mutable object passed
     * to a setter is stored, not copied, so later changes by the caller show through the getter.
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

    public Object getInvestorOid() {
        return investorOid;
    }

    public void setInvestorOid(Object investorOid) {
        this.investorOid = investorOid;
    }

    public Object getUserAcc() {
        return userAcc;
    }

    public void setUserAcc(Object userAcc) {
        this.userAcc = userAcc;
    }

    /**
     * Boolean fields get is-prefixed getters built from the field name as spelled, which yields
     * isUserPwd, isPaypwd, isIslogin and isLoginStaus.
     */
    public boolean isUserPwd() {
        return userPwd;
    }

    public void setUserPwd(boolean userPwd) {
        this.userPwd = userPwd;
    }

    public boolean isPaypwd() {
        return paypwd;
    }

    public void setPaypwd(boolean paypwd) {
        this.paypwd = paypwd;
    }

    public Object getSceneid() {
        return sceneid;
    }

    public void setSceneid(Object sceneid) {
        this.sceneid = sceneid;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getSource() {
        return source;
    }

    public void setSource(Object source) {
        this.source = source;
    }

    public Object getChannelid() {
        return channelid;
    }

    public void setChannelid(Object channelid) {
        this.channelid = channelid;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public boolean isIslogin() {
        return islogin;
    }

    public void setIslogin(boolean islogin) {
        this.islogin = islogin;
    }

    public Object getRegPhone() {
        return regPhone;
    }

    public void setRegPhone(Object regPhone) {
        this.regPhone = regPhone;
    }

    public Object getName() {
        return name;
    }

    public void setName(Object name) {
        this.name = name;
    }

    public Object getFullName() {
        return fullName;
    }

    public void setFullName(Object fullName) {
        this.fullName = fullName;
    }

    public Object getIdNumb() {
        return idNumb;
    }

    public void setIdNumb(Object idNumb) {
        this.idNumb = idNumb;
    }

    public Object getFullIdNumb() {
        return fullIdNumb;
    }

    public void setFullIdNumb(Object fullIdNumb) {
        this.fullIdNumb = fullIdNumb;
    }

    public Object getBankName() {
        return bankName;
    }

    public void setBankName(Object bankName) {
        this.bankName = bankName;
    }

    public Object getBankCardNum() {
        return bankCardNum;
    }

    public void setBankCardNum(Object bankCardNum) {
        this.bankCardNum = bankCardNum;
    }

    public Object getFullBankCardNum() {
        return fullBankCardNum;
    }

    public void setFullBankCardNum(Object fullBankCardNum) {
        this.fullBankCardNum = fullBankCardNum;
    }

    public Object getBankPhone() {
        return bankPhone;
    }

    public void setBankPhone(Object bankPhone) {
        this.bankPhone = bankPhone;
    }

    public Object getFullBankPhone() {
        return fullBankPhone;
    }

    public void setFullBankPhone(Object fullBankPhone) {
        this.fullBankPhone = fullBankPhone;
    }

    /**
     * The accessors keep the field's spelling; a rename means changing the field, getter and
     * setter together so the three names still match.
     */
    public boolean isLoginStaus() {
        return loginStaus;
    }

    public void setLoginStaus(boolean loginStaus) {
        this.loginStaus = loginStaus;
    }

    public Object getIsRiskAssessment() {
        return isRiskAssessment;
    }

    public void setIsRiskAssessment(Object isRiskAssessment) {
        this.isRiskAssessment = isRiskAssessment;
    }

    public Object getScoreGrade() {
        return scoreGrade;
    }

    public void setScoreGrade(Object scoreGrade) {
        this.scoreGrade = scoreGrade;
    }

    public Object getIsAgent() {
        return isAgent;
    }

    public void setIsAgent(Object isAgent) {
        this.isAgent = isAgent;
    }

    public Object getIsAgentExpireDate() {
        return isAgentExpireDate;
    }

    public void setIsAgentExpireDate(Object isAgentExpireDate) {
        this.isAgentExpireDate = isAgentExpireDate;
    }

    public Object getDepositManageAccount() {
        return depositManageAccount;
    }

    public void setDepositManageAccount(Object depositManageAccount) {
        this.depositManageAccount = depositManageAccount;
    }

    public Object getIsActivation() {
        return isActivation;
    }

    public void setIsActivation(Object isActivation) {
        this.isActivation = isActivation;
    }

    public Object getHasDepositManageAccount() {
        return hasDepositManageAccount;
    }

    public void setHasDepositManageAccount(Object hasDepositManageAccount) {
        this.hasDepositManageAccount = hasDepositManageAccount;
    }

    public Object getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(Object accountStatus) {
        this.accountStatus = accountStatus;
    }

    public int getCompanyWithdrawFlag() {
        return companyWithdrawFlag;
    }

    public void setCompanyWithdrawFlag(int companyWithdrawFlag) {
        this.companyWithdrawFlag = companyWithdrawFlag;
    }

    public Object getInvestorType() {
        return investorType;
    }

    public void setInvestorType(Object investorType) {
        this.investorType = investorType;
    }

    public Object getOrganName() {
        return organName;
    }

    public void setOrganName(Object organName) {
        this.organName = organName;
    }

    public Object getPartnerLevelName() {
        return partnerLevelName;
    }

    public void setPartnerLevelName(Object partnerLevelName) {
        this.partnerLevelName = partnerLevelName;
    }

    public Object getPartnerLevelPic() {
        return partnerLevelPic;
    }

    public void setPartnerLevelPic(Object partnerLevelPic) {
        this.partnerLevelPic = partnerLevelPic;
    }

    public Object getTjbSignStatus() {
        return tjbSignStatus;
    }

    public void setTjbSignStatus(Object tjbSignStatus) {
        this.tjbSignStatus = tjbSignStatus;
    }

    public Object getPartnerLevel() {
        return partnerLevel;
    }

    public void setPartnerLevel(Object partnerLevel) {
        this.partnerLevel = partnerLevel;
    }

    public Object getHsAccount() {
        return hsAccount;
    }

    public void setHsAccount(Object hsAccount) {
        this.hsAccount = hsAccount;
    }

    /**
     * This field and errorMessage are the only String-typed references here, so a non-String
     * cannot be stored and a read needs no cast.
     */
    public String getSupplyInfoUrl() {
        return supplyInfoUrl;
    }

    public void setSupplyInfoUrl(String supplyInfoUrl) {
        this.supplyInfoUrl = supplyInfoUrl;
    }
}
