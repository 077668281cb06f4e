/*
 * Fills trade-order rows with the order code, type name, time, status and amount from
 * TradeListBean, and colours the type label by the order's type.
 */
package com.lorlerio.financialapp.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.TradeListBean;
import com.lorlerio.financialapp.utils.DataUtils;

import java.util.List;

public class ExlusiveRecyclerViewAdpter extends BaseQuickAdapter<TradeListBean,BaseViewHolder>{

    public ExlusiveRecyclerViewAdpter(int layoutResId, List<TradeListBean> data) {
        super(layoutResId, data);
    }

    public ExlusiveRecyclerViewAdpter(List<TradeListBean> data) {
        super(data);
    }

    public ExlusiveRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, TradeListBean rowsBean) {

        // Null text fields are skipped, so a reused row can keep an earlier item's text for that
        // field.
        if (rowsBean.getOrderCode()!=null){
            holder.setText(R.id.tv_trading_flow_code,rowsBean.getOrderCode());//订单编号
        }
        if (rowsBean.getTypeName()!=null){
            holder.setText(R.id.tv_status,rowsBean.getTypeName());//状态
        }
        if (rowsBean.getCreateTime()!=null) {
            holder.setText(R.id.tv_trading_time_content, rowsBean.getCreateTime());//交易时间
        }
        if (rowsBean.getStatusName()!=null){
            holder.setText(R.id.tv_trading_status_content,rowsBean.getStatusName());//交易状态
        }
        // The amount is comma-formatted by DataUtils.addCommaDots and suffixed with 元.
        if (String.valueOf(rowsBean.getTotalPrice())!=null){
            holder.setText(R.id.tv_trading_amount_content, DataUtils.addCommaDots(rowsBean.getTotalPrice())+"元");//金额
        }
        // One of two backgrounds is set on each bind, so the colour is reset for a reused row:
        // "invest" picks the bfe shape, and any other type the ff5c5c shape.
        if (rowsBean.getType().equals("invest")){//当入参参数为invest时为申购
            holder.setBackgroundRes(R.id.tv_status,R.drawable.bfe_shape09);
        }else {
            holder.setBackgroundRes(R.id.tv_status,R.drawable.ff5c5c_shape09);
        }

    }
}
