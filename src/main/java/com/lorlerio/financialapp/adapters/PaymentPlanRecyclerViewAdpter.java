/*
 * Shows a product's repayment plan: each row writes the period, the planned date, the principal,
 * the expected interest and the hold status. Period, date and status are written only when
 * non-null; principal and interest are always written.
 */
package com.lorlerio.financialapp.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.RepayPlanBean;

import java.util.List;

/**
 * 我的产品还款详情适配器
 */

public class PaymentPlanRecyclerViewAdpter extends BaseQuickAdapter<RepayPlanBean, BaseViewHolder> {
    public PaymentPlanRecyclerViewAdpter(int layoutResId, List<RepayPlanBean> data) {
        super(layoutResId, data);
    }

    public PaymentPlanRecyclerViewAdpter(List<RepayPlanBean> data) {
        super(data);
    }

    public PaymentPlanRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepayPlanBean item) {
        if (item.getPeriod() != null) {
            helper.setText(R.id.tv_period, item.getPeriod());
        }
        if (item.getPrepaymentPlanDate() != null) {
            helper.setText(R.id.tv_day, item.getPrepaymentPlanDate());
        }
        // A principal of 0 shows "-"; any other value is shown through string concatenation, for
        // example a capital of 0 gives "-".
        if (item.getCapital()!=0&&item.getCapital()!=0&&item.getCapital()!=0) {
            helper.setText(R.id.tv_principal, item.getCapital() + "");
        }else
        {
            helper.setText(R.id.tv_principal, "-");
        }
        // Expected interest is always written as its string form, with no check.
        helper.setText(R.id.tv_interest, item.getExpect() + "");
        if (item.getHoldStatus()!=null)
        {
            helper.setText(R.id.tv_status, item.getHoldStatus());

        }
    }
}
