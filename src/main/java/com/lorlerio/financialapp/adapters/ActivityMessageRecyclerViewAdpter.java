/*
 * Binds each message row to a list item. The url field picks the icon, and the title, push time
 * and summary fill their text views.
 */
package com.lorlerio.financialapp.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.ActivityMessageBean;

import java.util.List;

public class ActivityMessageRecyclerViewAdpter extends BaseQuickAdapter<ActivityMessageBean.RowsBean, BaseViewHolder> {
    public ActivityMessageRecyclerViewAdpter(int layoutResId, List<ActivityMessageBean.RowsBean> data) {
        super(layoutResId, data);
    }

    public ActivityMessageRecyclerViewAdpter(List<ActivityMessageBean.RowsBean> data) {
        super(data);
    }

    public ActivityMessageRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityMessageBean.RowsBean item) {
        // getUrl must be non-null here because equals is called on it directly. Any value other
        // than exactly notice, including an empty string, gets the station letter icon.
        if (item.getUrl().equals("notice")) {
            helper.getView(R.id.iv_start_message).setBackground(mContext.getResources().getDrawable(R.drawable.announcement_message_icon));//设置背景图片
        } else {
            helper.getView(R.id.iv_start_message).setBackground(mContext.getResources().getDrawable(R.drawable.station_letter_icon));
        }
        // Null fields are skipped rather than cleared, so a recycled row keeps the previous item's
        // text in that view.
        if (item.getTitle() != null) {
            helper.setText(R.id.tv_title_message, item.getTitle());
        }
        if (item.getPushTime() != null) {
            helper.setText(R.id.tv_time_message, item.getPushTime());
        }
        if (item.getSummary() != null) {
            helper.setText(R.id.tv_content_message, item.getSummary());
        }
    }
}
