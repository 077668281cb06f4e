/*
 * Small stand-in for the bannerlib banner library (com.zhoubo07.bannerlib), which no registry
 * serves. Written from this app's calls only: one banner item, an image address with the picture
 * shown while it loads or when it fails.
 */
package com.zhoubo07.bannerlib.banner;

public class SimpleImageBannerBean {

    private final String bannerImageUrl;
    private final int bannerImageDefult;

    public SimpleImageBannerBean(String bannerImageUrl, int bannerImageDefult) {
        this.bannerImageUrl = bannerImageUrl;
        this.bannerImageDefult = bannerImageDefult;
    }

    public String getBannerImageUrl() {
        return bannerImageUrl;
    }

    public int getBannerImageDefult() {
        return bannerImageDefult;
    }
}
