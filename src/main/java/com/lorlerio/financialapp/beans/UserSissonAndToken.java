/*
 * Holds one server reply as mutable fields, an int error code plus account, session, token and
 * login-password strings, each reached through a getter and setter that pass the value in or out
 * with no checks or defaults.
 */
package com.lorlerio.financialapp.beans;

/**
 * Reply of forgetloginpwd and getUserSissonAndToken. The session fields are filled only by the
 * latter.
 */
public class UserSissonAndToken {
    /**
     * Reads 0 until setErrorCode is called, since an int field cannot be null.
     */
    private int errorCode;
    private String errorMessage;
    private String hsAccount;
    /**
     * Like the other strings it stays null until set, so code reading a reply that lacks it must
     * allow for null.
     */
    private String sessionId;
    private String userToken;
    private String userLoginPwd;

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

    public String getHsAccount() {
        return hsAccount;
    }

    public void setHsAccount(String hsAccount) {
        this.hsAccount = hsAccount;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getUserLoginPwd() {
        return userLoginPwd;
    }

    public void setUserLoginPwd(String userLoginPwd) {
        this.userLoginPwd = userLoginPwd;
    }
}
