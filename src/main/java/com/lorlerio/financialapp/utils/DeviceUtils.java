/*
 * Returns the manufacturer name the device reports through android.os.Build.
 */
package com.lorlerio.financialapp.utils;

import android.os.Build;

/**
 * 获取手机厂商
 */
public class DeviceUtils {
    /**
     * 返回当前手机生产厂商
     */
    public static String getManufacturer() {
       return Build.MANUFACTURER;
    }
}
