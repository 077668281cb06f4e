/*
 * Lists money earned from invited people: each row shows the friend's phone, investment time,
 * invested amount and the reward amount, with no null checks.
 */
package com.lorlerio.financialapp.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.BeanInvitedMoney;

import java.util.List;

/**
 * 我邀请的人 资金类适配器
 */

public class InviteMoneyAdapter extends BaseQuickAdapter<BeanInvitedMoney.RowsBean, BaseViewHolder> {

    public InviteMoneyAdapter(int layoutResId, List<BeanInvitedMoney.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanInvitedMoney.RowsBean item) {
        // Prefixing "" turns the amounts into text; if a getter returns a null object, the text
        // "null" is shown.
        helper.setText(R.id.tv_money_invited_person, item.getPhone())
                .setText(R.id.tv_money_register_date, item.getFriendInvestTime())
                .setText(R.id.tv_money_invest_amount, "" + item.getFriendInvest())
                .setText(R.id.tv_money_reward, "" + item.getOrderAmount());

    }
}
