/*
 * Holds one account's money summary as plain getter and setter pairs: status fields, balances,
 * running totals, per-day and per-month counts, and partner details. No method computes, validates
 * or links values, so a balance and its frozen or available parts can disagree unless whoever
 * fills the object keeps them consistent. Amounts and counts are int, so each ranges from
 * -2,147,483,648 to 2,147,483,647 with no fractional part. A new instance starts with each int at
 * zero and each reference null. Several fields overlap UserBean by name but not always by type.
 */
package com.lorlerio.financialapp.beans;

public class UserMoneyInfoBean {

    /**
     * errorCode and errorMessage have the same types as the pair in UserBean, int and Object, so
     * they can be copied across without conversion.
     */
    private int errorCode;
    private Object errorMessage;
    /**
     * This is Object here but String in UserBean, so copying it into UserBean.setInvestorOid needs
     * a cast or a toString call, and a null must be handled before toString is called.
     */
    private Object investorOid;
    private String memberId;
    /**
     * phone and phoneNum are separate fields; setting one leaves the other unchanged.
     */
    private String phone;
    private String phoneNum;
    private String realName;
    private String status;
    /**
     * statusDisp is stored apart from status, so changing status never refreshes statusDisp. The
     * same holds for owner and ownerDisp, and for isFreshman and isFreshmanDisp.
     */
    private String statusDisp;
    /**
     * Balances are whole ints, so values beyond the int range cannot be stored; for example, a
     * long of 3,000,000,000 cast to int becomes -1,294,967,296 before setBalance would receive it.
     */
    private int balance;
    private int useableAmt;
    private int settAmt;
    /**
     * The frozen and available balances are not derived from balance. For example, setting balance
     * to 1000 and withdrawFrozenBalance to 200 leaves withdrawAvailableBalance at whatever was
     * last set, which is zero on a new instance.
     */
    private int withdrawFrozenBalance;
    private int rechargeFrozenBalance;
    private int applyAvailableBalance;
    private int withdrawAvailableBalance;
    private String owner;
    private Object ownerDisp;
    /**
     * This is a String, unlike the boolean flags in UserBean, so callers compare its text rather
     * than testing it as a condition.
     */
    private String isFreshman;
    private String isFreshmanDisp;
    /**
     * These are running totals, but no setter adds to them; each call overwrites the stored value.
     */
    private int totalDepositAmount;
    private int totalWithdrawAmount;
    private int totalInvestAmount;
    private int totalRedeemAmount;
    private int totalIncomeAmount;
    private int totalRepayLoan;
    /**
     * The t0 and tn income and capital fields are five independent ints, and t0TotalIncome plus
     * tnTotalIncome is never checked against totalIncomeAmount.
     */
    private int t0YesterdayIncome;
    private int tnTotalIncome;
    private int t0TotalIncome;
    private int t0CapitalAmount;
    private int tnCapitalAmount;
    /**
     * Counts start at zero and are replaced wholesale by their setters; nothing here resets the
     * today or month counters when a day or month passes.
     */
    private int totalDepositCount;
    private int totalWithdrawCount;
    private int totalInvestCount;
    private int totalRedeemCount;
    private int todayDepositCount;
    private int todayWithdrawCount;
    private int monthWithdrawCount;
    private int todayInvestCount;
    private int todayRedeemCount;
    private int todayDepositAmount;
    private int todayWithdrawAmount;
    private int todayInvestAmount;
    private int todayRedeemAmount;
    /**
     * This is Object-typed, so no date parsing happens; updateTime and createTime below are
     * Strings stored as given.
     */
    private Object incomeConfirmDate;
    private String updateTime;
    private String createTime;
    private String depositManageAccount;
    /**
     * t0ApplyAmount and t0RedeemAmount are Object, unlike the int amount fields, so they can hold
     * null or any object, and callers must check the type before doing arithmetic.
     */
    private Object t0ApplyAmount;
    private Object t0RedeemAmount;
    /**
     * partnerLevelName and partnerLevelPic have the same Object type as in UserBean, so they can
     * be copied between the two beans directly.
     */
    private Object partnerLevelName;
    private Object partnerLevelPic;//合伙人头像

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

    public Object getInvestorOid() {
        return investorOid;
    }

