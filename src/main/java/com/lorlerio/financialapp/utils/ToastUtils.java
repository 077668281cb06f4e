package com.lorlerio.financialapp.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 吐司提示
 * Callable from any thread: a call off the main thread is posted to it.
 */
public class ToastUtils {

    private static Toast mOnceToast;

    public static void showLongToast(Context context, String message) {
        show(context, message, Toast.LENGTH_LONG, false);
    }

    public static void showShortToast(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT, false);
    }

    /**
     * Only one such toast is on screen at a time: a new one replaces the one still showing.
     */
    public static void showOnceToast(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT, true);
    }

    private static void show(final Context context, final String message, final int duration, final boolean once) {
        if (context == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(context, message, duration, once));
            return;
        }
        if (once) {
            if (mOnceToast != null) {
                mOnceToast.cancel();
            }
            mOnceToast = Toast.makeText(context, message, duration);
            mOnceToast.show();
        } else {
            Toast.makeText(context, message, duration).show();
        }
    }
}
