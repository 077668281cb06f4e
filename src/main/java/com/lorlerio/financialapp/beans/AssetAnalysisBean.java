/*
 * Holds an asset summary as String amounts plus three detail lists, with an error code and message
 * alongside. Accessors are plain reads and writes; no total is computed from the lists, and
 * nothing ties any amount to the entries behind it. Only the Tn list has a concrete element type,
 * the nested TnCapitalDetailsBean.
 */
package com.lorlerio.financialapp.beans;

import java.util.List;

public class AssetAnalysisBean {
    /**
     * A primitive int, so it reads 0 until set; the message beside it is typed Object, not String,
     * so reading it as text needs toString() or a cast.
     */
    private int errorCode;
    private Object errorMessage;
    /**
     * Amounts are kept as text, so sums or comparisons need parsing first; for instance
     * "10.00".compareTo("9.00") is negative as text although 10 is larger as a number.
     */
    private String balance;
    private String rechargeFrozenBalance;
    private String applyAvailableBalance;//可申购金额
    private String withdrawAvailableBalance;//可提现金额
    private String stockTotalAssets;//持仓资产
    private String shareTotalAssets;//持股资产

    private String withdrawFrozenBalance;//待结算
    private String experienceCouponAmount;//首笔投资金额

    private String applyAmt;

    private String capitalAmount;//资金配置

    /**
     * The t0 and tn totals are stored beside their detail lists and never derived from them; after
     * changing a list, the matching total must be set too.
     */
    private String t0CapitalAmount;

    private String tnCapitalAmount;

    private String generalDebtHoldAmount;

    public String getGeneralDebtHoldAmount() {
        return generalDebtHoldAmount;
    }

    public void setGeneralDebtHoldAmount(String generalDebtHoldAmount) {
        this.generalDebtHoldAmount = generalDebtHoldAmount;
    }

    private List<TnCapitalDetailsBean> tnCapitalDetails;
    /**
     * Declared List<?>, so elements come out as Object and must be cast, and the compiler allows
     * adding only null through this type.
     */
    private List<?> t0CapitalDetails;
    private List<?> applyCapitalDetails;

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

    public String getCapitalAmount() {
        return capitalAmount;
    }

    public void setCapitalAmount(String capitalAmount) {
        this.capitalAmount = capitalAmount;
    }

    public String getT0CapitalAmount() {
        return t0CapitalAmount;
    }

    public void setT0CapitalAmount(String t0CapitalAmount) {
        this.t0CapitalAmount = t0CapitalAmount;
    }

    public String getTnCapitalAmount() {
        return tnCapitalAmount;
    }

    public void setTnCapitalAmount(String tnCapitalAmount) {
        this.tnCapitalAmount = tnCapitalAmount;
    }

    public String getApplyAmt() {
        return applyAmt;
    }

    public void setApplyAmt(String applyAmt) {
        this.applyAmt = applyAmt;
    }

    public String getExperienceCouponAmount() {
        return experienceCouponAmount;
    }

    public void setExperienceCouponAmount(String experienceCouponAmount) {
        this.experienceCouponAmount = experienceCouponAmount;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getWithdrawFrozenBalance() {
        return withdrawFrozenBalance;
    }

    public void setWithdrawFrozenBalance(String withdrawFrozenBalance) {
        this.withdrawFrozenBalance = withdrawFrozenBalance;
    }

    public String getRechargeFrozenBalance() {
        return rechargeFrozenBalance;
    }

    public void setRechargeFrozenBalance(String rechargeFrozenBalance) {
        this.rechargeFrozenBalance = rechargeFrozenBalance;
    }

    public String getApplyAvailableBalance() {
        return applyAvailableBalance;
    }

    public void setApplyAvailableBalance(String applyAvailableBalance) {
        this.applyAvailableBalance = applyAvailableBalance;
    }

    public String getWithdrawAvailableBalance() {
        return withdrawAvailableBalance;
    }

    public void setWithdrawAvailableBalance(String withdrawAvailableBalance) {
        this.withdrawAvailableBalance = withdrawAvailableBalance;
    }

    public String getStockTotalAssets() {
        return stockTotalAssets;
    }

    public void setStockTotalAssets(String stockTotalAssets) {
        this.stockTotalAssets = stockTotalAssets;
    }

    public String getShareTotalAssets() {
        return shareTotalAssets;
    }

    public void setShareTotalAssets(String shareTotalAssets) {
        this.shareTotalAssets = shareTotalAssets;
    }

    /**
     * Getters return the stored list itself, so a caller editing it changes this bean's contents,
     * and setters keep the list passed in.
     */
    public List<?> getT0CapitalDetails() {
        return t0CapitalDetails;
    }

    public void setT0CapitalDetails(List<?> t0CapitalDetails) {
        this.t0CapitalDetails = t0CapitalDetails;
    }

    public List<TnCapitalDetailsBean> getTnCapitalDetails() {
        return tnCapitalDetails;
    }

    public void setTnCapitalDetails(List<TnCapitalDetailsBean> tnCapitalDetails) {
        this.tnCapitalDetails = tnCapitalDetails;
    }

    public List<?> getApplyCapitalDetails() {
        return applyCapitalDetails;
    }

    public void setApplyCapitalDetails(List<?> applyCapitalDetails) {
        this.applyCapitalDetails = applyCapitalDetails;
    }


    /**
     * A static nested class, so entries exist without any outer AssetAnalysisBean and can be built
     * on their own.
     */
    public static class TnCapitalDetailsBean {
        /**
         * amount : 1
         * productName : T+1钱袋子
         */

        private int amount;
        private String productName;

        /**
         * The int amount holds whole numbers only, unlike the outer class's String amounts: the
         * sample's 1 fits, a value like 0.5 cannot.
         */
        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }
    }
}
