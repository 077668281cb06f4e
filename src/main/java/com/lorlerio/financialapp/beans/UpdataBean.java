/*
 * Wraps version data in a single android field that holds an AndroidBean with version, compulsory,
 * url and description.
 */
package com.lorlerio.financialapp.beans;

/**
 * Version information from getVersionUpdateInfo (no errorCode).
 */
public class UpdataBean {
    /**
     * android is null until set, so reading any version detail needs a null check on it first.
     */
    private AndroidBean android;

    public AndroidBean getAndroid() {
        return android;
    }

    public void setAndroid(AndroidBean android) {
        this.android = android;
    }

    /**
     * version is compared with the installed versionName; compulsory is 1 for a forced
     * update, 0 otherwise; url is a path.
     */
    public static class AndroidBean {
        /**
         * As text, version has no numeric ordering: "1.10" sorts before "1.9" as a string.
         */
        private String version;
        /**
         * compulsory is a primitive int, so when unset it reads 0 and the update counts as
         * optional.
         */
        private int compulsory;
        private String url;
        private String description;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public int getCompulsory() {
            return compulsory;
        }

        public void setCompulsory(int compulsory) {
            this.compulsory = compulsory;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
