/*
 * Shows each asset detail as a title and value pair: the describe field fills the title and the
 * dict value fills the content.
 */
package com.lorlerio.financialapp.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.AssetListBean;

import java.util.List;

public class AssetDetailsListRecyclerViewAdpter extends BaseQuickAdapter<AssetListBean.NameValuePairsBean.ContentBean, BaseViewHolder> {
    public AssetDetailsListRecyclerViewAdpter(int layoutResId, List<AssetListBean.NameValuePairsBean.ContentBean> data) {
        super(layoutResId, data);
    }

    public AssetDetailsListRecyclerViewAdpter(List<AssetListBean.NameValuePairsBean.ContentBean> data) {
        super(data);
    }

    public AssetDetailsListRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssetListBean.NameValuePairsBean.ContentBean item) {
        // Both views are set on every bind with no null check or formatting, so a recycled row
        // never keeps old text from these fields.
        helper.setText(R.id.tv_title, item.getDescribe());
        helper.setText(R.id.tv_content, item.getDictValue());
    }
}
