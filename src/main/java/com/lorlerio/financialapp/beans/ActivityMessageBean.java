package com.lorlerio.financialapp.beans;

/**
 * Activity and notice pushes from /cms/app/pushQuery. The reply comes in a BaseHttpResult, so only
 * the row class is used.
 */
public class ActivityMessageBean {
    /**
     * url is "notice" for announcement rows, otherwise the page the row opens.
     */
    public static class RowsBean {
        private String oid;
        private String title;
        private String summary;
        private String pushTime;
        private String url;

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

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getPushTime() {
            return pushTime;
        }

        public void setPushTime(String pushTime) {
            this.pushTime = pushTime;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
