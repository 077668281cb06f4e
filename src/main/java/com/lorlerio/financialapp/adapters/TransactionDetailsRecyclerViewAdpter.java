/*
 * Renders transaction-detail rows with the order code, type label, time, status, amount with a
 * yuan suffix, and a background behind the type label chosen from the order type.
 */
package com.lorlerio.financialapp.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.TransactionDetailsBean;
import com.lorlerio.financialapp.utils.DataUtils;

import java.util.List;

/**
 * Binds one transaction-detail row. A null code, type or time clears its field; the status is set
 * only when non-null, so a null status leaves the recycled view's earlier text.
 */
public class TransactionDetailsRecyclerViewAdpter extends BaseQuickAdapter<TransactionDetailsBean.RowsBean, BaseViewHolder> {
    /**
     * The constructors only pass the layout and data through to BaseQuickAdapter.
     */
    public TransactionDetailsRecyclerViewAdpter(int  layoutResId, List<TransactionDetailsBean.RowsBean> data) {
        super(layoutResId, data);
    }

    public TransactionDetailsRecyclerViewAdpter(List<TransactionDetailsBean.RowsBean> data) {
        super(data);
    }

    public TransactionDetailsRecyclerViewAdpter(int  layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder holder, TransactionDetailsBean.RowsBean bean) {
        if (bean.getOrderCode() != null) {
            holder.setText(R.id.tv_trading_flow_code, bean.getOrderCode());
        } else {
            holder.setText(R.id.tv_trading_flow_code, "");
        }
        if (bean.getOrderTypeDisp() != null) {
            holder.setText(R.id.tv_status, bean.getOrderTypeDisp());
        } else {
            holder.setText(R.id.tv_status, "");
        }
        if (bean.getOrderTime() != null) {
            holder.setText(R.id.tv_trading_time_content, bean.getOrderTime());
        } else {
            holder.setText(R.id.tv_trading_time_content, "");
        }
        if (bean.getOrderStatusDisp() != null) {
            // The status "transfer" is shown as a fixed label; any other status text is shown
            // unchanged.
            if (bean.getOrderStatusDisp().equals("transfer")) {
                holder.setText(R.id.tv_trading_status_content, "已转让");
            } else {
                holder.setText(R.id.tv_trading_status_content, bean.getOrderStatusDisp());
            }


        }
        if (String.valueOf(bean.getOrderAmount()) != null) {

            // The amount is formatted by DataUtils and then the yuan suffix is appended.
            holder.setText(R.id.tv_trading_amount_content, DataUtils.addCommaDots(bean.getOrderAmount())+"元");
        }
        // Only "invest" gets the first background and every other order type gets the second.
        // Order type must be non-null here, since equals is called on it.
        if (bean.getOrderType().equals("invest")) {
            holder.setBackgroundRes(R.id.tv_status, R.drawable.bfe_shape09);
        } else {
            holder.setBackgroundRes(R.id.tv_status, R.drawable.ff5c5c_shape09);
        }
    }
}
