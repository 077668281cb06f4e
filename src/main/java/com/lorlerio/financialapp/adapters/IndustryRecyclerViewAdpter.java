/*
 * Shows cooperating institutions' logos, one per cell. Universal Image Loader loads each logo from
 * its URL, and convert sizes every cell from the screen width minus 30dp. The width is divided by
 * 3.5 when the adapter holds more than 6 items and by 3 otherwise.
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

public class IndustryRecyclerViewAdpter extends BaseQuickAdapter<CooperativeInstitutionBean.RowsBean, BaseViewHolder> {

    /**
     * Only the two-argument constructor stores this list. convert reads the adapter's data size to
     * pick the item width.
     */
    private List<CooperativeInstitutionBean.RowsBean> data;

    public IndustryRecyclerViewAdpter(int layoutResId, List<CooperativeInstitutionBean.RowsBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    public IndustryRecyclerViewAdpter(List<CooperativeInstitutionBean.RowsBean> data) {
        super(data);
    }

    public IndustryRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CooperativeInstitutionBean.RowsBean item) {

        // The logo URL goes to ImageLoader unchanged, and the image is loaded into iv_industry.
        ImageLoader.getInstance().displayImage(item.getLogoUrl(), ((ImageView) helper.getView(R.id.iv_industry)));
        // The cut-off uses getData(), not the stored field, so it works with every constructor.
        // For example, a 1080 px display where dpToPixel(30) yields 90 leaves 990 px, so 7 or more
        // items give cells of 282 px and 6 or fewer give 330 px.
        if (getData().size() > 6) {
            int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels - UiUtils.dpToPixel(30, mContext);
            float v = (float) screenWidth / 3.5f;
            // New LinearLayout params replace the cell's existing ones on every bind. The width is
            // truncated to whole pixels and the height fills the parent.
            helper.getView(R.id.ll_industry).setLayoutParams(new LinearLayout.LayoutParams((int) v, LinearLayout.LayoutParams.MATCH_PARENT));
        } else {
            int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels - UiUtils.dpToPixel(30, mContext);
            float v = (float) screenWidth / 3;
            helper.getView(R.id.ll_industry).setLayoutParams(new LinearLayout.LayoutParams((int) v, LinearLayout.LayoutParams.MATCH_PARENT));
        }

    }
}
