/*
 * Fills order rows of the debt-swap list with the code, type text, time, status and amount, plus a
 * background chosen by order type and an optional voucher line. The voucher line appears only for
 * subscription orders that carry a coupon type.
 */
package com.lorlerio.financialapp.adapters;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.GeneralDebtSwapBean;
import com.lorlerio.financialapp.utils.DataUtils;

import java.util.List;

/**
 * 开放赠标我的债转的适配器
 */

public class GeneralDebtSwapRecyclerViewAdpter extends BaseQuickAdapter<GeneralDebtSwapBean.RowsBean,BaseViewHolder> {


    public GeneralDebtSwapRecyclerViewAdpter(int layoutResId, List<GeneralDebtSwapBean.RowsBean> data) {
        super(layoutResId, data);
    }

    public GeneralDebtSwapRecyclerViewAdpter(List<GeneralDebtSwapBean.RowsBean> data) {
        super(data);
    }

    public GeneralDebtSwapRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, GeneralDebtSwapBean.RowsBean rowsBean) {

        if (rowsBean.getOrderCode()!=null){
            holder.setText(R.id.tv_trading_flow_code,rowsBean.getOrderCode());//订单编号
        }
        if (rowsBean.getOrderTypeDesc()!=null){
            holder.setText(R.id.tv_status,rowsBean.getOrderTypeDesc());//申购，赎回类型
        }
        if (rowsBean.getOrderTime()!=null) {
            holder.setText(R.id.tv_trading_time_content, rowsBean.getOrderTime());//交易时间
        }
        if (rowsBean.getOrderStatusDesc()!=null){
            holder.setText(R.id.tv_trading_status_content,rowsBean.getOrderStatusDesc());//交易状态
        }
        // The amount is comma-formatted by DataUtils.addCommaDots and suffixed with 元.
        if (String.valueOf(rowsBean.getOrderAmount())!=null){
            holder.setText(R.id.tv_trading_amount_content, DataUtils.addCommaDots(rowsBean.getOrderAmount())+"元");//金额
        }
        // One of two backgrounds is set on every bind: "invest" gets the bfe shape, and any other
        // type the ff5c5c shape.
        if (rowsBean.getOrderType().equals("invest")){//当入参参数为invest时为申购
            holder.setBackgroundRes(R.id.tv_status,R.drawable.bfe_shape09);
        }else {
            holder.setBackgroundRes(R.id.tv_status,R.drawable.ff5c5c_shape09);
        }


        // The voucher line is hidden first so a reused holder that showed a voucher does not keep
        // it; the branches below only ever make it visible.
        holder.getView(R.id.rl_voucher).setVisibility(View.GONE);
        if (rowsBean.getOrderTypeDesc().equals("申购")) {

            if (rowsBean.getCouponType() != null) {

                    holder.getView(R.id.rl_voucher).setVisibility(View.VISIBLE);
                    // Type "coupon" is labelled 代金券 and every other non-null type 加息券; both show
                    // the coupon amount through the same comma formatter.
                    if (rowsBean.getCouponType().equals("coupon")) {

                        holder.setText(R.id.tv_voucher, "代金券");
                        holder.setText(R.id.tv_voucher_content, DataUtils.addCommaDots(rowsBean.getCouponAmount()));
                    } else {

                        holder.setText(R.id.tv_voucher, "加息券");
                        holder.setText(R.id.tv_voucher_content, DataUtils.addCommaDots(rowsBean.getCouponAmount()));
                    }


            }
        }


    }
}
