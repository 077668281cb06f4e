/*
 * Holds the user's invite summary: total, the number of invited accounts; totalAmount, the reward
 * sum as text; and one RowsBean per invited friend. Each row holds the friend's phone, a date and
 * a first investment date. errorCode sits beside these values so the caller can check it before
 * using them.
 */
package com.lorlerio.financialapp.beans;

import java.util.List;

/**
 * Invited accounts from referlist1: the count, the reward total and one row per friend.
 */
public class BeanInvitedAccount {
    private int errorCode;
    /**
     * Read from the reply, not counted from rows.
     */
    private int total;
    /**
     * Reward sum as text, shown without any arithmetic.
     */
    private String totalAmount;
    private List<RowsBean> rows;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * date is "yyyy-MM-dd HH:mm:ss"; only the day part is shown.
     */
    public static class RowsBean {
        private String phone;
        /**
         * Cutting the value to its first ten characters keeps the yyyy-MM-dd part.
         */
        private String date;
        /**
         * Text like date; nothing here checks that it is present.
         */
        private String firstInvestorOrderDate;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getFirstInvestorOrderDate() {
            return firstInvestorOrderDate;
        }

        public void setFirstInvestorOrderDate(String firstInvestorOrderDate) {
            this.firstInvestorOrderDate = firstInvestorOrderDate;
        }
    }
}
