/*
 * Binds each bank entry of a BankTypeBean list into a RecyclerView row through BaseQuickAdapter,
 * which calls convert once per bound row; the only per-row work is writing the bank name.
 */
package com.lorlerio.financialapp.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.BankTypeBean;

import java.util.List;

public class BankRecyclerViewAdpter extends BaseQuickAdapter<BankTypeBean.DatasBean, BaseViewHolder> {


    public BankRecyclerViewAdpter(int layoutResId, List<BankTypeBean.DatasBean> data) {
        super(layoutResId, data);
    }

    public BankRecyclerViewAdpter(List<BankTypeBean.DatasBean> data) {
        super(data);
    }

    public BankRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankTypeBean.DatasBean item) {
        // The name goes into tv_bank of the row layout given to the constructor.
        helper.setText(R.id.tv_bank, item.getBankName());
    }
}
