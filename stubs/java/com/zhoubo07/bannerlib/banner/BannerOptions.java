/*
 * Small stand-in for the bannerlib banner library (com.zhoubo07.bannerlib), which no registry
 * serves. Written from this app's calls only: the settings of one banner, made with a builder on
 * the ConvenientBanner they are for. Gallery, corner and margin settings only shape the look.
 */
package com.zhoubo07.bannerlib.banner;

import com.zhoubo07.bannerlib.ConvenientBanner;
import com.zhoubo07.bannerlib.layoutmanager.ItemTransformerPageScroll;

import java.util.ArrayList;
import java.util.List;

public class BannerOptions {

    final ConvenientBanner banner;
    final double ratio;
    final List<String> bannerImgs;
    final int defultPic;
    final boolean hideIndicatorWithAlone;
    final boolean isGallery;
    final boolean isCorners;
    final boolean isGalleryAndSnapLeft;
    final int leftMarginPx;
    final int leftOffsetPx;
    final ItemTransformerPageScroll galleryItemTransformer;

    private BannerOptions(Builder b) {
        banner = b.banner;
        ratio = b.ratio;
        bannerImgs = b.bannerImgs == null ? new ArrayList<String>() : new ArrayList<>(b.bannerImgs);
        defultPic = b.defultPic;
        hideIndicatorWithAlone = b.hideIndicatorWithAlone;
        isGallery = b.isGallery;
        isCorners = b.isCorners;
        isGalleryAndSnapLeft = b.isGalleryAndSnapLeft;
        leftMarginPx = b.leftMarginPx;
        leftOffsetPx = b.leftOffsetPx;
        galleryItemTransformer = b.galleryItemTransformer;
    }

    public static Builder newBuilder(ConvenientBanner banner) {
        return new Builder(banner);
    }

    public static class Builder {
        private final ConvenientBanner banner;
        private double ratio;
        private List<String> bannerImgs;
        private int defultPic;
        private boolean hideIndicatorWithAlone;
        private boolean isGallery;
        private boolean isCorners;
        private boolean isGalleryAndSnapLeft;
        private int leftMarginPx;
        private int leftOffsetPx;
        private ItemTransformerPageScroll galleryItemTransformer;

        Builder(ConvenientBanner banner) {
            this.banner = banner;
        }

        /** Height as a share of the width. */
        public Builder ratio(double ratio) {
            this.ratio = ratio;
            return this;
        }

        public Builder bannerImgs(List<String> bannerImgs) {
            this.bannerImgs = bannerImgs;
            return this;
        }

        /** Picture shown while an image loads or when it fails; the last call wins. */
        public Builder defultPic(int defultPic) {
            this.defultPic = defultPic;
            return this;
        }

        /** Hides the page dots when there is only one image. */
        public Builder hideIndicatorWithAlone(boolean hide) {
            this.hideIndicatorWithAlone = hide;
            return this;
        }

        public Builder isGallery(boolean isGallery) {
            this.isGallery = isGallery;
            return this;
        }

        public Builder isCorners(boolean isCorners) {
            this.isCorners = isCorners;
            return this;
        }

        public Builder isGalleryAndSnapLeft(boolean snapLeft) {
            this.isGalleryAndSnapLeft = snapLeft;
            return this;
        }

        public Builder leftMarginPx(int px) {
            this.leftMarginPx = px;
            return this;
        }

        public Builder leftOffsetPx(int px) {
            this.leftOffsetPx = px;
            return this;
        }

        /** Told of every page scroll of the banner. */
        public Builder galleryItemTransformer(ItemTransformerPageScroll transformer) {
            this.galleryItemTransformer = transformer;
            return this;
        }

        public BannerOptions build() {
            return new BannerOptions(this);
        }
    }
}
