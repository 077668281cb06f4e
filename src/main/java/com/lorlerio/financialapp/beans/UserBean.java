/*
 * Holds one user's account, login, identity, bank and partner details as private fields, each read
 * and written through a plain getter and setter pair with no validation, conversion or side
 * effect. The only method with logic, isAndLogin, reads the islogin flag, so a caller sets that
 * flag first and reads the answer afterwards. Fields are independent of each other, and no setter
 * touches a second field; for example, setting idNumb leaves fullIdNumb untouched. A new instance
 * from the implicit no-argument constructor starts with false booleans, zero ints and null
 * references.
 */
package com.lorlerio.financialapp.beans;

public class UserBean {

    /**
     * Both userPwd and paypwd are booleans rather than password text; isUserPwd and isPaypwd
     * return them, and both start false.
     */
    private boolean userPwd;

    private boolean paypwd;

    private int errorCode;

    /**
     * Typed as Object, so the getter returns whatever reference was stored and a caller must check
     * its type or cast before treating it as text; it stays null until set.
     */
    private Object errorMessage;

    /**
     * This is the only field isAndLogin consults; loginStaus is a separate flag, and setting it
     * does not change the isAndLogin result.
     */
    private boolean islogin;

    private String investorOid;

    private String userAcc;

    private String sceneid;

    private String status;

    private boolean loginStaus;

    private String currentLoginAcc;

    /**
     * Stored and returned exactly as given in a plain String, since neither accessor transforms
     * the value.
     */
    private String userLoginPwd;

    private String source;

    private String channelid;

    private String createTime;

    private String regPhone;

    private String name;

    private String fullName;

    /**
     * idNumb, bankCardNum and bankPhone each have a full counterpart declared below; the pairs are
     * separate fields, so a caller that needs both values to agree must set both.
     */
    private String idNumb;

    private String bankName;

    private String bankCardNum;

    private String bankPhone;

    private String fullIdNumb;

    private String fullBankCardNum;

    private String fullBankPhone;

    private boolean isRiskAssessment;
    private String scoreGrade; //风险等级
    private String isAgent;//合伙人状态
    private boolean isActivation;//是否是已激活的用户
    private String depositManageAccount;//是否留存与合伙人关系
    /**
     * Object-typed like partnerLevelPic, partnerLevelName and organName, so no date parsing or
     * formatting happens in this class.
     */
    private Object isAgentExpireDate;

    private Object partnerLevelPic;
    private Object partnerLevelName;

    private int companyWithdrawFlag;//是否开启公司提现权限
    private String investorType;//投资者类型
    private Object organName;//合作机构名称
    private String tjbSignStatus;//特金宝签约状态
    /**
     * Holds the cookie value as a plain String with no parsing; reading it back returns exactly
     * what was last set, or null on a new instance.
     */
    private String cookie;

    public String getCurrentLoginAcc() {
        return currentLoginAcc;
    }

    public void setCurrentLoginAcc(String currentLoginAcc) {
        this.currentLoginAcc = currentLoginAcc;
    }

    public String getUserLoginPwd() {
        return userLoginPwd;
    }

    public void setUserLoginPwd(String userLoginPwd) {
        this.userLoginPwd = userLoginPwd;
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

    public String getInvestorOid() {
        return investorOid;
    }

    public void setInvestorOid(String investorOid) {
        this.investorOid = investorOid;
    }

    public String getUserAcc() {
        return userAcc;
    }

    public void setUserAcc(String userAcc) {
        this.userAcc = userAcc;
    }

    /**
     * Boolean getters use the is prefix, so under the Java Beans convention this exposes property
     * userPwd; isIslogin likewise exposes islogin.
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

    public String getSceneid() {
        return sceneid;
    }

    public void setSceneid(String sceneid) {
        this.sceneid = sceneid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getChannelid() {
        return channelid;
    }

    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isIslogin() {
        return islogin;
    }

    public void setIslogin(boolean islogin) {
        this.islogin = islogin;
    }

    public String getRegPhone() {
        return regPhone;
    }

    public void setRegPhone(String regPhone) {
        this.regPhone = regPhone;
    }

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

    public boolean isLoginStaus() {
        return loginStaus;
    }

    public void setLoginStaus(boolean loginStaus) {
        this.loginStaus = loginStaus;
    }

    /**
     * The doubled prefix lets Java Beans introspection derive the property name isRiskAssessment,
     * which matches the field; a getter named isRiskAssessment() would expose riskAssessment
     * instead.
     */
    public boolean isIsRiskAssessment() {
        return isRiskAssessment;
    }

    public void setIsRiskAssessment(boolean isRiskAssessment) {
        this.isRiskAssessment = isRiskAssessment;
    }

    public String getScoreGrade() {
        return scoreGrade;
    }

    public void setScoreGrade(String scoreGrade) {
        this.scoreGrade = scoreGrade;
    }

    public String getIsAgent() {
        return isAgent;
    }

    public void setIsAgent(String isAgent) {
        this.isAgent = isAgent;
    }

    public Object getIsAgentExpireDate() {
        return isAgentExpireDate;
    }

    public void setIsAgentExpireDate(Object isAgentExpireDate) {
        this.isAgentExpireDate = isAgentExpireDate;
    }

    public String getDepositManageAccount() {
        return depositManageAccount;
    }

    public void setDepositManageAccount(String depositManageAccount) {
        this.depositManageAccount = depositManageAccount;
    }

    public boolean isIsActivation() {
        return isActivation;
    }

    public void setIsActivation(boolean isActivation) {
        this.isActivation = isActivation;
    }

    public int getCompanyWithdrawFlag() {
        return companyWithdrawFlag;
    }

    public void setCompanyWithdrawFlag(int companyWithdrawFlag) {
        this.companyWithdrawFlag = companyWithdrawFlag;
    }

    public String getInvestorType() {
        return investorType;
    }

    public void setInvestorType(String investorType) {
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

    public String getTjbSignStatus() {
        return tjbSignStatus;
    }

    public void setTjbSignStatus(String tjbSignStatus) {
        this.tjbSignStatus = tjbSignStatus;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    /**
     * Returns islogin unchanged through the if/else, so the result is true only after
     * setIslogin(true) and false on a new instance. Because it has an is prefix and no setter,
     * Java Beans introspection treats it as a read-only property named andLogin.
     */
    public boolean isAndLogin() {
        if(islogin) {
            return true;
        }else{
            return false;
        }
    }
}
