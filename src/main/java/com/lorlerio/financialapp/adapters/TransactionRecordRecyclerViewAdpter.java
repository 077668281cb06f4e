/*
 * Binds transaction records into a list. Each record's type picks a label and a sign that is put
 * in front of the formatted total price, the creation time is formatted for display, and the
 * voucher text is underlined and registered as a child click target.
 */
package com.lorlerio.financialapp.adapters;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.TransactionRecordBean;
import com.lorlerio.financialapp.utils.DataUtils;
import com.lorlerio.financialapp.utils.UiUtils;

import java.util.List;

public class TransactionRecordRecyclerViewAdpter extends BaseQuickAdapter<TransactionRecordBean, BaseViewHolder> {
    public TransactionRecordRecyclerViewAdpter(int  layoutResId, List<TransactionRecordBean> data) {
        super(layoutResId, data);
    }

    public TransactionRecordRecyclerViewAdpter(List<TransactionRecordBean> data) {
        super(data);
    }

    public TransactionRecordRecyclerViewAdpter(int  layoutResId) {
        super(layoutResId);
    }
    /**
     * These are fields, not locals, so they keep their values across rows. They are cleared for
     * each row, so a type other than the three below shows no label and no sign.
     */
    private String name;
    private String prefix;

    @Override
    protected void convert(BaseViewHolder holder, TransactionRecordBean bean) {

        name = "";
        prefix = "";
        // Type must be non-null and is compared exactly. For example, a repayment shows its label
        // and a "+" before the price, while invest shows "-".
        if (bean.getType().equals("invest")) {
            name = "受让";
            prefix = "-";
        } else if (bean.getType().equals("repayment")) {
            name = "现金分红";
            prefix = "+";
        } else if (bean.getType().equals("raiseFail")) {
            name = "退还";
            prefix = "+";
        }
        TextView tv_transaction_voucher = (TextView) holder.getView(R.id.tv_transaction_voucher);
        // setFlags replaces all paint flags with the underline flag, so antialiasing has to be
        // switched back on in the next step.
        tv_transaction_voucher.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_transaction_voucher.getPaint().setAntiAlias(true);
        holder.setText(R.id.tv_title, name)
                .setText(R.id.tv_content, prefix + DataUtils.addCommaDots(bean.getTotalPrice()))
                .setText(R.id.tv_time, UiUtils.simpleDateFormatTime(bean.getCreateTime()));

        // Taps on the voucher go to the adapter's child-click listener with this row's position,
        // not to the row click.
        holder.addOnClickListener(R.id.tv_transaction_voucher);

    }
}
