/*
 * Holds one parsed asset-information response: an error code and message plus several account
 * amounts, such as available balance, held amount, T0 and Tn capital, stock total assets and
 * capital amount. Every amount is kept as a String, so callers must parse it before doing
 * arithmetic, and each field has a plain getter and setter with no checks.
 */
package com.lorlerio.financialapp.httputils;

/**
 * 资产信息的解析对象   AssetHttpResult
 */

public class AssetHttpResult<T> {
    /**
     * Defaults to 0, and errorMessage to null, until a setter or the parser fills them.
     */
    private int errorCode;
    private String errorMessage;
    /**
     * The amount fields stay null until set; none is given a default, so callers should expect
     * null for a value the response left out.
     */
    private String applyAvailableBalance;   //账户可用余额
    private String generalDebtHoldAmount;   //账户持仓金额
    private String t0CapitalAmount;          //T0资金
    private String tnCapitalAmount;
    private String stockTotalAssets;
    private String capitalAmount;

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

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getApplyAvailableBalance() {
        return applyAvailableBalance;
    }

    public void setApplyAvailableBalance(String applyAvailableBalance) {
        this.applyAvailableBalance = applyAvailableBalance;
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

    public String getStockTotalAssets() {
        return stockTotalAssets;
    }

    public void setStockTotalAssets(String stockTotalAssets) {
        this.stockTotalAssets = stockTotalAssets;
    }

    public String getCapitalAmount() {
        return capitalAmount;
    }

    public void setCapitalAmount(String capitalAmount) {
        this.capitalAmount = capitalAmount;
    }
}
