/*
 * Holds login-state fields and routes login and logout to the stored user record. Login saves the
 * given UserBean through StoreService, and Logout clears it. getInstance fetches the shared
 * instance from the application under the LOAN_AUTH_SERVICE key.
 */
package com.lorlerio.financialapp.service;

import android.content.Context;

import com.lorlerio.financialapp.base.MyApplication;
import com.lorlerio.financialapp.beans.UserBean;

public class AuthService {
    public static String LOAN_AUTH_SERVICE = "LOAN_AUTH_SERVICE";

    public UserBean currentUser = null;

    private String userId = "";
    private boolean login = false;

    public AuthService(Context ctx) {

    }

    public static AuthService getInstance() {
        // The cast relies on the application returning an AuthService for this key.
        return (AuthService) MyApplication.getInstance().getSystemService(LOAN_AUTH_SERVICE);
    }

    public boolean isLogin() {
        return this.login;
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * 退出
     */
    public static void Logout() {
        StoreService.getInstance().clearUserInfo();
    }

    /**
     * 登录
     */
    public static void Login(UserBean userBean) {
        StoreService.getInstance().saveUserInfo(userBean);
    }

}
