/*
 * Holds a three-level region tree: provinces (RowsBean) contain cities (ChildrenBeanX), and cities
 * contain districts (ChildrenBean). Only districts carry an oid; the two upper levels carry just a
 * display text and their children. errorCode and errorMessage sit beside the tree rather than
 * inside it.
 */
package com.lorlerio.financialapp.beans;

import java.util.List;

/**
 * Region tree from findLocations. rows holds one list, the provinces.
 */
public class AddressBean {
    /**
     * Fields absent from the reply keep Java defaults: 0 here, null for the strings and lists.
     */
    private int errorCode;
    private String errorMessage;
    /**
     * getRows().get(0) gives the province list; that call fails when rows is null or empty.
     */
    private List<List<RowsBean>> rows;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public List<List<RowsBean>> getRows() {
        return rows;
    }

    public void setRows(List<List<RowsBean>> rows) {
        this.rows = rows;
    }

    /**
     * A province.
     */
    public static class RowsBean {
        private String text;
        /**
         * Null when a province has no cities; nothing in this class checks the nested lists for
         * null.
         */
        private List<ChildrenBeanX> children;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBeanX> children) {
            this.children = children;
        }

        /**
         * A city.
         */
        public static class ChildrenBeanX {
            private String text;
            /**
             * Same shape as the province level, one step down: a text plus a list of districts.
             */
            private List<ChildrenBean> children;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            /**
             * A district; oid is the locationOid that is saved.
             */
            public static class ChildrenBean {
                private String text;
                /**
                 * The only identifier in the tree; provinces and cities are known only by their
                 * text.
                 */
                private String oid;

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public String getOid() {
                    return oid;
                }

                public void setOid(String oid) {
                    this.oid = oid;
                }
            }
        }
    }
}
