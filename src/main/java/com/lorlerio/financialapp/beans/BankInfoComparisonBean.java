package com.lorlerio.financialapp.beans;

/**
 * Bank of a card number from findBankInfoByCard, read through BaseHttpResult.getBankInfo().
 */
public class BankInfoComparisonBean {
    /**
     * bankCode is the people's-bank code, compared with BankTypeBean.DatasBean.peopleBankCode.
     */
    public static class BankInfoBean {
        private String bankCode;
        private String bankName;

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
    }
}
