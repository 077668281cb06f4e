/*
 * Describes one recharge or withdrawal order per RowsBean. Coded fields come with display fields:
 * orderType is the code to test, while orderTypeDisp and orderStatusDisp are ready-made labels.
 * Every value, amounts and time included, is a String, so callers parse or format it themselves.
 */
package com.lorlerio.financialapp.beans;

/**
 * Recharge and withdraw records from bankorder/mng, read through BaseHttpResult.getRows().
 */
public class AllRecordingBean {
    /**
     * orderType is deposit, withdraw or another order type; amounts are text.
     */
    public static class RowsBean {
        /**
         * Order number kept as text, so it is never treated as a number.
         */
        private String orderCode;
        private String orderTypeDisp;
        private String orderAmount;
        /**
         * Compare against this code, not against orderTypeDisp, whose wording is only for display.
         */
        private String orderType;
        /**
         * Fee kept as text like orderAmount; when the reply omits it, it is null, not zero.
         */
        private String fee;
        /**
         * Time as sent; nothing here parses it.
         */
        private String orderTime;
        private String orderStatusDisp;

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getOrderTypeDisp() {
            return orderTypeDisp;
        }

        public void setOrderTypeDisp(String orderTypeDisp) {
            this.orderTypeDisp = orderTypeDisp;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public String getOrderStatusDisp() {
            return orderStatusDisp;
        }

        public void setOrderStatusDisp(String orderStatusDisp) {
            this.orderStatusDisp = orderStatusDisp;
        }
    }
}
