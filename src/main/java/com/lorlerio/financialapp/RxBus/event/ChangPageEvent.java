package com.lorlerio.financialapp.RxBus.event;

/**
 * 页面切换事件
 * Tags in use: minePage, firstPage, organMinePage, product, productZone, withdraw.
 */
public class ChangPageEvent {

    private String pageTag;

    public String getPageTag() {
        return pageTag;
    }

    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }
}
