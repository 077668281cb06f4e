/*
 * Describes cooperating organisations; the outer class has no fields, and each organisation is a
 * static nested RowsBean whose fields are all Strings, set and read directly.
 */
package com.lorlerio.financialapp.beans;

/**
 * Cooperating organisations from getCooperaOrgs (home areas), read through
 * BaseHttpResult.getRows().
 */
public class CooperativeInstitutionBean {
    /**
     * needLogin is "1" (login needed) or "0".
     */
    public static class RowsBean {
        private String oid;
        private String name;
        /**
         * linkUrl and logoUrl are stored exactly as given, with no validation or prefixing.
         */
        private String linkUrl;
        private String logoUrl;
        /**
         * needLogin is text, so a check must compare with "1" as a string; a null value, left when
         * unset, matches neither "1" nor "0".
         */
        private String needLogin;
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

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getNeedLogin() {
            return needLogin;
        }

        public void setNeedLogin(String needLogin) {
            this.needLogin = needLogin;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
