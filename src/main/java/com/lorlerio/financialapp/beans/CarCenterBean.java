/*
 * Describes one coupon per RowsBean: its id, type, status, amount and name, plus rules, finish,
 * products, investAmount and investTime. Every field is a String, so any number checks or
 * formatting fall to DataUtils. The class has no error fields because the list is read through
 * BaseHttpResult.
 */
package com.lorlerio.financialapp.beans;

/**
 * Coupons from tulip/myallcoupon, read through BaseHttpResult.getRows().
 */
public class CarCenterBean {
    /**
     * type is coupon, rateCoupon, tasteCoupon or redPackets; status is notActive or another state.
     * Amounts and days are text for DataUtils.
     */
    public static class RowsBean {
        private String couponId;
        /**
         * Compare with equals against the four type codes; any other value matches none of them.
         */
        private String type;
        /**
         * Only notActive is named; every other value counts as some other state, so a new state
         * needs no change here.
         */
        private String status;
        /**
         * The amount as text, converted only where DataUtils is used.
         */
        private String amount;
        private String name;
        /**
         * Rule text shown as sent.
         */
        private String rules;
        /**
         * finish is text, not a boolean, and nothing here checks its value.
         */
        private String finish;
        private String products;
        /**
         * investAmount and investTime stay text; any conversion happens outside this class.
         */
        private String investAmount;
        private String investTime;

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRules() {
            return rules;
        }

        public void setRules(String rules) {
            this.rules = rules;
        }

        public String getFinish() {
            return finish;
        }

        public void setFinish(String finish) {
            this.finish = finish;
        }

        public String getProducts() {
            return products;
        }

        public void setProducts(String products) {
            this.products = products;
        }

        public String getInvestAmount() {
            return investAmount;
        }

        public void setInvestAmount(String investAmount) {
            this.investAmount = investAmount;
        }

        public String getInvestTime() {
            return investTime;
        }

        public void setInvestTime(String investTime) {
            this.investTime = investTime;
        }
    }
}
