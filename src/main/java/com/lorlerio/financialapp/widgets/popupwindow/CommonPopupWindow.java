/*
 * Builds a PopupWindow whose content comes from a layout resource, with settings gathered on a
 * Builder and applied in create. The builder defaults to wrap-content size, outside touches
 * enabled and the popup's default animation. create inflates the layout, configures the popup and
 * then calls the ViewInterface, so it can find child views and attach listeners before the popup
 * is shown.
 */
package com.lorlerio.financialapp.widgets.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow built from a layout: new CommonPopupWindow.Builder(context).setView(layout)
 * ... .create(). create() inflates the layout and hands it to the ViewInterface to wire.
 */
public class CommonPopupWindow extends PopupWindow {

    private CommonPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    /**
     * Receives the inflated root and the layout id, so one implementation can wire several layouts
     * by switching on the id.
     */
    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    public static class Builder {
        private final Context context;
        private int layoutResId;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * -1 means no style was chosen, and create leaves the popup's default animation alone.
         */
        private int animationStyle = -1;
        private ViewInterface listener;
        private boolean outsideTouchable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public CommonPopupWindow create() {
            // Inflated without a parent, so the root's layout_width and layout_height are not
            // applied; the popup size comes from width and height instead. setView must have been
            // called first.
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            CommonPopupWindow popupWindow = new CommonPopupWindow(view, width, height);
            // A background is needed for outside touches to reach the popup.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(outsideTouchable);
            if (animationStyle != -1) {
                popupWindow.setAnimationStyle(animationStyle);
            }
            if (listener != null) {
                // Runs last, once the popup is fully configured but before it is shown.
                listener.getChildView(view, layoutResId);
            }
            return popupWindow;
        }
    }
}
