/*
 * Fills an invitation ranking list: each row writes the phone number, real name and recommend
 * count straight from the row bean into three text views. The constructors only forward the layout
 * and data to BaseQuickAdapter.
 */
package com.lorlerio.financialapp.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.BeanRankList;

import java.util.List;

public class InviteRankListAdapter extends BaseQuickAdapter<BeanRankList.RowsBean, BaseViewHolder> {
    public InviteRankListAdapter(int layoutResId, List<BeanRankList.RowsBean> data) {
        super(layoutResId, data);
    }

    public InviteRankListAdapter(List<BeanRankList.RowsBean> data) {
        super(data);
    }

    public InviteRankListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanRankList.RowsBean item) {
        // The values are passed as they come, with no null checks or formatting.
        helper.setText(R.id.tv_phone, item.getPhoneNum())
                .setText(R.id.tv_name, item.getRealName())
                .setText(R.id.tv_account, item.getRecommendCount());
    }
}
