package com.lorlerio.financialapp.RxBus.event;

/**
 * 交易明细筛选事件
 * The tag is the picked type text (e.g. 全部, 申购, 赎回) or "交易类型" for a product change.
 */
public class AllTransactionEvent {

    private String pageTag;

    public String getPageTag() {
        return pageTag;
    }

    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }
}
