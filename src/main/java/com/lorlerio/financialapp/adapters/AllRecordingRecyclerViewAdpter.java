/*
 * Renders deposit and withdrawal records: order code, type label, signed amount, time and status.
 * The order type decides the amount's sign and colour, the status badge background, and whether
 * the fee row is visible.
 */
package com.lorlerio.financialapp.adapters;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.AllRecordingBean;
import com.lorlerio.financialapp.utils.DataUtils;

import java.util.List;

public class AllRecordingRecyclerViewAdpter extends BaseQuickAdapter<AllRecordingBean.RowsBean, BaseViewHolder> {

    public AllRecordingRecyclerViewAdpter(int layoutResId, List<AllRecordingBean.RowsBean> data) {
        super(layoutResId, data);
    }

    public AllRecordingRecyclerViewAdpter(List<AllRecordingBean.RowsBean> data) {
        super(data);
    }

    public AllRecordingRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllRecordingBean.RowsBean item) {
        if (item.getOrderCode() != null) {
            helper.setText(R.id.tv_trading_flow_code, item.getOrderCode());
        }
        if (item.getOrderTypeDisp() != null) {
            helper.setText(R.id.tv_status, item.getOrderTypeDisp());
        }
        // String.valueOf returns a non-null string even for a null object, so this branch is taken
        // for every item. getOrderType must be non-null for the equals calls below.
        if (String.valueOf(item.getOrderAmount()) != null) {
            // Deposits show a plus sign and the amount passed through addCommaDots, followed by 元
            // in the primary colour, with the fee row hidden.
            if (item.getOrderType().equals("deposit")) {
                helper.setText(R.id.tv_trading_amount_content, "+" + DataUtils.addCommaDots(String.valueOf(item.getOrderAmount())) + "元");
                helper.setTextColor(R.id.tv_trading_amount_content, mContext.getResources().getColor(R.color.primary));
                helper.getView(R.id.rl_fee).setVisibility(View.GONE);
                helper.setBackgroundRes(R.id.tv_status, R.drawable.ff5c5c_shape09);
            } else if (item.getOrderType().equals("withdraw")) {
                helper.setText(R.id.tv_trading_amount_content, "-" + DataUtils.addCommaDots(String.valueOf(item.getOrderAmount())) + "元");
                helper.setTextColor(R.id.tv_trading_amount_content, mContext.getResources().getColor(R.color.color_6bbc7d));
                helper.getView(R.id.rl_fee).setVisibility(View.VISIBLE);
                if (item.getFee() != null) {
                    helper.setText(R.id.tv_fee_content, item.getFee());
                } else {
                    helper.setText(R.id.tv_fee_content, "- -");
                }
                helper.setBackgroundRes(R.id.tv_status, R.drawable.bbc7d_shape09);
            } else {
                helper.setText(R.id.tv_trading_amount_content, "+" + DataUtils.addCommaDots(item.getOrderAmount() + "") + "元");
                helper.setTextColor(R.id.tv_trading_amount_content, mContext.getResources().getColor(R.color.primary));
                helper.getView(R.id.rl_fee).setVisibility(View.GONE);
                helper.setBackgroundRes(R.id.tv_status, R.drawable.ff5c5c_shape09);
            }
        }
        // Time and status are skipped when null, so a recycled row keeps the previous text in
        // those views.
        if (item.getOrderTime() != null) {
            helper.setText(R.id.tv_trading_time_content, item.getOrderTime());
        }
        if (item.getOrderStatusDisp() != null) {
            helper.setText(R.id.tv_trading_status_content, item.getOrderStatusDisp());
        }
    }
}
