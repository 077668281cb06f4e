/*
 * Lists, for each invited friend, the investment made, the reward it earned and the investment
 * time. errorCode sits beside the rows so the caller can check it before reading them. Every row
 * value is a string.
 */
package com.lorlerio.financialapp.beans;

import java.util.List;

/**
 * Friends' investments and rewards from referlist2.
 */
public class BeanInvitedMoney {
    private int errorCode;
    private List<RowsBean> rows;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One investment row; phone is its only field that names a friend, since no id is given.
     */
    public static class RowsBean {
        private String phone;
        private String friendInvestTime;
        /**
         * Both amounts below are text as sent; nothing here converts or adds them.
         */
        private String friendInvest;
        private String orderAmount;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getFriendInvestTime() {
            return friendInvestTime;
        }

        public void setFriendInvestTime(String friendInvestTime) {
            this.friendInvestTime = friendInvestTime;
        }

        public String getFriendInvest() {
            return friendInvest;
        }

        public void setFriendInvest(String friendInvest) {
            this.friendInvest = friendInvest;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }
    }
}
