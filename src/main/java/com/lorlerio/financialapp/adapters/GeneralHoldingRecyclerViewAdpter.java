/*
 * Fills one recycler row per held general bond: the adapter library calls convert for each bound
 * item with a reusable view holder, and convert copies the product name, discount rate, income-way
 * label, amount and end date into the row's text views. A field whose getter returns null is
 * skipped, so a recycled row keeps the text its previous item left in that view.
 */
package com.lorlerio.financialapp.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.GeneralBondBean;
import com.lorlerio.financialapp.utils.DataUtils;
import com.lorlerio.financialapp.utils.TimeUtil;

import java.util.List;

public class GeneralHoldingRecyclerViewAdpter extends BaseQuickAdapter<GeneralBondBean.HoldListBean, BaseViewHolder> {
    /**
     * Each constructor passes straight to BaseQuickAdapter. The layout used must contain every id
     * that convert sets.
     */
    public GeneralHoldingRecyclerViewAdpter(int layoutResId, List<GeneralBondBean.HoldListBean> data) {
        super(layoutResId, data);
    }

    public GeneralHoldingRecyclerViewAdpter(List<GeneralBondBean.HoldListBean> data) {
        super(data);
    }

    public GeneralHoldingRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeneralBondBean.HoldListBean item) {
        if(item.getProductName()!=null){
            helper.setText(R.id.tv_title,item.getProductName());
        }
        // The discount rate is not checked and gets a percent sign appended, so a rate of 8.5
        // shows as "8.5%".
        helper.setText(R.id.tv_discountRate,item.getDiscountRate()+"%");
        if(item.getIncomeWay()!=null){
            // Only these four income-way codes have labels. Any other code clears tv_incomeWay.
            if(item.getIncomeWay().equals("ONCE")){
                helper.setText(R.id.tv_incomeWay,"一次性还本付息");
            }else if(item.getIncomeWay().equals("INTERESTFIRST")){
                helper.setText(R.id.tv_incomeWay,"先息后本");
            }else if(item.getIncomeWay().equals("EQUALCAPITALANDINTEREST")){
                helper.setText(R.id.tv_incomeWay,"等额本息");
            }else if(item.getIncomeWay().equals("CUSTOM")){
                helper.setText(R.id.tv_incomeWay,"自定义");
            }else {
                helper.setText(R.id.tv_incomeWay,"");
            }
        }

        if(item.getInvestAmount()!=null) {
            // The amount is the DataUtils.addCommaDots result followed by the yuan sign.
            helper.setText(R.id.tv_investAmount, DataUtils.addCommaDots(item.getInvestAmount())+"元");
        }

        if(item.getDurationPeriodEndDate()!=null) {
            // The end date is shown as formatted by TimeUtil.formatDatfor, not as the raw value.
            helper.setText(R.id.tv_durationPeriodEndDate, TimeUtil.formatDatfor(item.getDurationPeriodEndDate()));
        }
    }
}
