/*
 * Static wrappers over one private preferences file named "config". Every method accepts a null
 * Context: writes are then skipped, and reads return defValue or "". Writes use apply(), so the
 * new value can be read back at once while the disk write happens in the background.
 */
package com.lorlerio.financialapp.activities.welcome;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储
 * Keys in use: "first_open" (guide shown), "cookie" (the bare SESSION value).
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "config";

    /**
     * Returning null here is what lets every caller skip the work on a null context.
     */
    private static SharedPreferences getSp(Context context) {
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = getSp(context);
        if (sp != null) {
            // apply() reports no success or failure, so a failed disk write goes unnoticed.
            sp.edit().putBoolean(key, value).apply();
        }
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        SharedPreferences sp = getSp(context);
        return sp == null ? defValue : sp.getBoolean(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences sp = getSp(context);
        if (sp != null) {
            sp.edit().putString(key, value).apply();
        }
    }

    /**
     * Gives "" when the key is absent.
     */
    public static String getString(Context context, String key) {
        SharedPreferences sp = getSp(context);
        // An absent key and a null context both give "", so callers cannot tell them apart from a
        // stored empty value.
        return sp == null ? "" : sp.getString(key, "");
    }
}