    public void setInvestorOid(Object investorOid) {
        this.investorOid = investorOid;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusDisp() {
        return statusDisp;
    }

    public void setStatusDisp(String statusDisp) {
        this.statusDisp = statusDisp;
    }

    public int getBalance() {
        return balance;
    }

    /**
     * Stores the value as given, including negatives, because there is no range or sign check.
     */
    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getWithdrawFrozenBalance() {
        return withdrawFrozenBalance;
    }

    public void setWithdrawFrozenBalance(int withdrawFrozenBalance) {
        this.withdrawFrozenBalance = withdrawFrozenBalance;
    }

    public int getRechargeFrozenBalance() {
        return rechargeFrozenBalance;
    }

    public void setRechargeFrozenBalance(int rechargeFrozenBalance) {
        this.rechargeFrozenBalance = rechargeFrozenBalance;
    }

    public int getApplyAvailableBalance() {
        return applyAvailableBalance;
    }

    public void setApplyAvailableBalance(int applyAvailableBalance) {
        this.applyAvailableBalance = applyAvailableBalance;
    }

    public int getWithdrawAvailableBalance() {
        return withdrawAvailableBalance;
    }

    public void setWithdrawAvailableBalance(int withdrawAvailableBalance) {
        this.withdrawAvailableBalance = withdrawAvailableBalance;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public Object getOwnerDisp() {
        return ownerDisp;
    }

    public void setOwnerDisp(Object ownerDisp) {
        this.ownerDisp = ownerDisp;
    }

    public String getIsFreshman() {
        return isFreshman;
    }

    public void setIsFreshman(String isFreshman) {
        this.isFreshman = isFreshman;
    }

    public String getIsFreshmanDisp() {
        return isFreshmanDisp;
    }

    public void setIsFreshmanDisp(String isFreshmanDisp) {
        this.isFreshmanDisp = isFreshmanDisp;
    }

    public int getTotalDepositAmount() {
        return totalDepositAmount;
    }

    public void setTotalDepositAmount(int totalDepositAmount) {
        this.totalDepositAmount = totalDepositAmount;
    }

    public int getTotalWithdrawAmount() {
        return totalWithdrawAmount;
    }

    public void setTotalWithdrawAmount(int totalWithdrawAmount) {
        this.totalWithdrawAmount = totalWithdrawAmount;
    }

    public int getTotalInvestAmount() {
        return totalInvestAmount;
    }

    public void setTotalInvestAmount(int totalInvestAmount) {
        this.totalInvestAmount = totalInvestAmount;
    }

    public int getTotalRedeemAmount() {
        return totalRedeemAmount;
    }

    public void setTotalRedeemAmount(int totalRedeemAmount) {
        this.totalRedeemAmount = totalRedeemAmount;
    }

    public int getTotalIncomeAmount() {
        return totalIncomeAmount;
    }

    public void setTotalIncomeAmount(int totalIncomeAmount) {
        this.totalIncomeAmount = totalIncomeAmount;
    }

    public int getTotalRepayLoan() {
        return totalRepayLoan;
    }

    public void setTotalRepayLoan(int totalRepayLoan) {
        this.totalRepayLoan = totalRepayLoan;
    }

    public int getT0YesterdayIncome() {
        return t0YesterdayIncome;
    }

    public void setT0YesterdayIncome(int t0YesterdayIncome) {
        this.t0YesterdayIncome = t0YesterdayIncome;
    }

    public int getTnTotalIncome() {
        return tnTotalIncome;
    }

    public void setTnTotalIncome(int tnTotalIncome) {
        this.tnTotalIncome = tnTotalIncome;
    }

    public int getT0TotalIncome() {
        return t0TotalIncome;
    }

    public void setT0TotalIncome(int t0TotalIncome) {
        this.t0TotalIncome = t0TotalIncome;
    }

    public int getT0CapitalAmount() {
        return t0CapitalAmount;
    }

    public void setT0CapitalAmount(int t0CapitalAmount) {
        this.t0CapitalAmount = t0CapitalAmount;
    }

    public int getTnCapitalAmount() {
        return tnCapitalAmount;
    }

    public void setTnCapitalAmount(int tnCapitalAmount) {
        this.tnCapitalAmount = tnCapitalAmount;
    }

    public int getTotalDepositCount() {
        return totalDepositCount;
    }

    public void setTotalDepositCount(int totalDepositCount) {
        this.totalDepositCount = totalDepositCount;
    }

    public int getTotalWithdrawCount() {
        return totalWithdrawCount;
    }

    public void setTotalWithdrawCount(int totalWithdrawCount) {
        this.totalWithdrawCount = totalWithdrawCount;
    }

    public int getTotalInvestCount() {
        return totalInvestCount;
    }

    public void setTotalInvestCount(int totalInvestCount) {
        this.totalInvestCount = totalInvestCount;
    }

    public int getTotalRedeemCount() {
        return totalRedeemCount;
    }

    public void setTotalRedeemCount(int totalRedeemCount) {
        this.totalRedeemCount = totalRedeemCount;
    }

    public int getTodayDepositCount() {
        return todayDepositCount;
    }

    public void setTodayDepositCount(int todayDepositCount) {
        this.todayDepositCount = todayDepositCount;
    }

    public int getTodayWithdrawCount() {
        return todayWithdrawCount;
    }

    public void setTodayWithdrawCount(int todayWithdrawCount) {
        this.todayWithdrawCount = todayWithdrawCount;
    }

    public int getMonthWithdrawCount() {
        return monthWithdrawCount;
    }

    public void setMonthWithdrawCount(int monthWithdrawCount) {
        this.monthWithdrawCount = monthWithdrawCount;
    }

    public int getTodayInvestCount() {
        return todayInvestCount;
    }

    public void setTodayInvestCount(int todayInvestCount) {
        this.todayInvestCount = todayInvestCount;
    }

    public int getTodayRedeemCount() {
        return todayRedeemCount;
    }

    public void setTodayRedeemCount(int todayRedeemCount) {
        this.todayRedeemCount = todayRedeemCount;
    }

    public int getTodayDepositAmount() {
        return todayDepositAmount;
    }

    public void setTodayDepositAmount(int todayDepositAmount) {
        this.todayDepositAmount = todayDepositAmount;
    }

    public int getTodayWithdrawAmount() {
        return todayWithdrawAmount;
    }

    public void setTodayWithdrawAmount(int todayWithdrawAmount) {
        this.todayWithdrawAmount = todayWithdrawAmount;
    }

    public int getTodayInvestAmount() {
        return todayInvestAmount;
    }

    public void setTodayInvestAmount(int todayInvestAmount) {
        this.todayInvestAmount = todayInvestAmount;
    }

    public int getTodayRedeemAmount() {
        return todayRedeemAmount;
    }

    public void setTodayRedeemAmount(int todayRedeemAmount) {
        this.todayRedeemAmount = todayRedeemAmount;
    }

    public Object getIncomeConfirmDate() {
        return incomeConfirmDate;
    }

    public void setIncomeConfirmDate(Object incomeConfirmDate) {
        this.incomeConfirmDate = incomeConfirmDate;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * The accessors for useableAmt and settAmt sit after the time fields, although both fields are
     * declared next to balance; neither is computed from the other balances.
     */
    public int getUseableAmt() {
        return useableAmt;
    }

    public void setUseableAmt(int useableAmt) {
        this.useableAmt = useableAmt;
    }

    public int getSettAmt() {
        return settAmt;
    }

    public void setSettAmt(int settAmt) {
        this.settAmt = settAmt;
    }

    public String getDepositManageAccount() {
        return depositManageAccount;
    }

    public void setDepositManageAccount(String depositManageAccount) {
        this.depositManageAccount = depositManageAccount;
    }

    /**
     * Returns the stored reference unchanged, so a caller doing arithmetic must first test it with
     * instanceof, cast it, and handle null.
     */
    public Object getT0ApplyAmount() {
        return t0ApplyAmount;
    }

    public void setT0ApplyAmount(Object t0ApplyAmount) {
        this.t0ApplyAmount = t0ApplyAmount;
    }

    public Object getT0RedeemAmount() {
        return t0RedeemAmount;
    }

    public void setT0RedeemAmount(Object t0RedeemAmount) {
        this.t0RedeemAmount = t0RedeemAmount;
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
}
