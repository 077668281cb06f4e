/*
 * Checks the stored user before an action may proceed, in order: pay password set, account
 * activated, bank card number present. The first failed check shows a prompt or opens the screen
 * that resolves it and returns false. Only when all three pass does it return true.
 */
package com.lorlerio.financialapp.utils;

import android.content.Context;
import android.content.Intent;

import com.lorlerio.financialapp.activities.SettingTransactionPasswordActivity;
import com.lorlerio.financialapp.activities.VerifiedActivity;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.service.StoreService;

/**
 * 是否激活和是否有银行卡
 */
public class CertificationUtils {

    public static Boolean certification(Context context) {
        UserBean ui = StoreService.getInstance().getUserInfo();

        if (!ui.isPaypwd()) {
            // ORGAN investors only get a toast, not the password setup screen.
            if ("ORGAN".equals(ui.getInvestorType())) {
                ToastUtils.showLongToast(context, "请使用交易员用户进行操作");
            } else {
                context.startActivity(new Intent(context, SettingTransactionPasswordActivity.class));//如果没有绑定交易密码跳到与绑定交易密码页面
            }
            return false;
        } else if (!ui.isIsActivation()) {
            ToastUtils.showLongToast(context, "请先激活");
            context.startActivity(new Intent(context, VerifiedActivity.class));
            return false;
        } else if (ui.getBankCardNum() == null) {
            ToastUtils.showLongToast(context, "请先绑卡");
            context.startActivity(new Intent(context, VerifiedActivity.class));
            return false;
        } else {
            return true;
        }
    }
}
