/*
 * Shows an alert dialog as soon as the constructor runs, using the caller's message to explain a
 * denied permission. Cancel only dismisses it. The settings button dismisses it and opens this
 * app's details page in system settings, where the user can grant the permission by hand.
 */
package com.lorlerio.financialapp.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

/**
 * 权限被拒绝时的说明弹框，可去系统设置中开启权限；创建即显示
 */
public class DialogPermission {

    public DialogPermission(final Context context, String message) {
        new AlertDialog.Builder(context)
                .setTitle("权限申请")
                .setMessage(message)
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("去设置", (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    // NEW_TASK lets startActivity work even when context is not an Activity, such
                    // as the application context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                })
                .show();
    }
}
