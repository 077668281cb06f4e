/*
 * Lists deposit (margin) records: each row shows the amount with thousands separators and "元", the
 * trade time and a status text picked from the order type code. Each field is written only when
 * present, so a recycled row keeps its old text for a missing field.
 */
package com.lorlerio.financialapp.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.MarginRecordBean;
import com.lorlerio.financialapp.utils.DataUtils;

import java.util.List;

/**
 * 保证金记录(缴纳保证金)
 */

public class MarginRecordRecyclerViewAdpter extends BaseQuickAdapter<MarginRecordBean.RowsBean, BaseViewHolder> {
    public MarginRecordRecyclerViewAdpter(int layoutResId, List<MarginRecordBean.RowsBean> data) {
        super(layoutResId, data);
    }

    public MarginRecordRecyclerViewAdpter(List<MarginRecordBean.RowsBean> data) {
        super(data);
    }

    public MarginRecordRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarginRecordBean.RowsBean item) {
        if (item.getAmount()!=null)
        {
            // DataUtils.addCommaDots adds separators; "元" is the yuan unit.
            helper.setText(R.id.tv_money, DataUtils.addCommaDots(item.getAmount())+"元");
        }
        if (item.getTradeTime()!=null)
        {
            helper.setText(R.id.tv_time,item.getTradeTime());
        }
        if (item.getOrderType()!=null)
        {

            // "01" shows deposit paid, "02" shows deposit refunded, "04" shows final payment made
            // and deposit refunded; any other code leaves the status text unchanged.
            if (item.getOrderType().equals("01")) {
                helper.setText(R.id.tv_type_status,"缴纳保证金成功");
            }else if(item.getOrderType().equals("02"))
            {
                helper.setText(R.id.tv_type_status, "退还保证金成功");
            }else if (item.getOrderType().equals("04"))
            {
                helper.setText(R.id.tv_type_status, "缴纳尾款退还保证金成功");
            }
        }
    }
}
