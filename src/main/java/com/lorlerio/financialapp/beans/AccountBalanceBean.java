/*
 * Holds one account's balance figures, all as Strings, with one plain getter and setter per field
 * and no parsing or checks.
 */
package com.lorlerio.financialapp.beans;

public class AccountBalanceBean {
    /**
     * accountId : QYWX
     * useableAmt : 0.00
     * settAmt : 0.00
     * share : 2800ZL
     * freezeAmt : 0.00
     * txAviAmt : 0.00
     */

    private String accountId;
    /**
     * Amounts stay as text such as the sample 0.00, so arithmetic needs parsing first, for example
     * new BigDecimal(useableAmt), which throws on null or non-numeric text.
     */
    private String useableAmt;//钱袋子总资产
    private String settAmt;//随心取金额
    private String share;//我的钱包
    private String freezeAmt;//冻结金额
    private String txAviAmt;//可取金额

    /**
     * Each accessor reads or writes its field directly; a null set here comes back as null.
     */
    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getUseableAmt() {
        return useableAmt;
    }

    public void setUseableAmt(String useableAmt) {
        this.useableAmt = useableAmt;
    }

    public String getSettAmt() {
        return settAmt;
    }

    public void setSettAmt(String settAmt) {
        this.settAmt = settAmt;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getFreezeAmt() {
        return freezeAmt;
    }

    public void setFreezeAmt(String freezeAmt) {
        this.freezeAmt = freezeAmt;
    }

    public String getTxAviAmt() {
        return txAviAmt;
    }

    public void setTxAviAmt(String txAviAmt) {
        this.txAviAmt = txAviAmt;
    }
}
