/*
 * Binds company news items to list rows: BaseQuickAdapter calls convert once per bound row with
 * its holder and item. Title, release time and view count go to text views, and the title image is
 * loaded by the shared ImageLoader.
 */
package com.lorlerio.financialapp.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.MyApplication;
import com.lorlerio.financialapp.beans.CompanyNewsBean;
import com.lorlerio.financialapp.utils.TimeUtil;

import java.util.List;

/**
 * 发现模块下的，我要上市的新闻listview适配器
 */

public class CompanyNewsRecyclerViewAdpter extends BaseQuickAdapter<CompanyNewsBean.ContentBean, BaseViewHolder> {


    public CompanyNewsRecyclerViewAdpter(int layoutResId, List<CompanyNewsBean.ContentBean> data) {
        super(layoutResId, data);
    }

    public CompanyNewsRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }

    public CompanyNewsRecyclerViewAdpter(List<CompanyNewsBean.ContentBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CompanyNewsBean.ContentBean rowsBean) {
        // A null field is skipped rather than cleared, so a recycled row keeps the text it showed
        // for its previous item.
        if (rowsBean.getTitle() != null) {
            holder.setText(R.id.tv_education_title, rowsBean.getTitle());
        }

        if (rowsBean.getReleaseDate() != null) {
            // The release date is parsed by TimeUtil.getTime, and the result is shown as relative
            // time by friendly_time.
            holder.setText(R.id.tv_education_time, TimeUtil.friendly_time(TimeUtil.getTime(rowsBean.getReleaseDate())));

        }

        if (rowsBean.getViewCount() != null) {
            holder.setText(R.id.tv_education_see, rowsBean.getViewCount());

        }

        // The image is requested on every bind, whatever the other fields hold, using the app-wide
        // display options from MyApplication.
        ImageLoader.getInstance().displayImage(rowsBean.getTitleImg(), (ImageView) holder.getView(R.id.iv_education_picture),
                MyApplication.defaultOptions_find());
    }
}
