/*
 * Binds a plain list of strings to rows, one string per row, with convert writing each string into
 * tv_product_type; no state is kept beyond the data list held by BaseQuickAdapter.
 */
package com.lorlerio.financialapp.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;

import java.util.List;

public class BottomDialogRecyclerViewAdpter extends BaseQuickAdapter<String, BaseViewHolder> {


    public BottomDialogRecyclerViewAdpter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    public BottomDialogRecyclerViewAdpter(List<String> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_product_type, item);
    }
}
