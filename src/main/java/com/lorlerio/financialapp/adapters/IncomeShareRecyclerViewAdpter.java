/*
 * Binds the same holding-detail rows as HoldingRecyclerViewAdpter but switches labels on status. A
 * "repaying" row gets a fixed status, a plain yearly-rate caption, a fixed one-time repayment
 * label and a principal-plus-interest amount caption. Any other status restores the expected-rate
 * and investment captions and shows the server's status and repayment method. Both branches set
 * their own captions because a recycled view may carry the other branch's captions.
 */
package com.lorlerio.financialapp.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.httputils.RegularHttpResult;
import com.lorlerio.financialapp.utils.DataUtils;

import java.util.List;

public class IncomeShareRecyclerViewAdpter extends BaseQuickAdapter<RegularHttpResult.HoldingTnDetailsBean.RowsBean, BaseViewHolder> {
    public IncomeShareRecyclerViewAdpter(int layoutResId, List<RegularHttpResult.HoldingTnDetailsBean.RowsBean> data) {
        super(layoutResId, data);
    }

    public IncomeShareRecyclerViewAdpter(List<RegularHttpResult.HoldingTnDetailsBean.RowsBean> data) {
        super(data);
    }

    public IncomeShareRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegularHttpResult.HoldingTnDetailsBean.RowsBean item) {
        // status must be non-null. The comparison with "repaying" is exact and case-sensitive.
        if (item.getStatus().equals("repaying")) {
            if (item.getProductName() != null) {
                helper.setText(R.id.tv_title, item.getProductName());
            }
            // In this branch statusDisp is ignored and a fixed repaying label is shown instead.
            helper.setText(R.id.tv_Status_Disp, "还本付息中");
            helper.setText(R.id.tv_rate, "年化收益率");
            if (item.getExpYearRate() != null) {
                helper.setText(R.id.tv_rate_content, item.getExpYearRate());
            }
            // The repayment label is fixed to one-time repayment here, regardless of
            // repaymentMethods.
            helper.setText(R.id.tv_income_type_content, "一次性还本付息");
            helper.setText(R.id.tv_invest_amount, "本息总金额");
            if (item.getInvestAmount() != null) {
                // The same investAmount value as in the other branch; only its caption changes to
                // a total of principal and interest.
                helper.setText(R.id.tv_invest_amount_content, DataUtils.addCommaDots(item.getInvestAmount()) + "元");
            }

            if (item.getDurationPeriodEndDate() != null) {
                helper.setText(R.id.tv_end_time_content, item.getDurationPeriodEndDate());
            }

        } else {

            // These captions must be reset because a view recycled from a repaying row still holds
            // that row's captions.
            helper.setText(R.id.tv_rate, "预期年化收益率");
            helper.setText(R.id.tv_invest_amount, "投资金额");
            if (item.getProductName() != null) {
                helper.setText(R.id.tv_title, item.getProductName());
            }

            if (item.getStatusDisp() != null) {
                // When statusDisp is null, the view keeps its previous status text, which can be
                // the fixed repaying label from a recycled row.
                helper.setText(R.id.tv_Status_Disp, item.getStatusDisp());
            }


            if (item.getExpYearRate() != null) {
                helper.setText(R.id.tv_rate_content, item.getExpYearRate());
            }

            if (item.getRepaymentMethods() != null) {

                // Any code other than these four clears tv_income_type_content.
                if (item.getRepaymentMethods().equals("ONCE")) {
                    helper.setText(R.id.tv_income_type_content, "一次性还本付息");
                } else if (item.getRepaymentMethods().equals("INTERESTFIRST")) {
                    helper.setText(R.id.tv_income_type_content, "先息后本");
                } else if (item.getRepaymentMethods().equals("EQUALCAPITALANDINTEREST")) {
                    helper.setText(R.id.tv_income_type_content, "等额本息");
                } else if (item.getRepaymentMethods().equals("CUSTOM")) {
                    helper.setText(R.id.tv_income_type_content, "自定义");
                } else {
                    helper.setText(R.id.tv_income_type_content, "");
                }
            }

            // Amount and end date are formatted the same way in both branches: comma-formatted
            // amount with yuan sign, raw end date.
            if (item.getInvestAmount() != null) {
                helper.setText(R.id.tv_invest_amount_content, DataUtils.addCommaDots(item.getInvestAmount()) + "元");
            }

            if (item.getDurationPeriodEndDate() != null) {
                helper.setText(R.id.tv_end_time_content, item.getDurationPeriodEndDate());
            }
        }
    }
}
