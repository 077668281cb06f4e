/*
 * Renders investment transaction rows in two layouts. When the order type label is present, the
 * row is treated as an order, and its order type picks the badge background. When the label is
 * absent, the row is treated as a payout, and its income way (ONCE, QUARTERLY or anything else)
 * decides which label and fields show. Both layouts start from the reset views, fill only non-null
 * fields, and show 已转让 for a status of transfer.
 */
package com.lorlerio.financialapp.adapters;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.TransactionDetailsBean;
import com.lorlerio.financialapp.utils.DataUtils;

import java.util.List;

public class AllTransactionDetailsRecyclerViewAdpter extends BaseQuickAdapter<TransactionDetailsBean.RowsBean, BaseViewHolder> {

    public AllTransactionDetailsRecyclerViewAdpter(int layoutResId, List<TransactionDetailsBean.RowsBean> data) {
        super(layoutResId, data);
    }

    public AllTransactionDetailsRecyclerViewAdpter(List<TransactionDetailsBean.RowsBean> data) {
        super(data);
    }

    public AllTransactionDetailsRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionDetailsBean.RowsBean item) {
        // A reused row must not keep the code, type, time, transfer amount and fee of the row it
        // showed before.
        helper.setText(R.id.tv_trading_flow_code, "");
        helper.setText(R.id.tv_status, "");
        helper.setText(R.id.tv_trading_time_content, "");
        helper.getView(R.id.rl_amount).setVisibility(View.GONE);
        helper.getView(R.id.rl_fee).setVisibility(View.GONE);
        // Whether getOrderTypeDisp is null decides between the order layout and the payout layout.
        if (item.getOrderTypeDisp() != null) {
            if (item.getOrderCode() != null) {
                helper.setText(R.id.tv_trading_flow_code, item.getOrderCode());
            }
            if (item.getOrderTypeDisp() != null) {
                helper.setText(R.id.tv_status, item.getOrderTypeDisp());
            }
            if (item.getOrderTime() != null) {
                helper.setText(R.id.tv_trading_time_content, item.getOrderTime());
            }
            // The status view is not part of the reset above, so a null status keeps whatever the
            // recycled row showed before.
            if (item.getOrderStatusDisp() != null) {
                if (item.getOrderStatusDisp().equals("transfer")) {
                    helper.setText(R.id.tv_trading_status_content, "已转让");
                } else {
                    helper.setText(R.id.tv_trading_status_content, item.getOrderStatusDisp());
                }
            }
            // String.valueOf never yields null, so the amount is always written. getOrderAmount is
            // passed to addCommaDots directly here, without conversion to a String.
            if (String.valueOf(item.getOrderAmount()) != null) {
                helper.setText(R.id.tv_trading_amount_content, DataUtils.addCommaDots(item.getOrderAmount()) + "元");

            }
            // getOrderType must be non-null here. invest gets the bfe_shape09 badge; every other
            // type gets ff5c5c_shape09.
            if (item.getOrderType().equals("invest")) {
                helper.setBackgroundRes(R.id.tv_status, R.drawable.bfe_shape09);
            } else {
                helper.setBackgroundRes(R.id.tv_status, R.drawable.ff5c5c_shape09);
            }
        } else {
            // getIncomeWay must be non-null on the payout layout, since equals is called on it
            // directly. The comparison is case-sensitive.
            if (item.getIncomeWay().equals("ONCE")) {
                // The amount and fee rows are made visible only for ONCE payouts that carry a
                // transfer amount.
                if (item.getTransferAmount() != null) {
                    helper.getView(R.id.rl_amount).setVisibility(View.VISIBLE);
                    helper.getView(R.id.rl_fee).setVisibility(View.VISIBLE);
                    if (item.getTransferAmount() != null) {
                        helper.setText(R.id.tv_amount_content, DataUtils.addCommaDots(String.valueOf(item.getTransferAmount())) + "元");
                    }
                    // A null service fee leaves tv_fee_content unchanged even though the fee row
                    // was just made visible.
                    if (item.getServiceFee() != null) {
                        helper.setText(R.id.tv_fee_content, DataUtils.addCommaDots(item.getServiceFee()) + "元");
                    }
                }
                if (item.getOrderCode() != null) {
                    helper.setText(R.id.tv_trading_flow_code, item.getOrderCode());
                }
                if (String.valueOf(item.getOrderAmount()) != null) {
                    helper.setText(R.id.tv_trading_amount_content, DataUtils.addCommaDots(item.getOrderAmount()) + "元");
                }
                if (item.getOrderTime() != null) {
                    helper.setText(R.id.tv_trading_time_content, item.getOrderTime());
                }
                if (item.getOrderStatusDisp() != null) {
                    if (item.getOrderStatusDisp().equals("transfer")) {
                        helper.setText(R.id.tv_trading_status_content, "已转让");
                    } else {
                        helper.setText(R.id.tv_trading_status_content, item.getOrderStatusDisp());
                    }
                }
                // Only ONCE payouts take their badge text from the item. The QUARTERLY branch and
                // the fallback branch write fixed labels instead.
                if (item.getOrderTypeDisp() != null) {
                    helper.setText(R.id.tv_status, item.getOrderTypeDisp());
                }
            } else if (item.getIncomeWay().equals("QUARTERLY")) {
                if (item.getOrderCode() != null) {
                    helper.setText(R.id.tv_trading_flow_code, item.getOrderCode());
                }
                if (String.valueOf(item.getOrderAmount()) != null) {
                    helper.setText(R.id.tv_trading_amount_content, DataUtils.addCommaDots(item.getOrderAmount()) + "元");
                }
                if (item.getOrderTime() != null) {
                    helper.setText(R.id.tv_trading_time_content, item.getOrderTime());
                }
                if (item.getOrderStatusDisp() != null) {
                    if (item.getOrderStatusDisp().equals("transfer")) {
                        helper.setText(R.id.tv_trading_status_content, "已转让");
                    } else {
                        helper.setText(R.id.tv_trading_status_content, item.getOrderStatusDisp());
                    }
                }
                // Fixed label for quarterly principal and interest, written regardless of the
                // item's fields.
                helper.setText(R.id.tv_status, "还本付息");
            } else {
                if (item.getOrderCode() != null) {
                    helper.setText(R.id.tv_trading_flow_code, item.getOrderCode());
                }
                if (String.valueOf(item.getOrderAmount()) != null) {
                    helper.setText(R.id.tv_trading_amount_content, DataUtils.addCommaDots(item.getOrderAmount()) + "元");
                }
                if (item.getOrderTime() != null) {
                    helper.setText(R.id.tv_trading_time_content, item.getOrderTime());
                }
                if (item.getOrderStatusDisp() != null) {
                    if (item.getOrderStatusDisp().equals("transfer")) {
                        helper.setText(R.id.tv_trading_status_content, "已转让");
                    } else {
                        helper.setText(R.id.tv_trading_status_content, item.getOrderStatusDisp());
                    }
                }
                // Fixed interest label for every income way that reaches this branch.
                helper.setText(R.id.tv_status, "付息");
            }
        }
    }
}
