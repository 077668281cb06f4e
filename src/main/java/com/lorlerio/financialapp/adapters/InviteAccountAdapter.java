/*
 * Lists accounts invited by the user: each row shows the phone, the registration day and the first
 * investment date, or "-" when there is none.
 */
package com.lorlerio.financialapp.adapters;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.BeanInvitedAccount;

import java.util.List;

/**
 * 我邀请的人 账户类适配器
 */

public class InviteAccountAdapter extends BaseQuickAdapter<BeanInvitedAccount.RowsBean, BaseViewHolder> {
    public InviteAccountAdapter(int layoutResId, List<BeanInvitedAccount.RowsBean> data) {
        super(layoutResId, data);
    }

    public InviteAccountAdapter(List<BeanInvitedAccount.RowsBean> data) {
        super(data);
    }

    public InviteAccountAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanInvitedAccount.RowsBean item) {
        String dateRegister = item.getFirstInvestorOrderDate();
        // TextUtils.isEmpty covers both null and "", so either shows "-".
        if (TextUtils.isEmpty(dateRegister)) {
            dateRegister = "-";
        }
        // getDate must be non-null. Splitting on a space keeps the part before the first space, so
        // "day time" shows "day"; a value with no space is shown whole.
        helper.setText(R.id.tv_account_invited_person, item.getPhone())
                .setText(R.id.tv_account_register_date, item.getDate().split(" ")[0])
                .setText(R.id.tv_account_invest_date, dateRegister);


    }
}
