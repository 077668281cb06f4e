/*
 * Holds a response made of an error code, an untyped error message and a list of DatasBean
 * entries, each describing one bank with its display data and limits. Accessors read or assign
 * fields directly with no checks or copying, so the list returned is the same object that was set.
 * Some limits are int and others String, so callers handle the two kinds differently.
 */
package com.lorlerio.financialapp.beans;

import java.util.List;

public class FastRechargeBean {

    private int errorCode;
    /**
     * Declared as Object, so any value can be stored; a caller must check its type before casting
     * or treating it as text.
     */
    private Object errorMessage;
    /**
     * Null until setDatas is called; iterating it before then throws a NullPointerException.
     */
    private List<DatasBean> datas;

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

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Static nested class, so an entry needs no outer instance and keeps no reference back to it.
     */
    public static class DatasBean {

        /**
         * Bank codes, names, logo values and bgColor are kept as plain strings with no format
         * check.
         */
        private String bankCode;
        private String bankName;
        private String peopleBankCode;
        private String bankLogo;
        private String bankBigLogo;
        private String bgColor;
        /**
         * These Moon limits are int, so they default to 0 when absent and cannot exceed
         * 2,147,483,647, while the day and single limits below are String and default to null.
         */
        private int withdrawMoonLimit;
        private int payMoonLimit;
        /**
         * Text limits must be parsed before comparison; as strings, "500" sorts after "1000".
         */
        private String withdrawDayLimit;
        private String withdrawOneLimit;
        private String payDayLimit;
        private String payOneLimit;

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getPeopleBankCode() {
            return peopleBankCode;
        }

        public void setPeopleBankCode(String peopleBankCode) {
            this.peopleBankCode = peopleBankCode;
        }

        public String getBankLogo() {
            return bankLogo;
        }

        public void setBankLogo(String bankLogo) {
            this.bankLogo = bankLogo;
        }

        public String getBankBigLogo() {
            return bankBigLogo;
        }

        public void setBankBigLogo(String bankBigLogo) {
            this.bankBigLogo = bankBigLogo;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        /**
         * Returns 0 if never set, which is the same as an explicit limit of 0.
         */
        public int getWithdrawMoonLimit() {
            return withdrawMoonLimit;
        }

        public void setWithdrawMoonLimit(int withdrawMoonLimit) {
            this.withdrawMoonLimit = withdrawMoonLimit;
        }

        public int getPayMoonLimit() {
            return payMoonLimit;
        }

        public void setPayMoonLimit(int payMoonLimit) {
            this.payMoonLimit = payMoonLimit;
        }

        public String getWithdrawDayLimit() {
            return withdrawDayLimit;
        }

        public void setWithdrawDayLimit(String withdrawDayLimit) {
            this.withdrawDayLimit = withdrawDayLimit;
        }

        public String getWithdrawOneLimit() {
            return withdrawOneLimit;
        }

        public void setWithdrawOneLimit(String withdrawOneLimit) {
            this.withdrawOneLimit = withdrawOneLimit;
        }

        public String getPayDayLimit() {
            return payDayLimit;
        }

        /**
         * Any string is stored, with no check against payOneLimit or payMoonLimit.
         */
        public void setPayDayLimit(String payDayLimit) {
            this.payDayLimit = payDayLimit;
        }

        public String getPayOneLimit() {
            return payOneLimit;
        }

        public void setPayOneLimit(String payOneLimit) {
            this.payOneLimit = payOneLimit;
        }
    }
}
