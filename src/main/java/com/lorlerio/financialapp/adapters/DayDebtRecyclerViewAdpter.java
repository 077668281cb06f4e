/*
 * Fills each row of a trade list with the amount, trade type and creation time from a DayDebtBean
 * row; BaseQuickAdapter calls convert for each bound row.
 */
package com.lorlerio.financialapp.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.DayDebtBean;
import com.lorlerio.financialapp.utils.DataUtils;

import java.util.List;

public class DayDebtRecyclerViewAdpter extends BaseQuickAdapter<DayDebtBean.RowsBean,BaseViewHolder>{

    public DayDebtRecyclerViewAdpter(int layoutResId, List<DayDebtBean.RowsBean> data) {
        super(layoutResId, data);
    }

    public DayDebtRecyclerViewAdpter(List<DayDebtBean.RowsBean> data) {
        super(data);
    }

    public DayDebtRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, DayDebtBean.RowsBean rowsBean) {

        if (rowsBean.getTradeAmount()!=null){
            // The amount goes through DataUtils.addCommaDots before the yuan suffix is added, so
            // its grouping depends on that helper.
            holder.setText(R.id.tv_trading_flow_code, DataUtils.addCommaDots(rowsBean.getTradeAmount())+"元");//订单金额
        }
        if (rowsBean.getTradeTypeDisp()!=null){
            holder.setText(R.id.tv_trading_time_content,rowsBean.getTradeTypeDisp());//交易类型
        }
        // Creation time goes to tv_trading_amount_content and the type to tv_trading_time_content,
        // so layout edits must follow these ids rather than their names.
        if (rowsBean.getCreateTime()!=null) {
            holder.setText(R.id.tv_trading_amount_content, rowsBean.getCreateTime());//交易时间
        }
    }


}
