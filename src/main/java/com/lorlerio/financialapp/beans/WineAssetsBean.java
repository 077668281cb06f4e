/*
 * Describes one product row by name, logo address and link address; the outer class has no members
 * of its own and only scopes RowsBean.
 */
package com.lorlerio.financialapp.beans;

/**
 * Products of one area from getCooperaOrganizas (productArea), read through
 * BaseHttpResult.getRows().
 */
public class WineAssetsBean {
    /**
     * Static, so rows can be created without an outer instance; all three fields are null until
     * set.
     */
    public static class RowsBean {
        private String name;
        private String logoUrl;
        private String linkUrl;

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
    }
}
