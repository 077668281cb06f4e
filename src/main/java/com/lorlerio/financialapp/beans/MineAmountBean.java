/*
 * Holds one set of account figures as plain mutable state: a channel id, hold, income, capital and
 * balance amounts, asset totals, agent and partner fields, plus an error code and message. Each
 * field has a getter and setter that read or assign it directly, with no conversion, check or side
 * effect. No figure is derived from another here, so consistency between them is left to whoever
 * fills the bean. With no declared constructor, ints start at 0 and references at null.
 */
package com.lorlerio.financialapp.beans;

public class MineAmountBean {
    private String channelid;
    /**
     * A String while the other amounts are ints, so any arithmetic with them needs parsing first.
     * Integer.parseInt throws NumberFormatException on null or non-numeric text.
     */
    private String generalDebtHoldAmount;
    private int totalIncomeAmount;
    private int capitalAmount;
    /**
     * Held independently of capitalAmount. Nothing keeps the two parts summing to it, e.g.
     * capitalAmount 100 with parts 40 and 50 is accepted.
     */
    private int t0CapitalAmount;
    private int tnCapitalAmount;
    private int t0YesterdayIncome;
    /**
     * The balance, the two frozen balances and the two available balances are separate ints.
     * Setting balance to 500 and withdrawFrozenBalance to 200 leaves withdrawAvailableBalance at
     * whatever it was, 0 if never set, rather than 300.
     */
    private int balance;
    private int withdrawFrozenBalance;//提现在途
    private int rechargeFrozenBalance;//充值在途
    /**
     * A String, not a boolean, so it can be null or any text. Tests on it and on agentStatus must
     * allow for null.
     */
    private String isAgent;
    private int applyAvailableBalance;//申购可用余额
    private int withdrawAvailableBalance;//提现可用余额

    /**
     * Object-typed, unlike the int amounts. Any value fits, and callers must check its type before
     * casting it.
     */
    private Object saleStartTime;
    private Object saleEndTime;
    /**
     * Ints cap at 2147483647, and int sums past that wrap negative before reaching these setters.
     */
    private int stockTotalAssets;
    private int shareTotalAssets;
    private Object userCenterHeadNum;
    private Object partnerLevelName;
    private Object partnerLevelPic;
    private String agentStatus;
    /**
     * Defaults to 0 when never set, the same value an explicit 0 gives.
     */
    private int errorCode;
    private Object errorMessage;

    public String getGeneralDebtHoldAmount() {
        return generalDebtHoldAmount;
    }

    public void setGeneralDebtHoldAmount(String generalDebtHoldAmount) {
        this.generalDebtHoldAmount = generalDebtHoldAmount;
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

    public String getChannelid() {
        return channelid;
    }

    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }

    public int getTotalIncomeAmount() {
        return totalIncomeAmount;
    }

    public void setTotalIncomeAmount(int totalIncomeAmount) {
        this.totalIncomeAmount = totalIncomeAmount;
    }

    public int getCapitalAmount() {
        return capitalAmount;
    }

    public void setCapitalAmount(int capitalAmount) {
        this.capitalAmount = capitalAmount;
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

    public int getT0YesterdayIncome() {
        return t0YesterdayIncome;
    }

    public void setT0YesterdayIncome(int t0YesterdayIncome) {
        this.t0YesterdayIncome = t0YesterdayIncome;
    }

    public int getBalance() {
        return balance;
    }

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

    public String getIsAgent() {
        return isAgent;
    }

    public void setIsAgent(String isAgent) {
        this.isAgent = isAgent;
    }

    public Object getSaleStartTime() {
        return saleStartTime;
    }

    public void setSaleStartTime(Object saleStartTime) {
        this.saleStartTime = saleStartTime;
    }

    public Object getSaleEndTime() {
        return saleEndTime;
    }

    public void setSaleEndTime(Object saleEndTime) {
        this.saleEndTime = saleEndTime;
    }

    public int getStockTotalAssets() {
        return stockTotalAssets;
    }

    public void setStockTotalAssets(int stockTotalAssets) {
        this.stockTotalAssets = stockTotalAssets;
    }

    public int getShareTotalAssets() {
        return shareTotalAssets;
    }

    public void setShareTotalAssets(int shareTotalAssets) {
        this.shareTotalAssets = shareTotalAssets;
    }

    public Object getUserCenterHeadNum() {
        return userCenterHeadNum;
    }

    public void setUserCenterHeadNum(Object userCenterHeadNum) {
        this.userCenterHeadNum = userCenterHeadNum;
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

    public String getAgentStatus() {
        return agentStatus;
    }

    public void setAgentStatus(String agentStatus) {
        this.agentStatus = agentStatus;
    }
}
