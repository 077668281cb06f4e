/*
 * Holds one letter per static nested RowsBean in an outer class with no fields; all four fields
 * are text with plain getters and setters.
 */
package com.lorlerio.financialapp.beans;

/**
 * Station letters from /cms/client/mail/queryPage, read through BaseHttpResult.getRows().
 */
public class StationLetterBean {
    public static class RowsBean {
        private String oid;
        private String mesTitle;
        /**
         * mesContent is stored unchanged, with no length limit or markup handling.
         */
        private String mesContent;
        /**
         * All four fields read null until set, and updateTime, being text, sorts as a string, not
         * as a date.
         */
        private String updateTime;

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public String getMesTitle() {
            return mesTitle;
        }

        public void setMesTitle(String mesTitle) {
            this.mesTitle = mesTitle;
        }

        public String getMesContent() {
            return mesContent;
        }

        public void setMesContent(String mesContent) {
            this.mesContent = mesContent;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
