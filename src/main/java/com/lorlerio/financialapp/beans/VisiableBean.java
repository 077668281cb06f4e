package com.lorlerio.financialapp.beans;

/**
 * Reply of findContentByCode (buttonVisiable): content is "1" to show a switch-controlled entry,
 * or a URL for code biddingUri.
 */
public class VisiableBean {
    private int errorCode;
    private String errorMessage;
    private String content;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
