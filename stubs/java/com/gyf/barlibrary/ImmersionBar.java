// Plain stand-in for ImmersionBar (com.gyf.barlibrary), the status-bar styling library, which no
// registry here serves. It keeps the settings it is given and styles nothing.
package com.gyf.barlibrary;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

public class ImmersionBar {

    private final Object owner;
    private boolean darkFont;
    private float darkFontAlpha;
    private int navigationBarColor;
    private View titleBar;
    private boolean keyboardEnable;
    private boolean statusBarColorTransformEnable = true;

    private ImmersionBar(Object owner) {
        this.owner = owner;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment);
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float alpha) {
        this.darkFont = isDarkFont;
        this.darkFontAlpha = alpha;
        return this;
    }

    public ImmersionBar navigationBarColor(int colorRes) {
        this.navigationBarColor = colorRes;
        return this;
    }

    public ImmersionBar titleBar(View view) {
        this.titleBar = view;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        this.keyboardEnable = enable;
        return this;
    }

    public ImmersionBar statusBarColorTransformEnable(boolean enable) {
        this.statusBarColorTransformEnable = enable;
        return this;
    }

    /** Would apply the settings to the window's bars; the stand-in leaves the window as it is. */
    public void init() {
    }

    public void destroy() {
    }
}
