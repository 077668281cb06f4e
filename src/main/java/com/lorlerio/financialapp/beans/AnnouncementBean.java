/*
 * Describes one announcement row: a title, an optional badge in subscript, a release time and two
 * ways to give the body, a link address or an HTML fragment. The class holds no error fields
 * because the list is read through BaseHttpResult.
 */
package com.lorlerio.financialapp.beans;

/**
 * Announcement list rows from getNotices, read through BaseHttpResult.getRows().
 */
public class AnnouncementBean {
    /**
     * subscript is "New", "Hot" or absent.
     */
    public static class RowsBean {
        private String title;
        /**
         * Null when no badge applies, so compare it with a null-safe equals.
         */
        private String subscript;
        private String releaseTime;
        /**
         * linkUrl names a page to open, while linkHtml carries the markup itself; this class does
         * not choose between them.
         */
        private String linkUrl;
        private String linkHtml;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubscript() {
            return subscript;
        }

        public void setSubscript(String subscript) {
            this.subscript = subscript;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getLinkHtml() {
            return linkHtml;
        }

        public void setLinkHtml(String linkHtml) {
            this.linkHtml = linkHtml;
        }
    }
}
