package com.lorlerio.financialapp.httputils;

/**
 * Reply of switch/find (switchFind). Login goes on only for errorCode 0 with status "enable".
 */
public class PasswordHttpResult<T> {
    private int errorCode;
    private String status;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
