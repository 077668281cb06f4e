/*
 * Lists cash red-envelope transactions. setType stores a trade-type array and a caption, and
 * convert reads the first element of that array to decide whether the name line shows and which
 * status caption a row gets. A row of type "4" takes the caller's clickType caption instead of the
 * fixed one.
 */
package com.lorlerio.financialapp.adapters;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.CashRedEnvelopeBean;
import com.lorlerio.financialapp.utils.DataUtils;

import java.util.List;

public class CashRedEnvelopeRecyclerViewAdpter extends BaseQuickAdapter<CashRedEnvelopeBean.RowsBean, BaseViewHolder> {

    /**
     * Only element 0 is read; setType has to be called with a non-empty array before any row
     * binds, because convert reads it without a check.
     */
    private String[] tradeType;
    private String clickType;

    public CashRedEnvelopeRecyclerViewAdpter(int layoutResId, List<CashRedEnvelopeBean.RowsBean> data) {
        super(layoutResId, data);

    }

    public CashRedEnvelopeRecyclerViewAdpter(List<CashRedEnvelopeBean.RowsBean> data) {
        super(data);
    }

    public CashRedEnvelopeRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }


    public void setType(String[] trade,String clickType) {
        this.tradeType=trade;
        this.clickType = clickType;
    }


    @Override
    protected void convert(BaseViewHolder helper, CashRedEnvelopeBean.RowsBean item) {

        // "3" hides the rl_one name line entirely; any other value shows it and fills it with the
        // item name.
        if (tradeType[0].equals("3")){
            helper.getView(R.id.rl_one).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.rl_one).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_trading_flow_code, item.getName());
        }

        if (item.getAmount()!=null){
            helper.setText(R.id.tv_trading_amount_content, DataUtils.addCommaDots(item.getAmount())+"元");
        }

        if (item.getUpdateTime() != null) {
            helper.setText(R.id.tv_trading_time_content, item.getUpdateTime());
        }

        // Example: with tradeType[0] "2", a row of type "4" shows clickType and any other type
        // shows 现金红包领取; under "3" every row shows the refund caption whatever its type.
        if (tradeType[0].equals("1")){
            if (item.getType().equals("4")){
                helper.setText(R.id.tv_status, clickType);
            }else {
                helper.setText(R.id.tv_status, "现金红包发送");
            }
        } else if (tradeType[0].equals("2")){
            if (item.getType().equals("4")){
                helper.setText(R.id.tv_status, clickType);
            }else {
                helper.setText(R.id.tv_status, "现金红包领取");
            }
        } else if (tradeType[0].equals("3")){
            helper.setText(R.id.tv_status, "现金红包退款");
        }

        helper.setBackgroundRes(R.id.tv_status, R.drawable.bfe_shape09);
    }
}
