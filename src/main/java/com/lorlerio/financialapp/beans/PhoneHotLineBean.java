package com.lorlerio.financialapp.beans;

/**
 * Element config (hotline) from elementConfig, read through BaseHttpResult.getDatas().
 */
public class PhoneHotLineBean {
    /**
     * content is the hotline number text.
     */
    public static class DatasBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
