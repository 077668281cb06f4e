/*
 * Binds rows of closed regular-product details, writing the product name, the setup and repayment
 * dates, the order amount and the rate-increase amount into their views. Amounts are formatted by
 * DataUtils.addCommaDots and suffixed with 元; a null field leaves its view untouched.
 */
package com.lorlerio.financialapp.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.httputils.RegularHttpResult;
import com.lorlerio.financialapp.utils.DataUtils;

import java.util.List;

public class ClosedRecyclerViewAdpter extends BaseQuickAdapter<RegularHttpResult.ClosedTnDetailsBean.RowsBeanXX, BaseViewHolder> {


    public ClosedRecyclerViewAdpter(int layoutResId, List<RegularHttpResult.ClosedTnDetailsBean.RowsBeanXX> data) {
        super(layoutResId, data);

    }

    public ClosedRecyclerViewAdpter(List<RegularHttpResult.ClosedTnDetailsBean.RowsBeanXX> data) {
        super(data);
    }

    public ClosedRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, RegularHttpResult.ClosedTnDetailsBean.RowsBeanXX item) {
        if (item.getProductName() != null) {
            helper.setText(R.id.tv_product_name, item.getProductName());
        }
        if (item.getSetupDate() != null) {
            // The setup date goes into tv_true_money and the repay date into tv_established_day;
            // the view ids do not describe these values, so check the layout before moving them.
            helper.setText(R.id.tv_true_money, item.getSetupDate());
        }
        if (item.getRepayDate() != null) {
            helper.setText(R.id.tv_established_day, item.getRepayDate());
        }
        if (item.getOrderAmount() != null) {
            helper.setText(R.id.tv_accept_money, DataUtils.addCommaDots(item.getOrderAmount()) + "元");
        }
        // The rate-increase amount is formatted the same way as the order amount, as comma-grouped
        // yuan.
        if (item.getRateIncreaseAmount() != null) {
            helper.setText(R.id.tv_interest_amount, DataUtils.addCommaDots(item.getRateIncreaseAmount()) + "元");
        }

    }
}
