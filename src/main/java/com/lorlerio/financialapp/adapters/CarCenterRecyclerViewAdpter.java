/*
 * Draws coupon-style cards for four kinds of benefit: cash coupons, rate coupons, trial funds and
 * red packets. convert builds a rule suffix from the row, then derives a state string from the
 * adapter-wide tradeType set through setType and the row's own status, and finally picks the card
 * background and texts by item type. Only a row in the claimable state (立即领取) gets a coloured
 * card; every other state uses the grey nousedbg background.
 */
package com.lorlerio.financialapp.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.CarCenterBean;
import com.lorlerio.financialapp.utils.DataUtils;

import java.util.List;

public class CarCenterRecyclerViewAdpter extends BaseQuickAdapter<CarCenterBean.RowsBean, BaseViewHolder> {

    /**
     * Shared by all rows: "1" and "2" mark every card as claimed or expired, and any other value
     * lets each row's status decide. Defaults to "0".
     */
    String tradeType = "0";

    public CarCenterRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }

    public CarCenterRecyclerViewAdpter(int layoutResId, List<CarCenterBean.RowsBean> data) {
        super(layoutResId, data);
    }

    public CarCenterRecyclerViewAdpter(List<CarCenterBean.RowsBean> data) {
        super(data);
    }

    /**
     * Only stores the type; rows already bound change only after the caller refreshes the list,
     * since no notify call is made here.
     */
    public void setType(String type) {
        tradeType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarCenterBean.RowsBean item) {

        String text = "", text1 = "", state = "";

        // text becomes the suffix of the rules line: the product list when there is no invest
        // amount, otherwise a minimum-term caption built from investTime. With products null, or
        // with an amount but no investTime, it stays empty.
        if (item.getProducts() != null) {

            if (item.getInvestAmount() == null) {
                text = item.getProducts();

            } else if (item.getInvestTime()!=null){
                text = "仅限期限≥" + DataUtils.subZeroAndDot(item.getInvestTime()) + "天产品投资使用";
            }
        }

        if (item.getInvestAmount() != null) {
            text1 = "满" + DataUtils.subZeroAndDot(item.getInvestAmount()) + "元使用";
        }

        // Example: with tradeType "0" and status "notActive" the state is 待激活, so the card below
        // gets nousedbg; with any other non-null status it becomes 立即领取 and the card gets its
        // coloured background.
        if (tradeType.equals("1")) {
            helper.getView(R.id.ll_car).setBackgroundResource(R.drawable.hasused);
            state = "已领取";
        } else if (tradeType.equals("2")) {
            helper.getView(R.id.ll_car).setBackgroundResource(R.drawable.expired);
            state = "已过期";
        } else if (item.getStatus() == null) {
            state = "";
        } else if (item.getStatus().equals("notActive")) {
            state = "待激活";
        } else {
            state = "立即领取";
        }

        // Without a type, the card content is cleared; the background for tradeType 1 or 2 is already
        // set.
        if (item.getType() == null) {
            helper.getView(R.id.rl_usable).setBackgroundResource(R.drawable.nousedbg);
            helper.setText(R.id.tv_money, "");
            helper.setText(R.id.tv_money_unit, "");
            helper.setText(R.id.tv_name, "");
            helper.setText(R.id.tv_rules, "");
            helper.setText(R.id.tv_time, "");
            return;
        }

        // The four branches share one pattern: a coloured background only when claimable, the
        // amount in tv_money, a fixed unit label, then the name, the rules plus text, and the
        // finish date, each written only when non-null. A type matching no branch sets nothing.
        if (item.getType().equals("coupon")) { //代金券

            if (state.equals("立即领取")) {
                helper.getView(R.id.rl_usable).setBackgroundResource(R.drawable.bluecardbg);
            } else {
                helper.getView(R.id.rl_usable).setBackgroundResource(R.drawable.nousedbg);
            }

            helper.setText(R.id.tv_money, "￥" + DataUtils.subZeroAndDot(item.getAmount()));
            helper.setText(R.id.tv_money_unit, "代金券");

            if (item.getName() != null) {
                helper.setText(R.id.tv_name, item.getName());
            }

            if (item.getRules() != null) {
                helper.setText(R.id.tv_rules, item.getRules() + text);
            }

            if (item.getFinish() != null) {
                helper.setText(R.id.tv_time, item.getFinish() + "  前有效");
            }
        } else if (item.getType().equals("rateCoupon")) { //加息券

            if (state.equals("立即领取")) {
                helper.getView(R.id.rl_usable).setBackgroundResource(R.drawable.yellowcardbg);
            } else {
                helper.getView(R.id.rl_usable).setBackgroundResource(R.drawable.nousedbg);
            }

            // Rate coupons show the amount as a percentage with a leading plus, and they share the
            // yellow card with trial funds.
            helper.setText(R.id.tv_money, "+" + DataUtils.subZeroAndDot(item.getAmount()) + "%");
            helper.setText(R.id.tv_money_unit, "加息券");

            if (item.getName() != null) {
                helper.setText(R.id.tv_name, item.getName());
            }

            if (item.getRules() != null) {
                    helper.setText(R.id.tv_rules, item.getRules() + text);
            }

            if (item.getFinish() != null) {
                helper.setText(R.id.tv_time, item.getFinish() + "  前有效");
            }
        } else if (item.getType().equals("tasteCoupon")) { //体验金

            if (state.equals("立即领取")) {
                helper.getView(R.id.rl_usable).setBackgroundResource(R.drawable.yellowcardbg);
            } else {
                helper.getView(R.id.rl_usable).setBackgroundResource(R.drawable.nousedbg);
            }

            helper.setText(R.id.tv_money, "￥" + DataUtils.subZeroAndDot(item.getAmount()));
            helper.setText(R.id.tv_money_unit, "体验金");

            if (item.getName() != null) {
                helper.setText(R.id.tv_name, item.getName());
            }

            if (item.getRules() != null) {
                helper.setText(R.id.tv_rules, item.getRules() + text);
            }

            if (item.getFinish() != null) {
                helper.setText(R.id.tv_time, item.getFinish() + "  前有效");
            }
        } else if (item.getType().equals("redPackets")) { //红包

            if (state.equals("立即领取")) {
                helper.getView(R.id.rl_usable).setBackgroundResource(R.drawable.redcardbg);
            } else {
                helper.getView(R.id.rl_usable).setBackgroundResource(R.drawable.nousedbg);
            }

            helper.setText(R.id.tv_money, "￥" + DataUtils.subZeroAndDot(item.getAmount()));
            helper.setText(R.id.tv_money_unit, "红包");

            if (item.getName() != null) {
                helper.setText(R.id.tv_name, item.getName());
            }

            // Red packets show their rules only while the status is notActive; any other status,
            // null included, blanks the rules line.
            if (item.getStatus()!=null&& item.getStatus().equals("notActive")) {
                if (item.getRules() != null) {
                    helper.setText(R.id.tv_rules, item.getRules() + text);

                }
            } else {
                helper.setText(R.id.tv_rules, "");
            }

            if (item.getFinish() != null) {
                helper.setText(R.id.tv_time, item.getFinish() + "  前有效");
            }
        }
    }
}
