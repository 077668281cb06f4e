/*
 * Fills one repayment-plan row. The period is fixed, the planned date falls back to "-", and the
 * actual date, capital and expect values are shown only when an actual date exists. Zero amounts
 * are shown as "-".
 */
package com.lorlerio.financialapp.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.RepayPlanBean;

import java.util.List;

public class HoldingPaymentPlanRecyclerViewAdpter extends BaseQuickAdapter<RepayPlanBean, BaseViewHolder> {
    public HoldingPaymentPlanRecyclerViewAdpter(int layoutResId, List<RepayPlanBean> data) {
        super(layoutResId, data);
    }

    public HoldingPaymentPlanRecyclerViewAdpter(List<RepayPlanBean> data) {
        super(data);
    }

    public HoldingPaymentPlanRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepayPlanBean item) {
        // The period column shows "1/1" for every item, whatever the plan contains.
        helper.setText(R.id.tv_period, "1/1");
        if (item.getPrepaymentPlanDate() != null) {
            helper.setText(R.id.tv_day, item.getPrepaymentPlanDate());
        } else {
            helper.setText(R.id.tv_day, "-");
        }


        if (item.getActualPrepaymentPlanDate() != null) {
           // The actual date goes into tv_principal, capital into tv_interest and expect into
           // tv_status.
           helper.setText(R.id.tv_principal, item.getActualPrepaymentPlanDate());

            // 0, 0.0 and 0.00 are the same numeric value, so the three tests together just reject
            // zero. Any nonzero capital is shown through string concatenation.
            if (item.getCapital() != 0 && item.getCapital() != 0.0 && item.getCapital() != 0.00) {
                helper.setText(R.id.tv_interest, item.getCapital()+"");
            } else {
                helper.setText(R.id.tv_interest, "-");
            }

            if (item.getExpect() != 0 && item.getExpect() != 0.0 && item.getExpect() != 0.00) {
                helper.setText(R.id.tv_status,item.getExpect()+"");
            } else {
                helper.setText(R.id.tv_status, "-");
            }

        } else {
            // Without an actual date, all three columns show "-" even if capital or expect is
            // nonzero.
            helper.setText(R.id.tv_principal, "-");
            helper.setText(R.id.tv_interest, "-");
            helper.setText(R.id.tv_status, "-");
        }
    }
}
