/*
 * Binds institution logos into a horizontal row list and sizes each item from the screen width.
 * Each bind loads the logo through ImageLoader, then picks a width from the adapter's current item
 * count. With more than four items about two and a half fit across; with fewer, two fill it.
 */
package com.lorlerio.financialapp.adapters;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.CooperativeInstitutionBean;
import com.lorlerio.financialapp.utils.UiUtils;

import java.util.List;

/**
 * 首页上的银行存管横向的RecyclerView的适配器
 */

public class DepositRecyclerViewAdpter extends BaseQuickAdapter<CooperativeInstitutionBean.RowsBean, BaseViewHolder> {
    /**
     * Only the layout-and-list constructor sets this field; convert reads the adapter's own list
     * size on every row.
     */
    private List<CooperativeInstitutionBean.RowsBean> data;

    public DepositRecyclerViewAdpter(int layoutResId, List<CooperativeInstitutionBean.RowsBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    public DepositRecyclerViewAdpter(List<CooperativeInstitutionBean.RowsBean> data) {
        super(data);
    }

    public DepositRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CooperativeInstitutionBean.RowsBean rowsBean) {

        ImageLoader.getInstance().displayImage(rowsBean.getLogoUrl(), (ImageView) holder.getView(R.id.iv_deposit));



        // The width is set on every bind because holders are reused and the count can change.
        // Example: on a 1080-pixel screen where dpToPixel gives 60, more than four items yields
        // (1080-60)/2.5 = 408 pixels.
        if (getData().size() > 4) {//当长度>4时，LinearLayout约束布局的宽适应到2.5个item
            //判断手机的分辨率并重设LinearLayout的宽
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    (int) ((mContext.getResources().getDisplayMetrics().widthPixels - UiUtils.dpToPixel(20.0F, mContext)) / 2.5F), LinearLayout.LayoutParams.MATCH_PARENT);
            holder.getView(R.id.ll_deposit).setLayoutParams(params);
        } else {
            //判断手机的分辨率并重设LinearLayout的宽

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    (mContext.getResources().getDisplayMetrics().widthPixels - UiUtils.dpToPixel(20.0F,mContext)) / 2,LinearLayout.LayoutParams.MATCH_PARENT);
            // With four or fewer items the same 1020 pixels are halved to 510; integer division
            // drops any odd pixel.
            holder.getView(R.id.ll_deposit).setLayoutParams(params);
        }
    }
}
