/*
 * Lists revenue details: each row shows the confirm time, formatted by UiUtils, and the allocated
 * income with thousands separators. Each value is written only when non-null.
 */
package com.lorlerio.financialapp.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.RevenueBreakDownBean;
import com.lorlerio.financialapp.utils.DataUtils;
import com.lorlerio.financialapp.utils.UiUtils;

import java.util.List;

/**
 * 收益明细适配器
 */

public class RevenueBreakDownRecyclerViewAdpter extends BaseQuickAdapter<RevenueBreakDownBean, BaseViewHolder> {
    private String name;
    private String prefix;

    public RevenueBreakDownRecyclerViewAdpter(int layoutResId, List<RevenueBreakDownBean> data) {
        super(layoutResId, data);
    }

    public RevenueBreakDownRecyclerViewAdpter(List<RevenueBreakDownBean> data) {
        super(data);
    }

    public RevenueBreakDownRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RevenueBreakDownBean item) {
        if (item.getConfirmTime() != null) {

            // UiUtils.simpleDateFormatTime turns the raw confirm time into display text.
            helper.setText(R.id.tv_time,UiUtils.simpleDateFormatTime(item.getConfirmTime()));
        }
        if (item.getAllocateIncome() != null) {
            // No unit is appended; the amount only gets separators from DataUtils.addCommaDots.
            helper.setText(R.id.tv_money, DataUtils.addCommaDots(item.getAllocateIncome()));
        }
    }
}
