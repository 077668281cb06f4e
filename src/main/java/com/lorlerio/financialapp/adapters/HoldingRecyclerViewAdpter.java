/*
 * Binds holding-detail rows: product name, server status text, expected yearly rate, a
 * repayment-method label, amount and end date. Each field is written only when its getter returns
 * non-null, so a recycled row keeps its earlier text for null fields.
 */
package com.lorlerio.financialapp.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.httputils.RegularHttpResult;
import com.lorlerio.financialapp.utils.DataUtils;

import java.util.List;

public class HoldingRecyclerViewAdpter extends BaseQuickAdapter<RegularHttpResult.HoldingTnDetailsBean.RowsBean, BaseViewHolder> {
    public HoldingRecyclerViewAdpter(int layoutResId, List<RegularHttpResult.HoldingTnDetailsBean.RowsBean> data) {
        super(layoutResId, data);
    }

    public HoldingRecyclerViewAdpter(List<RegularHttpResult.HoldingTnDetailsBean.RowsBean> data) {
        super(data);
    }

    public HoldingRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegularHttpResult.HoldingTnDetailsBean.RowsBean item) {
        if (item.getProductName() != null) {
            helper.setText(R.id.tv_title, item.getProductName());
        }
        if (item.getStatusDisp() != null) {
            // The status text is shown exactly as received. Nothing here maps status codes to
            // text.
            helper.setText(R.id.tv_Status_Disp, item.getStatusDisp());
        }

        if (item.getExpYearRate() != null) {
            // The rate string is shown as is, with no percent sign or number formatting added.
            helper.setText(R.id.tv_rate_content, item.getExpYearRate());
        }
        if (item.getRepaymentMethods() != null) {

            // Only these four repayment codes have labels. Any other code clears
            // tv_income_type_content.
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

        if (item.getInvestAmount() != null) {
            // Only the amount is passed through DataUtils.addCommaDots, then the yuan sign is
            // appended.
            helper.setText(R.id.tv_invest_amount_content, DataUtils.addCommaDots(item.getInvestAmount()) + "元");
        }

        if (item.getDurationPeriodEndDate() != null) {
            // The end date is shown raw. GeneralHoldingRecyclerViewAdpter formats its end date
            // with TimeUtil instead.
            helper.setText(R.id.tv_end_time_content, item.getDurationPeriodEndDate());
        }
    }
}
