/*
 * Shows a plain list of strings, one per row, each written into the item's R.id.textview.
 */
package com.lorlerio.financialapp.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;

import java.util.List;

/**
 * 字符串列表适配器
 */

public class StringRecyclerViewAdpter extends BaseQuickAdapter<String, BaseViewHolder> {

    public StringRecyclerViewAdpter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    public StringRecyclerViewAdpter(List<String> data) {
        super(data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The layout given to the constructor must contain a view with id textview.
        helper.setText(R.id.textview,item);
    }
}
