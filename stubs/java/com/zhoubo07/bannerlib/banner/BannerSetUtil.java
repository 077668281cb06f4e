/*
 * Small stand-in for the bannerlib banner library (com.zhoubo07.bannerlib), which no registry
 * serves. Written from this app's calls only: fills a banner from its options and reports taps.
 */
package com.zhoubo07.bannerlib.banner;

import com.zhoubo07.bannerlib.ConvenientBanner;

public class BannerSetUtil {

    /** position is the index of the tapped image in the options' image list. */
    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    public static void setBanner(BannerOptions options, OnBannerItemClickListener listener) {
        ConvenientBanner banner = options.banner;
        if (banner == null) {
            return;
        }
        banner.setRatio(options.ratio);
        banner.setItemTransformer(options.galleryItemTransformer);
        banner.setOnItemClickListener(listener);
        banner.setPages(options.bannerImgs, options.defultPic, options.hideIndicatorWithAlone);
    }
}
