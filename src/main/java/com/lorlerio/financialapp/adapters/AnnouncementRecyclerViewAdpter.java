/*
 * Binds announcement rows: title, release time, and a New or Hot corner icon chosen from the
 * subscript field.
 */
package com.lorlerio.financialapp.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.AnnouncementBean;

import java.util.List;

public class AnnouncementRecyclerViewAdpter extends BaseQuickAdapter<AnnouncementBean.RowsBean, BaseViewHolder> {
    public AnnouncementRecyclerViewAdpter(int layoutResId, List<AnnouncementBean.RowsBean> data) {
        super(layoutResId, data);
    }

    public AnnouncementRecyclerViewAdpter(List<AnnouncementBean.RowsBean> data) {
        super(data);
    }

    public AnnouncementRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, AnnouncementBean.RowsBean item) {
        if (item.getTitle() != null) {
            helper.setText(R.id.tv_title, item.getTitle());
        }
        if (item.getSubscript() != null) {
            // The match is case-sensitive. Any other subscript, or a null one, sets no icon, so a
            // recycled row keeps the icon from the item it showed before.
            if (item.getSubscript().equals("New")) {
                helper.getView(R.id.iv_type).setBackgroundResource(R.drawable.icon_new);
            } else if (item.getSubscript().equals("Hot")) {
                helper.getView(R.id.iv_type).setBackgroundResource(R.drawable.icon_hot);
            }
        }
        // A null release time leaves the time view unchanged.
        if (item.getReleaseTime() != null) {
            helper.setText(R.id.tv_time, item.getReleaseTime());
        }
    }
}
