/*
 * Shows each holding's product name and its total price in yuan, trimming a fractional part that
 * is only zeros.
 */
package com.lorlerio.financialapp.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.HoldListBean;

import java.util.List;

public class HoldRecyclerViewAdpter extends BaseQuickAdapter<HoldListBean, BaseViewHolder> {
    public HoldRecyclerViewAdpter(int layoutResId, List<HoldListBean> data) {
        super(layoutResId, data);
    }

    public HoldRecyclerViewAdpter(List<HoldListBean> data) {
        super(data);
    }

    public HoldRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HoldListBean item) {
        // Product name and total price are set without null checks. totalPrice must be non-null
        // because endsWith is called on it.
        helper.setText(R.id.tv_assets_name,item.getProductName());
        // Drop a zero-only fractional part from the total price
        if (item.getTotalPrice().endsWith(".0")||item.getTotalPrice().endsWith(".00")||item.getTotalPrice().endsWith(".000")||item.getTotalPrice().endsWith(".0000")) {
            // "1200.00" matches and becomes "1200元", while "1200.50" falls to the else branch as
            // "1200.50元". Only one to four zeros are trimmed, so "1200.00000" is shown unchanged.
            helper.setText(R.id.tv_transfer, item.getTotalPrice().split("\\.")[0]+"元");
        }else {
            helper.setText(R.id.tv_transfer, item.getTotalPrice()+"元");
        }
    }
}
