/*
 * Holds the money movements of one auction: errorCode and errorMessage at the top, and the trade
 * list under resps.content. Each trade carries an id, a tradeType code, a creation time and an
 * amount as text. The caller must check errorCode and go through resps, then content, either of
 * which may be null.
 */
package com.lorlerio.financialapp.beans;

import java.util.List;

/**
 * Auction trade details from auction/trade/detail, parsed without the BaseHttpResult envelope.
 */
public class BiddingPlatformBean {
    /**
     * The caller checks this directly, since no envelope class reads it.
     */
    private int errorCode;
    private String errorMessage;
    /**
     * Null when the reply has no resps object, so getResps().getContent() needs a guard.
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
         * tradeType is PAYDEPOSIT, PAYFAILMONEY, RETURNDEPOSIT, RETURNTAILMONEY, RETURNALLMONEY or
         * RECEIVEMONEY.
         */
        public static class ContentBean {
            private String oid;
            /**
             * Compare it with equals against the codes listed above; an unknown code matches none
             * of them.
             */
            private String tradeType;
            private String createTime;
            /**
             * Amount as text; nothing here converts it.
             */
            private String tradeAmount;

            public String getOid() {
                return oid;
            }

            public void setOid(String oid) {
                this.oid = oid;
            }

            public String getTradeType() {
                return tradeType;
            }

            public void setTradeType(String tradeType) {
                this.tradeType = tradeType;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getTradeAmount() {
                return tradeAmount;
            }

            public void setTradeAmount(String tradeAmount) {
                this.tradeAmount = tradeAmount;
            }
        }
    }
}
