/*
 * Holds the recognised name and ID number as two text fields in a static nested ContentBean; the
 * outer class has no fields.
 */
package com.lorlerio.financialapp.beans;

/**
 * Identity card OCR result, read through BaseHttpResult.getContent().
 */
public class UserCardBean {
    public static class ContentBean {
        private String realName;
        /**
         * idNum is text, so leading zeros and any letters in it are kept.
         */
        private String idNum;

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getIdNum() {
            return idNum;
        }

        public void setIdNum(String idNum) {
            this.idNum = idNum;
        }
    }
}
