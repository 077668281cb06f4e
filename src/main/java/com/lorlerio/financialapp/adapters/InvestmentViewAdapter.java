/*
 * Shows investment transactions in a list: convert writes each row's order time, a plus-signed
 * formatted amount and a labelled status into the item's text views. The constructors forward the
 * layout and data to BaseQuickAdapter, which drives convert.
 */
package com.lorlerio.financialapp.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.TransactionDetailsBean;
import com.lorlerio.financialapp.utils.DataUtils;

import java.util.List;

public class InvestmentViewAdapter extends BaseQuickAdapter<TransactionDetailsBean.RowsBean, BaseViewHolder> {
    private String type;
    public InvestmentViewAdapter(int layoutResId, List<TransactionDetailsBean.RowsBean> data) {
        super(layoutResId, data);
    }

    public InvestmentViewAdapter(List<TransactionDetailsBean.RowsBean> data) {
        super(data);
    }

    public InvestmentViewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionDetailsBean.RowsBean item) {
        // Only the day text is reset first; money and status are written only when their value is
        // present.
        helper.setText(R.id.tv_day,"");
        if (item.getOrderTime()!=null)
        {
            helper.setText(R.id.tv_day,item.getOrderTime());
        }
        if (item.getOrderAmount()!=null)
        {
            // The amount is formatted by DataUtils.dataFormat and prefixed with "+", marking money
            // coming in.
            helper.setText(R.id.tv_money,"+"+ DataUtils.dataFormat(item.getOrderAmount()));
        }
        if (item.getOrderStatusDisp()!=null)
        {
            helper.setText(R.id.tv_status,"交易状态："+ item.getOrderStatusDisp());
        }
    }
}
