/*
 * Lists holding rows for organisations: for each RowsBean, convert writes the organisation name
 * and two share counts, the ordered volume and the transferable amount. Each count is formatted
 * with DataUtils.addCommaDots and suffixed with 份; a null field is skipped and its view keeps what
 * it last held.
 */
package com.lorlerio.financialapp.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.BusinessHoldingBean;
import com.lorlerio.financialapp.utils.DataUtils;

import java.util.List;

public class BusinessHoldingRecyclerViewAdpter extends BaseQuickAdapter<BusinessHoldingBean.RowsBean, BaseViewHolder> {


    public BusinessHoldingRecyclerViewAdpter(int layoutResId, List<BusinessHoldingBean.RowsBean> data) {
        super(layoutResId, data);
    }

    public BusinessHoldingRecyclerViewAdpter(List<BusinessHoldingBean.RowsBean> data) {
        super(data);
    }

    public BusinessHoldingRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessHoldingBean.RowsBean item) {
        if (item.getOrganName() != null) {
            helper.setText(R.id.tv_business_holding_title, item.getOrganName());
        }
        // Both counts use the same formatter, so a change to DataUtils.addCommaDots alters both
        // columns together.
        if (item.getOrderVolume() != null) {
            helper.setText(R.id.tv_corporate_share, DataUtils.addCommaDots(item.getOrderVolume()) + "份");
        }
        if (item.getTransferableAmount() != null) {
            helper.setText(R.id.tv_transferable_enterprise_share, DataUtils.addCommaDots(item.getTransferableAmount()) + "份");
        }

    }
}
