/*
 * Keeps one-time prompt flags in preferences through SharedPreferencesUtil, using the application
 * instance as context so callers pass none. The camera flag reads false until
 * setHasShowCamera(true) is called.
 */
package com.lorlerio.financialapp.utils;

import com.lorlerio.financialapp.activities.welcome.SharedPreferencesUtil;
import com.lorlerio.financialapp.base.MyApplication;

/**
 * 只需提示一次的标记
 */
public class SharedPreferenceMark {

    private static final String HAS_SHOW_CAMERA = "has_show_camera";

    /**
     * Whether the camera-permission explanation has been shown once already.
     */
    public static boolean getHasShowCamera() {
        return SharedPreferencesUtil.getBoolean(MyApplication.getInstance(), HAS_SHOW_CAMERA, false);
    }

    public static void setHasShowCamera(boolean hasShowCamera) {
        SharedPreferencesUtil.putBoolean(MyApplication.getInstance(), HAS_SHOW_CAMERA, hasShowCamera);
    }
}
