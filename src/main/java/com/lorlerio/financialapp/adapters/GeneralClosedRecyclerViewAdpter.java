/*
 * Fills rows of a closed bond list, laying out each row by its status. "closed" rows show the
 * transfer date, principal plus interest and asset end date, with the ll_closed block visible.
 * "refunded" rows show the refund amount and date and hide that block.
 */
package com.lorlerio.financialapp.adapters;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.GeneralBondBean;
import com.lorlerio.financialapp.utils.DataUtils;
import com.lorlerio.financialapp.utils.TimeUtil;

import java.util.List;

public class GeneralClosedRecyclerViewAdpter extends BaseQuickAdapter<GeneralBondBean.CloseListBean,BaseViewHolder>{


    public GeneralClosedRecyclerViewAdpter(int layoutResId, List<GeneralBondBean.CloseListBean> data) {
        super(layoutResId, data);
    }

    public GeneralClosedRecyclerViewAdpter(List<GeneralBondBean.CloseListBean> data) {
        super(data);
    }

    public GeneralClosedRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, GeneralBondBean.CloseListBean rowsBean) {


        // A status other than these two changes nothing, so the row keeps its recycled content.
        if (rowsBean.getStatus().equals("closed")) {
            holder.setText(R.id.tv_title1, "受让生效日");
            holder.setText(R.id.tv_title2, "本息和");
            holder.setText(R.id.tv_title3, "资产到期日");

            if (rowsBean.getSetupDate() != null) {
                holder.setText(R.id.tv_setupDate1, TimeUtil.formatDate(rowsBean.getSetupDate()));//受让生效日
            }

            if (rowsBean.getPrincipalInterestTotal() != null) {
                holder.setText(R.id.tv_principalInterestTotal, DataUtils.addCommaDots(rowsBean.getPrincipalInterestTotal()) + "元");//本息和
            }

            if (rowsBean.getDurationPeriodEndDate() != null) {
                // The end date uses TimeUtil.formatDatfor, a different formatter from the
                // formatDate used for the other dates.
                holder.setText(R.id.tv_durationPeriodEndDate, TimeUtil.formatDatfor(rowsBean.getDurationPeriodEndDate()));//资产到期日
            }
            if (rowsBean.getProductName() != null) {
                holder.setText(R.id.tv_title, rowsBean.getProductName());//产品名称
            }
            holder.getView(R.id.ll_closed).setVisibility(View.VISIBLE);
        }else if (rowsBean.getStatus().equals("refunded")) {

            if (rowsBean.getProductName() != null) {
                holder.setText(R.id.tv_title, rowsBean.getProductName());//产品名称
            }

            // Only two titles are set here, so tv_title3 keeps its last text. The value views also
            // swap roles: tv_setupDate1 carries the amount with 元, and tv_principalInterestTotal
            // carries the formatted refund date.
            holder.setText(R.id.tv_title1, "退款金额");
            holder.setText(R.id.tv_title2, "退款日");

            if (rowsBean.getPrincipalInterestTotal()!=null) {
                holder.setText(R.id.tv_setupDate1, DataUtils.addCommaDots(rowsBean.getPrincipalInterestTotal()) + "元");//退款金额
            }

            if (rowsBean.getRefundDate()!=null) {
                holder.setText(R.id.tv_principalInterestTotal, TimeUtil.formatDate(rowsBean.getRefundDate()));//退款日
            }
            // Hiding ll_closed here and showing it in the closed branch keeps each reused holder
            // matched to its row's status.
            holder.getView(R.id.ll_closed).setVisibility(View.GONE);
        }
    }
}
