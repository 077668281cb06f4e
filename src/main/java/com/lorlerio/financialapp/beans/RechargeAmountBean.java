package com.lorlerio.financialapp.beans;

/**
 * Switch values from switch/querylist, read through BaseHttpResult.getRows().
 */
public class RechargeAmountBean {
    /**
     * code is DepositMinLimit or WithdrawMinLimit; content is the amount.
     */
    public static class RowsBean {
        private String code;
        private String content;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
