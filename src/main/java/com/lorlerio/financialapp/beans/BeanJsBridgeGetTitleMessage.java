package com.lorlerio.financialapp.beans;

/**
 * One right-hand toolbar action that a web page hands to the JS bridge. isAppMethod with method
 * "share" fills the share action from paramData; any other entry shows icon and sends method back.
 */
public class BeanJsBridgeGetTitleMessage {
    private boolean isAppMethod;
    private String method;
    private String icon;
    private ParamDataBean paramData;

    public boolean isIsAppMethod() {
        return isAppMethod;
    }

    public void setIsAppMethod(boolean isAppMethod) {
        this.isAppMethod = isAppMethod;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public ParamDataBean getParamData() {
        return paramData;
    }

    public void setParamData(ParamDataBean paramData) {
        this.paramData = paramData;
    }

    public static class ParamDataBean {
        private String title;
        private String desc;
        private String link;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
