/*
 * Models the home page payload as a tree: InfoBean holds three blocks, banner, notice and
 * bannerGroom, and each block holds a list of its own row type. BannerBean and BannerGroomBean
 * both name their row class RowsBean while NoticeBean uses RowsBeanX, so the two RowsBean types
 * must be qualified by their enclosing class when both are used in one file. Every nested class is
 * static, so any level can be created on its own, and the getters return the stored references.
 */
package com.lorlerio.financialapp.beans;

import java.util.List;

/**
 * Home page blocks from /cms/app/home, read through BaseHttpResult.getInfo().
 */
public class FirstBannerBean {
    /**
     * Each of the three blocks is null until set, so a caller reading, for example,
     * getBanner().getRows() needs a null check at both steps.
     */
    public static class InfoBean {
        private BannerBean banner;
        private NoticeBean notice;
        private BannerGroomBean bannerGroom;

        public BannerBean getBanner() {
            return banner;
        }

        public void setBanner(BannerBean banner) {
            this.banner = banner;
        }

        public NoticeBean getNotice() {
            return notice;
        }

        public void setNotice(NoticeBean notice) {
            this.notice = notice;
        }

        public BannerGroomBean getBannerGroom() {
            return bannerGroom;
        }

        public void setBannerGroom(BannerGroomBean bannerGroom) {
            this.bannerGroom = bannerGroom;
        }

        public static class BannerBean {
            /**
             * rows is null until set, so a caller must check for null before taking its size or
             * iterating it.
             */
            private List<RowsBean> rows;

            public List<RowsBean> getRows() {
                return rows;
            }

            public void setRows(List<RowsBean> rows) {
                this.rows = rows;
            }

            /**
             * imageUrl is a path; imageBGColor is "#RRGGBB".
             */
            public static class RowsBean {
                private String imageUrl;
                /**
                 * imageBGColor is not checked here, so a null or malformed value passes through
                 * unchanged to whatever parses it.
                 */
                private String imageBGColor;
                private String linkUrl;
                private String title;

                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public String getImageBGColor() {
                    return imageBGColor;
                }

                public void setImageBGColor(String imageBGColor) {
                    this.imageBGColor = imageBGColor;
                }

                public String getLinkUrl() {
                    return linkUrl;
                }

                public void setLinkUrl(String linkUrl) {
                    this.linkUrl = linkUrl;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

        public static class NoticeBean {
            /**
             * Notice rows carry only a title, unlike the banner rows, which also carry imageUrl
             * and linkUrl.
             */
            private List<RowsBeanX> rows;

            public List<RowsBeanX> getRows() {
                return rows;
            }

            public void setRows(List<RowsBeanX> rows) {
                this.rows = rows;
            }

            public static class RowsBeanX {
                private String title;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

        public static class BannerGroomBean {
            /**
             * This list holds BannerGroomBean.RowsBean, which lacks imageBGColor, so it is a
             * different type from the banner's rows, and the two lists can't be assigned to each
             * other.
             */
            private List<RowsBean> rows;

            public List<RowsBean> getRows() {
                return rows;
            }

            public void setRows(List<RowsBean> rows) {
                this.rows = rows;
            }

            /**
             * imageUrl is a path.
             */
            public static class RowsBean {
                private String imageUrl;
                private String linkUrl;
                private String title;

                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public String getLinkUrl() {
                    return linkUrl;
                }

                public void setLinkUrl(String linkUrl) {
                    this.linkUrl = linkUrl;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}
