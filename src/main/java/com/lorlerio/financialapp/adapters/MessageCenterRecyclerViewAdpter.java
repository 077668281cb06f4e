/*
 * Shows in-site messages: every row gets the same letter icon as its background, then the title,
 * update time and content when each is non-null. A null field leaves whatever text the reused row
 * held before.
 */
package com.lorlerio.financialapp.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.StationLetterBean;

import java.util.List;

/**
 * 消息中心适配器
 */

public class MessageCenterRecyclerViewAdpter extends BaseQuickAdapter<StationLetterBean.RowsBean, BaseViewHolder> {
    public MessageCenterRecyclerViewAdpter(int layoutResId, List<StationLetterBean.RowsBean> data) {
        super(layoutResId, data);
    }

    public MessageCenterRecyclerViewAdpter(List<StationLetterBean.RowsBean> data) {
        super(data);
    }

    public MessageCenterRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationLetterBean.RowsBean item) {
        //设置站内信图标
        helper.getView(R.id.iv_start_message).setBackground(mContext.getResources().getDrawable(R.drawable.station_letter_icon));
        if (item.getMesTitle()!=null)
        {
            helper.setText(R.id.tv_title_message,item.getMesTitle());
        }
        if (item.getUpdateTime()!=null)
        {
            helper.setText(R.id.tv_time_message,item.getUpdateTime());
        }
        if (item.getMesContent()!=null)
        {
            helper.setText(R.id.tv_content_message,item.getMesContent());
        }
    }
}
