/*
 * Binds institution-area rows to list items: each row's logo URL is loaded into the item's image
 * through Glide, and its name into the item's text. The three constructors only hand a layout id,
 * an initial list or both to BaseQuickAdapter, which calls convert for each position it binds.
 */
package com.lorlerio.financialapp.adapters;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.InstitutionalAreaBean;

import java.util.List;

/**
 * 机构领域列表适配器
 */

public class InsitutionAreaRecyclerViewAdpter extends BaseQuickAdapter<InstitutionalAreaBean.RowsBean,BaseViewHolder> {
    public InsitutionAreaRecyclerViewAdpter(int layoutResId, List<InstitutionalAreaBean.RowsBean> data) {
        super(layoutResId, data);
    }

    public InsitutionAreaRecyclerViewAdpter(List<InstitutionalAreaBean.RowsBean> data) {
        super(data);
    }

    public InsitutionAreaRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InstitutionalAreaBean.RowsBean item) {
        // Glide loads the image asynchronously with the adapter's context; a new load into a
        // recycled view replaces the request it held before.
        Glide.with(mContext).load(item.getLogoUrl()).into((ImageView) helper.getView(R.id.iv_product));
        // A null name clears whatever text the reused row already showed.
        helper.setText(R.id.tv_product,"");
        if (item.getName()!=null)
        {
            helper.setText(R.id.tv_product,item.getName());
        }
    }
}
