/*
 * Holds an error code and message plus a list of bank entries, each a nested DatasBean with codes,
 * display fields and six int limits for paying and withdrawing. All members are plain fields with
 * direct accessors; no limit is checked against another and no entry is looked up here, so any
 * search by bank code is left to the caller.
 */
package com.lorlerio.financialapp.beans;

import java.util.List;

public class BankTypeBean {
    private int errorCode;
    private Object errorMessage;
    /**
     * The getter returns this list itself and the setter stores the one given, so edits by a
     * caller change the bean; a list never set reads null.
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
     * Static nested, so entries can be built and used without an outer BankTypeBean.
     */
    public static class DatasBean {
        /**
         * bankCode : ABC
         * bankName : 中国农业银行
         * peopleBankCode : 103
         * bankBigLogo :
         * bgColor : #ce403f
         * withdrawMoonLimit : 2000
         * payMoonLimit : 2000
         * withdrawDayLimit : 5000
         * payDayLimit : 5000
         * withdrawOneLimit : 500
         * payOneLimit : 1000
         */

        private String bankCode;
        private String bankName;
        private String peopleBankCode;
        /**
         * bankLogo is absent from the sample above but has its own field and accessors; unset, it
         * reads null.
         */
        private String bankLogo;
        private String bankBigLogo;
        /**
         * Colour kept as text in the sample's #ce403f form; nothing here parses or checks it.
         */
        private String bgColor;
        /**
         * The limits are primitive ints, so an unset limit reads 0 and only whole amounts fit;
         * nothing here checks one limit against another, for example withdrawOneLimit against
         * withdrawDayLimit.
         */
        private int withdrawMoonLimit;
        private int payMoonLimit;
        private int withdrawDayLimit;
        private int payDayLimit;
        private int withdrawOneLimit;
        private int payOneLimit;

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

        public int getWithdrawDayLimit() {
            return withdrawDayLimit;
        }

        public void setWithdrawDayLimit(int withdrawDayLimit) {
            this.withdrawDayLimit = withdrawDayLimit;
        }

        public int getPayDayLimit() {
            return payDayLimit;
        }

        public void setPayDayLimit(int payDayLimit) {
            this.payDayLimit = payDayLimit;
        }

        public int getWithdrawOneLimit() {
            return withdrawOneLimit;
        }

        public void setWithdrawOneLimit(int withdrawOneLimit) {
            this.withdrawOneLimit = withdrawOneLimit;
        }

        public int getPayOneLimit() {
            return payOneLimit;
        }

        public void setPayOneLimit(int payOneLimit) {
            this.payOneLimit = payOneLimit;
        }
    }

}
