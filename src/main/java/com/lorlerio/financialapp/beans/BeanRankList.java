/*
 * Holds the referral leaderboard: errorCode plus rows, one per referrer. Each row gives a phone
 * number, a real name and how many people that referrer brought in.
 */
package com.lorlerio.financialapp.beans;

import java.util.List;

/**
 * Top referrers from recomtop10.
 */
public class BeanRankList {
    private int errorCode;
    /**
     * Kept in the order received; nothing here sorts it.
     */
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
     * recommendCount is text: it goes straight to setText, where an int would be read as a
     * string resource id.
     */
    public static class RowsBean {
        /**
         * Phone and name are shown as given; this class does not mask them.
         */
        private String phoneNum;
        private String realName;
        private String recommendCount;

        public String getPhoneNum() {
            return phoneNum;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getRecommendCount() {
            return recommendCount;
        }

        public void setRecommendCount(String recommendCount) {
            this.recommendCount = recommendCount;
        }
    }
}
