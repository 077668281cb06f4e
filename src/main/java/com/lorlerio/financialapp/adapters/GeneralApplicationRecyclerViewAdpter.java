/*
 * Fills rows of a bond application list, switching between a refunding layout and a normal one by
 * the row's status. Refunding rows prefix the product name, relabel two columns for the refund
 * total and expected arrival date, and hide the ll_general block. All other rows show that block
 * with the confirmed and accepted amounts and a setup date.
 */
package com.lorlerio.financialapp.adapters;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.GeneralBondBean;
import com.lorlerio.financialapp.utils.DataUtils;
import com.lorlerio.financialapp.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class GeneralApplicationRecyclerViewAdpter extends BaseQuickAdapter<GeneralBondBean.ApplyListBean,BaseViewHolder>{


    public GeneralApplicationRecyclerViewAdpter(int layoutResId, List<GeneralBondBean.ApplyListBean> data) {
        super(layoutResId, data);
    }

    public GeneralApplicationRecyclerViewAdpter(List<GeneralBondBean.ApplyListBean> data) {
        super(data);
    }

    /**
     * The unchecked cast lets a list of any ApplyListBean subtype be passed; the base adapter then
     * holds it as a List of ApplyListBean.
     */
    @SuppressWarnings("unchecked")
    public GeneralApplicationRecyclerViewAdpter(int layoutResId, ArrayList<? extends GeneralBondBean.ApplyListBean> list) {
        super(layoutResId, (List<GeneralBondBean.ApplyListBean>) list);
    }

    @Override
    protected void convert(BaseViewHolder holder, GeneralBondBean.ApplyListBean rowsBean) {

        if (rowsBean.getStatus().equals("refunding")){
            if (rowsBean.getProductName()!=null) {
                holder.setText(R.id.tv_title,"退款中：   " + rowsBean.getProductName());
            }
            holder.setText(R.id.tv_title1,"本息退额（元）");
            holder.setText(R.id.tv_title2,"预计到账日期");
            // In this branch the views named for the confirmed and accepted amounts are reused for
            // the refund total and the formatted setup date.
            if (rowsBean.getPrincipalInterestTotal()!=null) {
                holder.setText(R.id.tv_confirmAmount, DataUtils.addCommaDots(rowsBean.getPrincipalInterestTotal()));//本息退额
            }

            if (rowsBean.getSetupDate()!=null){
                holder.setText(R.id.tv_acceptedAmount,TimeUtil.formatDate(rowsBean.getSetupDate()));//预计到账日期
            }
            holder.getView(R.id.ll_general).setVisibility(View.GONE);
        }else {
            // Visibility and both titles are set again here; otherwise a holder last used for a
            // refunding row would keep its labels and hidden block.
            holder.getView(R.id.ll_general).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_title1, "确认金额");
            holder.setText(R.id.tv_title2, "受理金额");
            if (rowsBean.getConfirmAmount()!=null) {
                holder.setText(R.id.tv_confirmAmount, DataUtils.addCommaDots(rowsBean.getConfirmAmount()));//确认金额
            }

            if (rowsBean.getAcceptedAmount()!=null){
                holder.setText(R.id.tv_acceptedAmount,DataUtils.addCommaDots(rowsBean.getAcceptedAmount()));//受理金额
            }

            if (rowsBean.getSetupDate()!=null) {
                holder.setText(R.id.tv_setupDate, TimeUtil.formatDate(rowsBean.getSetupDate()));//产品提交时间
            }

            if (rowsBean.getProductName()!=null) {
                holder.setText(R.id.tv_title, rowsBean.getProductName());//产品名称
            }
        }
    }
}
