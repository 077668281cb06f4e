/*
 * Lists the companies the user holds shares in. The reply puts errorCode and errorMessage at the
 * top and the list under resps.content. Each ContentBean gives a company id and name, a type code,
 * the holding count as text and the holding as a fraction.
 */
package com.lorlerio.financialapp.beans;

import java.util.List;

/**
 * The user's companies from stock/api/companys.
 */
public class CompanyEquityBean {
    private int errorCode;
    private String errorMessage;
    /**
     * Null when the reply has no resps, so check for null before calling getContent().
     */
    private RespsBean resps;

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

    public RespsBean getResps() {
        return resps;
    }

    public void setResps(RespsBean resps) {
        this.resps = resps;
    }

    public static class RespsBean {
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * type is "01" or "02"; holderRate is a fraction (0.125 for 12.5%).
         */
        public static class ContentBean {
            /**
             * A text id; it is never treated as a number.
             */
            private String companyId;
            private String companyName;
            /**
             * Compared as strings, so "01" and "1" are different codes.
             */
            private String type;
            /**
             * Holding count as text.
             */
            private String holderNum;
            /**
             * A double cannot store values like 0.1 exactly, so format it when showing it instead
             * of printing it raw.
             */
            private double holderRate;

            public String getCompanyId() {
                return companyId;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getHolderNum() {
                return holderNum;
            }

            public void setHolderNum(String holderNum) {
                this.holderNum = holderNum;
            }

            public double getHolderRate() {
                return holderRate;
            }

            public void setHolderRate(double holderRate) {
                this.holderRate = holderRate;
            }
        }
    }
}
