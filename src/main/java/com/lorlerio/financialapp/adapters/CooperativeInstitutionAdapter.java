/*
 * Fills each cooperating-institution row of a list with the institution's logo, loaded by the
 * shared ImageLoader, and with its name.
 */
package com.lorlerio.financialapp.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.CooperativeInstitutionBean;

import java.util.List;

public class CooperativeInstitutionAdapter extends BaseQuickAdapter<CooperativeInstitutionBean.RowsBean, BaseViewHolder> {

    public CooperativeInstitutionAdapter(int layoutResId, List<CooperativeInstitutionBean.RowsBean> data) {
        super(layoutResId, data);
    }

    public CooperativeInstitutionAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The logo is requested on every bind with ImageLoader's default options. The name is set only
     * when it is non-null; otherwise the row keeps the recycled row's previous text.
     */
    @Override
    protected void convert(BaseViewHolder holder, CooperativeInstitutionBean.RowsBean rowsBean) {

        //合作机构图片
        ImageLoader.getInstance().displayImage(rowsBean.getLogoUrl(), (ImageView) holder.getView(R.id.iv_institution));
        if (rowsBean.getName() != null) {
            //合作机构文字
            holder.setText(R.id.tv_institution, rowsBean.getName());
        }
    }

}
