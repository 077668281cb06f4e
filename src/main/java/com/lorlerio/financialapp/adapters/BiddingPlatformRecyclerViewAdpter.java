/*
 * Renders bidding-platform trade records as list rows: BaseQuickAdapter hands convert each
 * ContentBean, and convert fills the flow code, a status caption derived from the trade type, the
 * creation time and the formatted amount. A null field leaves its view untouched, and the status
 * view gets the same background on every bind.
 */
package com.lorlerio.financialapp.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.BiddingPlatformBean;
import com.lorlerio.financialapp.utils.DataUtils;

import java.util.List;

public class BiddingPlatformRecyclerViewAdpter extends BaseQuickAdapter<BiddingPlatformBean.RespsBean.ContentBean, BaseViewHolder> {


    public BiddingPlatformRecyclerViewAdpter(int layoutResId, List<BiddingPlatformBean.RespsBean.ContentBean> data) {
        super(layoutResId, data);
    }

    public BiddingPlatformRecyclerViewAdpter(List<BiddingPlatformBean.RespsBean.ContentBean> data) {
        super(data);
    }

    public BiddingPlatformRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BiddingPlatformBean.RespsBean.ContentBean item) {
        if (item.getOid() != null) {
            helper.setText(R.id.tv_trading_flow_code, item.getOid());
        }

        // Six tradeType codes map to fixed captions covering deposits, tail payments, refunds and
        // sale income; any other code leaves tv_status as it was.
        if (item.getTradeType() != null) {
            if (item.getTradeType().equals("PAYDEPOSIT")) {
                helper.setText(R.id.tv_status, "缴纳保证金");
            } else if (item.getTradeType().equals("PAYFAILMONEY")) {
                helper.setText(R.id.tv_status, "缴纳尾款");
            } else if (item.getTradeType().equals("RETURNDEPOSIT")) {
                helper.setText(R.id.tv_status, "退保证金");
            } else if (item.getTradeType().equals("RETURNTAILMONEY")) {
                helper.setText(R.id.tv_status, "退尾款");
            } else if (item.getTradeType().equals("RETURNALLMONEY")) {
                helper.setText(R.id.tv_status, "退全款");
            } else if (item.getTradeType().equals("RECEIVEMONEY")) {
                helper.setText(R.id.tv_status, "货款收入");
            }
        }

        if (item.getCreateTime() != null) {
            helper.setText(R.id.tv_trading_time_content, item.getCreateTime());
        }

        if (String.valueOf(item.getTradeAmount()) != null) {
            // The amount goes through DataUtils.addCommaDots and then gets the yuan suffix 元.
            helper.setText(R.id.tv_trading_amount_content, DataUtils.addCommaDots(item.getTradeAmount()) + "元");
        }

        // This is set whatever the trade type, so the status badge looks the same on every row.
        helper.setBackgroundRes(R.id.tv_status, R.drawable.bfe_shape09);
    }
}
