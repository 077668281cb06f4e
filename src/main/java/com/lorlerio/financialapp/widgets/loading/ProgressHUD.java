/*
 * Shows an indeterminate ProgressBar centred in a translucent black rounded box, in a dialog
 * themed by R.style.Dialog_style. The constructor builds the whole view tree in code, and setSize
 * can resize the dialog window afterwards.
 */
package com.lorlerio.financialapp.widgets.loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.lorlerio.financialapp.R;

/**
 * Loading dialog: a spinning ProgressBar in a small rounded box over a dimmed screen.
 */
public class ProgressHUD extends Dialog {

    private final LinearLayout mContainer;

    public ProgressHUD(Context context) {
        super(context, R.style.Dialog_style);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        mContainer.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#B3000000"));
        background.setCornerRadius(dp(8));
        mContainer.setBackground(background);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        mContainer.addView(progressBar, new LinearLayout.LayoutParams(dp(36), dp(36)));
        setContentView(mContainer);
        Window window = getWindow();
        if (window != null) {
            // Clears the window's own background so only the rounded box shows over the dimmed
            // screen.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Back closes it, a tap outside does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Size of the box in dp.
     */
    public void setSize(int width, int height) {
        // Both sides go through dp before reaching the window layout params; nothing happens if
        // the dialog has no window.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = dp(width);
            lp.height = dp(height);
            window.setAttributes(lp);
        }
    }

    private int dp(float value) {
        // Adds 0.5 before the int cast to round to the nearest pixel, e.g. 36 dp at density 2.625
        // is 94.5, giving 95.
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
