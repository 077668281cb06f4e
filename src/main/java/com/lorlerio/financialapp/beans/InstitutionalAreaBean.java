/*
 * Describes organisations as a static nested RowsBean inside an outer class with no fields. The
 * row has the same text fields as CooperativeInstitutionBean.RowsBean except needLogin, but the
 * two are unrelated types, so one can't be passed where the other is expected.
 */
package com.lorlerio.financialapp.beans;

/**
 * Organisations of the product tab areas from getCooperaOrgs, read through
 * BaseHttpResult.getRows().
 */
public class InstitutionalAreaBean {
    public static class RowsBean {
        private String oid;
        private String name;
        private String logoUrl;
        private String linkUrl;
        /**
         * type is unconstrained text; any grouping by it compares strings.
         */
        private String type;

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
