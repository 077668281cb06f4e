package com.lorlerio.financialapp.beans;

/**
 * Row type of businessBanner. No screen calls that endpoint, so the row has no fields.
 */
public class BusinessBannerBean {
    public static class RowsBean {
    }
}
