/*
 * Fills dividend record rows with a formatted creation time and a comma-formatted total price;
 * BaseQuickAdapter calls convert for each bound row.
 */
package com.lorlerio.financialapp.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.DividendRecordBean;
import com.lorlerio.financialapp.utils.DataUtils;
import com.lorlerio.financialapp.utils.UiUtils;

import java.util.List;

public class DividendRecordRecyclerViewAdpter extends BaseQuickAdapter<DividendRecordBean, BaseViewHolder> {

    public DividendRecordRecyclerViewAdpter(int layoutResId, List<DividendRecordBean> data) {
        super(layoutResId, data);
    }

    public DividendRecordRecyclerViewAdpter(List<DividendRecordBean> data) {
        super(data);
    }

    public DividendRecordRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, DividendRecordBean rowsBean) {

        if (rowsBean.getCreateTime() != null) {
            // The creation time is reformatted by UiUtils.simpleDateFormatTime. A null time skips
            // the set, and the recycled row keeps its earlier text.
            holder.setText(R.id.tv_time, UiUtils.simpleDateFormatTime(rowsBean.getCreateTime()));
        }

        // The total price is shown with no currency suffix, unlike the other adapters here that
        // append 元.
        if (rowsBean.getTotalPrice()!=null) {
            //金额
            holder.setText(R.id.tv_money, DataUtils.addCommaDots(rowsBean.getTotalPrice()));
        }


    }
}
