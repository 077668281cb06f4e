/*
 * Maps the serialized form of an org.json JSONObject back to a list of label and value rows.
 * Because Gson wrote the object's internal fields, the list sits two levels down: nameValuePairs,
 * then content. Each ContentBean pairs describe, the label, with dictValue, the value.
 */
package com.lorlerio.financialapp.beans;

import java.util.List;

/**
 * Reads back a JSONObject that Gson wrote by reflection: {"nameValuePairs":{"content":[...]}}.
 */
public class AssetListBean {
    /**
     * The name must stay "nameValuePairs", the JSONObject field Gson wrote, or reading finds
     * nothing.
     */
    private NameValuePairsBean nameValuePairs;

    public NameValuePairsBean getNameValuePairs() {
        return nameValuePairs;
    }

    public void setNameValuePairs(NameValuePairsBean nameValuePairs) {
        this.nameValuePairs = nameValuePairs;
    }

    public static class NameValuePairsBean {
        /**
         * Null when the stored object had no "content" key.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One label and value row.
         */
        public static class ContentBean {
            /**
             * Label text shown beside dictValue.
             */
            private String describe;
            private String dictValue;

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getDictValue() {
                return dictValue;
            }

            public void setDictValue(String dictValue) {
                this.dictValue = dictValue;
            }
        }
    }
}
