/*
 * Small stand-in for the bannerlib banner library (com.zhoubo07.bannerlib), which no registry
 * serves. Written from this app's calls only: process-wide banner settings, the image loader every
 * banner uses and the drawables of its page dots.
 */
package com.zhoubo07.bannerlib.banner;

public class BannerConfig {

    /** Loads one banner item into its view (an ImageView); context is the banner's Context. */
    public interface BannerDisplayImageHolder {
        void displayImage(Object context, Object view, SimpleImageBannerBean bean);
    }

    private static BannerDisplayImageHolder displayImageHolder;
    private static int resIndicatorSelectId;
    private static int resIndicatorUnselectId;

    public static void setBannerDisplayImageHolder(BannerDisplayImageHolder holder) {
        displayImageHolder = holder;
    }

    public static BannerDisplayImageHolder getBannerDisplayImageHolder() {
        return displayImageHolder;
    }

    public static void setResIndicatorSelectId(int resId) {
        resIndicatorSelectId = resId;
    }

    public static int getResIndicatorSelectId() {
        return resIndicatorSelectId;
    }

    public static void setResIndicatorUnselectId(int resId) {
        resIndicatorUnselectId = resId;
    }

    public static int getResIndicatorUnselectId() {
        return resIndicatorUnselectId;
    }
}
