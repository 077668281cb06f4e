/*
 * Fills education article rows in the discovery list with the title, relative publish time,
 * origin, a read count and a thumbnail loaded by ImageLoader. BaseQuickAdapter calls convert for
 * each bound row.
 */
package com.lorlerio.financialapp.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.MyApplication;
import com.lorlerio.financialapp.beans.FindEducationBean;
import com.lorlerio.financialapp.utils.TimeUtil;

import java.util.List;

/**
 * 发现模块下的listview适配器
 */

public class FindEducationRecyclerViewAdpter extends BaseQuickAdapter<FindEducationBean.RowsBean, BaseViewHolder> {

    public FindEducationRecyclerViewAdpter(int layoutResId, List<FindEducationBean.RowsBean> data) {
        super(layoutResId, data);
    }

    public FindEducationRecyclerViewAdpter(List<FindEducationBean.RowsBean> data) {
        super(data);
    }

    public FindEducationRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, FindEducationBean.RowsBean rowsBean) {
        if (rowsBean.getTitle() != null) {
            holder.setText(R.id.tv_education_title, rowsBean.getTitle());
        }

        // The publish time string is parsed by TimeUtil.getTime and shown as relative time by
        // friendly_time; a null value leaves the old text.
        if (rowsBean.getPublishTime() != null) {
            holder.setText(R.id.tv_education_time, TimeUtil.friendly_time(TimeUtil.getTime(rowsBean.getPublishTime())));

        }

        if (rowsBean.getOrigin() != null) {
            holder.setText(R.id.tv_education_comefrom, rowsBean.getOrigin());

        }

        // The shown count is the stored count plus 2000, so a count of 35 displays as 2035.
        if (String.valueOf(rowsBean.getCount())!=null) {
            //阅读量
            holder.setText(R.id.tv_education_see, String.valueOf(rowsBean.getCount() + 2000));
        }

        // The thumbnail URL is treated as a path and prefixed with a fixed host before it is
        // loaded with MyApplication's display options.
        ImageLoader.getInstance().displayImage("https://app.example"+rowsBean.getThumbnailUrl(), (ImageView) holder.getView(R.id.iv_education_picture),
                MyApplication.defaultOptions_find());

    }
}
