/*
 * Persists the signed-in user's profile as flat "user."-prefixed keys in the app's default
 * SharedPreferences and rebuilds a UserBean from them. saveUserInfo writes each field, getUserInfo
 * reads the same keys back with false or null defaults, and clearUserInfo wipes them, so a key
 * spelled differently in one method is lost to the others. Every writer calls commit, which writes
 * synchronously, so a read right after sees the change. A first-launch flag is kept under its own
 * key.
 */
package com.lorlerio.financialapp.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lorlerio.financialapp.base.MyApplication;
import com.lorlerio.financialapp.beans.UserBean;

public class StoreService {
    /**
     * Key under which the application hands out this service through getSystemService.
     */
    public static String LOAN_PREFERENCE_SERVICE = "LOAN_PREFERENCE_SERVICE";
    private SharedPreferences preferences;

    public StoreService(Context ctx) {
        // The default preference file is shared with anything else using
        // getDefaultSharedPreferences for this context, so these keys must not collide with other
        // settings.
        this.preferences = PreferenceManager.getDefaultSharedPreferences(ctx);
    }

    public static StoreService getInstance() {
        return (StoreService) MyApplication.getInstance().getSystemService(LOAN_PREFERENCE_SERVICE);
    }

    /**
     * Returns a fresh UserBean on each call rather than a cached one; after clearUserInfo or
     * before any save, flags read false and text fields read null.
     */
    public UserBean getUserInfo() {
        UserBean ui = new UserBean();
        ui.setIslogin(preferences.getBoolean("user.islogin", false));
        ui.setUserAcc(preferences.getString("user.userAcc", null));
        ui.setInvestorType(preferences.getString("user.investorType", null));
        ui.setName(preferences.getString("user.name", null));
        ui.setDepositManageAccount(preferences.getString("user.depositManagementAccount", null));
        ui.setIsRiskAssessment(preferences.getBoolean("user.isRiskAssessment", false));
        // These two keys store true/false flags, not the passwords themselves.
        ui.setUserPwd(preferences.getBoolean("user.userpwd", false));
        ui.setPaypwd(preferences.getBoolean("user.paypwd", false));
        ui.setFullBankCardNum(preferences.getString("user.fullbankCardNum",null));
        ui.setBankName(preferences.getString("user.bankName",null));
        ui.setFullBankPhone(preferences.getString("user.fullbankPhone",null));
        ui.setFullIdNumb(preferences.getString("user.fullIdNumb",null));
        ui.setFullName(preferences.getString("user.fullName",null));
        ui.setBankCardNum(preferences.getString("user.bankCardNum",null));
        ui.setIdNumb(preferences.getString("user.idNumb",null));
        ui.setRegPhone(preferences.getString("user.regPhone",null));
        ui.setBankPhone(preferences.getString("user.bankPhone",null));
        ui.setUserLoginPwd(preferences.getString("user.userLoginPwd",null));
        ui.setCurrentLoginAcc(preferences.getString("user.currentLoginAcc",null));
        ui.setSceneid(preferences.getString("user.sceneid",null));
        ui.setCookie(preferences.getString("user.cookie",null));
        return ui;
    }

    /**
     * Writes every field, including null ones; putString with null removes that key, so a null
     * field in ui reads back as null.
     */
    public void saveUserInfo(UserBean ui) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("user.islogin", ui.isIslogin());
        editor.putString("user.userAcc", ui.getUserAcc());
        editor.putString("user.investorType", ui.getInvestorType());
        editor.putString("user.name", ui.getName());
        editor.putString("user.depositManagementAccount", ui.getDepositManageAccount());
        editor.putBoolean("user.isRiskAssessment", ui.isIsRiskAssessment());
        editor.putBoolean("user.userpwd", ui.isUserPwd());
        editor.putBoolean("user.paypwd", ui.isPaypwd());
        editor.putString("user.fullbankCardNum", ui.getFullBankCardNum());
        editor.putString("user.bankName", ui.getBankName());
        editor.putString("user.fullbankPhone", ui.getFullBankPhone());
        editor.putString("user.fullIdNumb", ui.getFullIdNumb());
        editor.putString("user.fullName", ui.getFullName());
        editor.putString("user.bankCardNum", ui.getBankCardNum());
        editor.putString("user.idNumb", ui.getIdNumb());
        editor.putString("user.regPhone", ui.getRegPhone());
        editor.putString("user.bankPhone", ui.getBankPhone());
        editor.putString("user.userLoginPwd", ui.getUserLoginPwd());
        editor.putString("user.currentLoginAcc", ui.getCurrentLoginAcc());
        editor.putString("user.sceneid", ui.getSceneid());
        editor.putString("user.cookie",ui.getCookie());
        editor.commit();
    }

    public void clearUserInfo() {
        SharedPreferences.Editor editor = preferences.edit();

        // islogin is written as false rather than removed; getUserInfo reads false either way.
        editor.putBoolean("user.islogin", false);
        editor.putString("user.userAcc", null);
        editor.putString("user.investorType", null);
        editor.putString("user.name", null);
        editor.putString("user.depositManagementAccount", null);
        // These three keys hold booleans, but putString with null removes them, so getBoolean
        // afterwards falls back to its false default instead of throwing a ClassCastException.
        editor.putString("user.isRiskAssessment", null);
        editor.putString("user.userpwd", null);
        editor.putString("user.paypwd", null);
        editor.putString("user.fullbankCardNum", null);
        editor.putString("user.bankName", null);
        editor.putString("user.fullbankPhone", null);
        editor.putString("user.fullIdNumb", null);
        editor.putString("user.fullName", null);
        editor.putString("user.bankCardNum", null);
        editor.putString("user.idNumb", null);
        editor.putString("user.regPhone", null);
        editor.putString("user.bankPhone", null);
        editor.putString("user.userLoginPwd", null);
        editor.putString("user.currentLoginAcc", null);
        editor.putString("user.sceneid", null);
        editor.putString("user.cookie",null);

        editor.commit();

    }

    /**
     * Reads true until setFirstLunch(false) has been committed, e.g. on a fresh install or after
     * app data is cleared.
     */
    public boolean getFirstLunch() {
        return preferences.getBoolean("isFirst", true);
    }

    public void setFirstLunch(boolean flag) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isFirst", flag);
        editor.commit();
    }
}
