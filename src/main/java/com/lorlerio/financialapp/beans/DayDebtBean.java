/*
 * Holds one cash flow row per RowsBean with all three fields kept as text and no conversion, so
 * tradeAmount must be parsed before any arithmetic, and createTime compares as a string.
 */
package com.lorlerio.financialapp.beans;

/**
 * Platform cash flow from cashflow/queryNew (skyGuess), read through BaseHttpResult.getRows().
 */
public class DayDebtBean {
    public static class RowsBean {
        /**
         * tradeAmount keeps any sign or formatting exactly as set.
         */
        private String tradeAmount;
        private String tradeTypeDisp;
        private String createTime;

        public String getTradeAmount() {
            return tradeAmount;
        }

        public void setTradeAmount(String tradeAmount) {
            this.tradeAmount = tradeAmount;
        }

        public String getTradeTypeDisp() {
            return tradeTypeDisp;
        }

        public void setTradeTypeDisp(String tradeTypeDisp) {
            this.tradeTypeDisp = tradeTypeDisp;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
