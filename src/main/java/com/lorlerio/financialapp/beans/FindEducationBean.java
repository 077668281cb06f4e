/*
 * Describes articles as a static nested RowsBean inside an outer class with no fields. Every field
 * except count is a String passed through unchanged; count is the only int, so it defaults to 0
 * and can be added to directly.
 */
package com.lorlerio.financialapp.beans;

/**
 * Investor education and hot news articles from findInvestEducation, read through
 * BaseHttpResult.getRows().
 */
public class FindEducationBean {
    /**
     * count is a number: the list shows it plus 2000. content is HTML and thumbnailUrl a path.
     */
    public static class RowsBean {
        private String oid;
        private String title;
        /**
         * content is stored as raw HTML, so it must be rendered or stripped before it is shown as
         * plain text.
         */
        private String content;
        private String summary;
        private String origin;
        private String publishTime;
        /**
         * As a primitive, count reads 0 until set, so an unset count is displayed as 2000 by the
         * list's offset; an actual count of 35 would show as 2035.
         */
        private int count;
        private String thumbnailUrl;

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }
    }
}
