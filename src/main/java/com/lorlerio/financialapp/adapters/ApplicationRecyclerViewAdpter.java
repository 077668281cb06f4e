/*
 * Lists investments awaiting confirmation, one row per item. Each row shows the product name, the
 * accepted amount, the amount still to confirm (both formatted by addCommaDots) and the setup
 * date.
 */
package com.lorlerio.financialapp.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.httputils.RegularHttpResult;
import com.lorlerio.financialapp.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

public class ApplicationRecyclerViewAdpter extends BaseQuickAdapter<RegularHttpResult.ToConfirmTnDetailsBean.RowsBeanX, BaseViewHolder> {

    public ApplicationRecyclerViewAdpter(int layoutResId, List<RegularHttpResult.ToConfirmTnDetailsBean.RowsBeanX> data) {
        super(layoutResId, data);
    }

    public ApplicationRecyclerViewAdpter(List<RegularHttpResult.ToConfirmTnDetailsBean.RowsBeanX> data) {
        super(data);
    }

    /**
     * Accepts a list whose element type is any subtype of RowsBeanX and casts it to the List type
     * the base adapter takes. The cast is unchecked at compile time, which is why that warning is
     * suppressed.
     */
    @SuppressWarnings("unchecked")
    public ApplicationRecyclerViewAdpter(int layoutResId, ArrayList<? extends RegularHttpResult.ToConfirmTnDetailsBean.RowsBeanX> toConfirmTnDetailsBeans) {
        super(layoutResId, (List<RegularHttpResult.ToConfirmTnDetailsBean.RowsBeanX>) toConfirmTnDetailsBeans);

    }

    @Override
    protected void convert(BaseViewHolder helper, RegularHttpResult.ToConfirmTnDetailsBean.RowsBeanX item) {
        if (item.getProductName() != null) {
            helper.setText(R.id.tv_product_name, item.getProductName());
        }
        // The accepted amount goes into tv_true_money and the to-confirm amount into
        // tv_accept_money. Each is skipped when null, leaving the recycled view's old text.
        if (item.getAcceptedAmount() != null) {
            helper.setText(R.id.tv_true_money, DataUtils.addCommaDots(item.getAcceptedAmount()));
        }
        if (item.getToConfirmInvestAmount() != null) {
            helper.setText(R.id.tv_accept_money, DataUtils.addCommaDots(item.getToConfirmInvestAmount()));
        }
        if (item.getSetupDate() != null) {
            helper.setText(R.id.tv_established_day, item.getSetupDate());
        }
    }
}
