/*
 * Holds one period of a repayment plan: the period label, the planned and actual transfer dates
 * and the status are Strings, while capital and expect are doubles, each behind a plain getter and
 * setter with no logic between them. Unset Strings read as null, unset doubles as 0.0 and
 * errorCode as 0.
 */
package com.lorlerio.financialapp.beans;

public class RepayPlanBean {

    /**
     * 异常编码
     */
    private int errorCode;
    /**
     * 异常信息
     */
    private String errorMessage;
    /**
     * 期数
     */
    private String period;
    /**
     * 划款日期
     */
    private String prepaymentPlanDate;
    /**
     * 实际划款日
     */
    private String actualPrepaymentPlanDate;
    /**
     * 本金
     */
    private double capital;
    /**
     * 收益
     */
    private double expect;
    /**
     * 划款状态
     */
    private String holdStatus;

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

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getPrepaymentPlanDate() {
        return prepaymentPlanDate;
    }

    public void setPrepaymentPlanDate(String prepaymentPlanDate) {
        this.prepaymentPlanDate = prepaymentPlanDate;
    }

    /**
     * Separate from prepaymentPlanDate; nothing copies the planned date into it, so it stays null
     * until set.
     */
    public String getActualPrepaymentPlanDate() {
        return actualPrepaymentPlanDate;
    }

    public void setActualPrepaymentPlanDate(String actualPrepaymentPlanDate) {
        this.actualPrepaymentPlanDate = actualPrepaymentPlanDate;
    }

    public double getCapital() {
        return capital;
    }
    /**
     * Stored as a binary double with no rounding, so a decimal such as 0.1 is held only
     * approximately; summing periods can give 0.30000000000000004 for 0.1 + 0.2.
     */
    public void setCapital(double capital) {
        this.capital = capital;
    }
    public double getExpect() {
        return expect;
    }
    /**
     * expect is stored apart from capital and is never added to it here; a per-period total must
     * be computed by the caller.
     */
    public void setExpect(double expect) {
        this.expect = expect;
    }

    public String getHoldStatus() {
        return holdStatus;
    }

    public void setHoldStatus(String holdStatus) {
        this.holdStatus = holdStatus;
    }
}
