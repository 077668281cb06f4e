/*
 * Holds the statistics reply as a top-level code and one nested ContentBean with four figures.
 * Because success has two forms, a success check must accept both "0" and "00000000", and a null
 * code, left when unset, matches neither.
 */
package com.lorlerio.financialapp.beans;

/**
 * Platform statistics from tjdDatas, parsed without the BaseHttpResult envelope. code is "0" or
 * "00000000" on success.
 */
public class MainDataBean {
    private String code;
    /**
     * content is null until set, so reading any figure goes through getContent() first and needs a
     * null check there.
     */
    private ContentBean content;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Numbers as text, formatted with DataUtils.
     */
    public static class ContentBean {
        /**
         * All four figures are Strings, so a formatter receives text and must parse it, and it
         * receives null for any figure never set.
         */
        private String registerCount;
        private String sumOrderAmount;
        private String sumProductAmount;
        private String regProductSumAmount;

        public String getRegisterCount() {
            return registerCount;
        }

        public void setRegisterCount(String registerCount) {
            this.registerCount = registerCount;
        }

        public String getSumOrderAmount() {
            return sumOrderAmount;
        }

        public void setSumOrderAmount(String sumOrderAmount) {
            this.sumOrderAmount = sumOrderAmount;
        }

        public String getSumProductAmount() {
            return sumProductAmount;
        }

        public void setSumProductAmount(String sumProductAmount) {
            this.sumProductAmount = sumProductAmount;
        }

        public String getRegProductSumAmount() {
            return regProductSumAmount;
        }

        public void setRegProductSumAmount(String regProductSumAmount) {
            this.regProductSumAmount = regProductSumAmount;
        }
    }
}
