/*
 * Groups the news item shape under an outer class with no fields of its own; only the static
 * nested ContentBean carries data. Every ContentBean field is a String with a plain getter and
 * setter, so no parsing, trimming or defaulting happens here, and an unset field reads null.
 */
package com.lorlerio.financialapp.beans;

/**
 * Company news from noticeList, read through BaseHttpResult.getContent().
 */
public class CompanyNewsBean {
    /**
     * contId and viewCount are text: contId travels as a String extra and viewCount goes straight
     * to setText. titleImg is a full URL.
     */
    public static class ContentBean {
        /**
         * contId stays null until set, and a null passed on as an extra arrives as null on the
         * receiving side too.
         */
        private String contId;
        private String title;
        private String channelName;
        /**
         * releaseDate is kept as text, so sorting by it compares strings, not dates.
         */
        private String releaseDate;
        /**
         * viewCount being a String means any count formatting must already be in the value; a null
         * one shows as empty text or fails wherever it is used.
         */
        private String viewCount;
        private String titleImg;
        private String remark;

        public String getContId() {
            return contId;
        }

        public void setContId(String contId) {
            this.contId = contId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public void setReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
        }

        public String getViewCount() {
            return viewCount;
        }

        public void setViewCount(String viewCount) {
            this.viewCount = viewCount;
        }

        public String getTitleImg() {
            return titleImg;
        }

        public void setTitleImg(String titleImg) {
            this.titleImg = titleImg;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
