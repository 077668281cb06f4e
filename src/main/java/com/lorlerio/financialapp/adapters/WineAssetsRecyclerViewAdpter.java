/*
 * Binds wine-asset rows, loading each logo URL into the product image with Glide and putting the
 * name, or an empty string, into the product label.
 */
package com.lorlerio.financialapp.adapters;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.WineAssetsBean;

import java.util.List;

public class WineAssetsRecyclerViewAdpter extends BaseQuickAdapter<WineAssetsBean.RowsBean, BaseViewHolder> {
    public WineAssetsRecyclerViewAdpter(int  layoutResId, List<WineAssetsBean.RowsBean> data) {
        super(layoutResId, data);
    }

    public WineAssetsRecyclerViewAdpter(List<WineAssetsBean.RowsBean> data) {
        super(data);
    }

    public WineAssetsRecyclerViewAdpter(int  layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, WineAssetsBean.RowsBean bean) {
        ImageView iv_product = holder.getView(R.id.iv_product);
        // mContext is the context held by BaseQuickAdapter. Glide replaces any earlier load still
        // pending on this recycled image view.
        Glide.with(mContext).load(bean.getLogoUrl()).into(iv_product);
        // A null name clears the recycled view's previous text.
        if (bean.getName() != null) {
            holder.setText(R.id.tv_product, bean.getName());
        } else {
            holder.setText(R.id.tv_product, "");
        }
    }
}
