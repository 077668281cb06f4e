/*
 * Holds one deposit record per static nested RowsBean, with amount, time and order type all kept
 * as text and returned unchanged.
 */
package com.lorlerio.financialapp.beans;

/**
 * Deposit records from stock/stockDepositList, read through BaseHttpResult.getRows().
 */
public class MarginRecordBean {
    /**
     * orderType is 01, 02 or 04.
     */
    public static class RowsBean {
        private String amount;
        private String tradeTime;
        /**
         * orderType is a String, so its leading zeros matter: "01" and "1" are different values in
         * a string comparison.
         */
        private String orderType;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getTradeTime() {
            return tradeTime;
        }

        public void setTradeTime(String tradeTime) {
            this.tradeTime = tradeTime;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }
    }
}
