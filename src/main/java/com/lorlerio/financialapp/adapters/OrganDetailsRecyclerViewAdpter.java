/*
 * Lists an institution's transactions: each row shows the order code, a type label, the time, a
 * status text and the volume in yuan. The label's background is chosen by order type, one drawable
 * for "invest" and another for every other type. Code, type label and time are cleared before each
 * bind; the status text, amount and background are only overwritten.
 */
package com.lorlerio.financialapp.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.TransactionDetailsBean;
import com.lorlerio.financialapp.utils.DataUtils;

import java.util.List;

/**
 * 机构详情交易记录适配器
 */

public class OrganDetailsRecyclerViewAdpter extends BaseQuickAdapter<TransactionDetailsBean.RowsBean, BaseViewHolder> {
    public OrganDetailsRecyclerViewAdpter(int layoutResId, List<TransactionDetailsBean.RowsBean> data) {
        super(layoutResId, data);
    }

    public OrganDetailsRecyclerViewAdpter(List<TransactionDetailsBean.RowsBean> data) {
        super(data);
    }

    public OrganDetailsRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionDetailsBean.RowsBean item) {
        // A reused row must not keep the code, type or time of the row it showed before.
        helper.setText(R.id.tv_trading_flow_code, "");
        helper.setText(R.id.tv_status, "");
        helper.setText(R.id.tv_trading_time_content, "");
        if (item.getOrderCode() != null) {
            helper.setText(R.id.tv_trading_flow_code, item.getOrderCode());
        }
        if (item.getOrderTypeStr() != null) {
            helper.setText(R.id.tv_status, item.getOrderTypeStr());
        }

        if (item.getOrderTime() != null) {
            helper.setText(R.id.tv_trading_time_content, item.getOrderTime());
        }
        // Not cleared above, so a null status keeps the reused row's old text.
        if (item.getOrderStatusStr()!=null)
        {
            helper.setText(R.id.tv_trading_status_content, item.getOrderStatusStr());
        }
        if (String.valueOf(item.getOrderVolume())!=null)
        {
            // The volume is formatted by DataUtils.addCommaDots and suffixed with "元", the yuan
            // unit.
            helper.setText(R.id.tv_trading_amount_content, DataUtils.addCommaDots(item.getOrderVolume())+"元");
        }

        // "invest" selects bfe_shape09 for the type label and any other non-null type selects
        // ff5c5c_shape09; a null type leaves the previous background.
        if (item.getOrderType()!=null)
        {
            if(item.getOrderType().equals("invest"))
            {
                helper.setBackgroundRes(R.id.tv_status, R.drawable.bfe_shape09);
            }else
            {
                helper.setBackgroundRes(R.id.tv_status, R.drawable.ff5c5c_shape09);
            }
        }
    }
}
