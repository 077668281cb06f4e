/*
 * Checks the DEMO_PHONE user's coupon center: the usable, used and expired tabs. In the usable
 * list, tapping a rate coupon only shows a toast saying it is used when investing. Tapping the ￥20
 * red packet claims it and adds it to the balance. The used and expired tabs are then read by
 * their coupon amounts.
 */
package com.lorlerio.financialapp.jobs;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.CarCenterActivity;
import com.lorlerio.financialapp.fragments.ExpiredFragment;
import com.lorlerio.financialapp.fragments.UsableFragment;
import com.lorlerio.financialapp.fragments.UsedFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** J24: Mine → 卡券中心: usable coupons (claiming a red packet), used and expired ones. */
public class J24CouponsTest extends MoneyJobSupport {

    @Test
    public void claimARedPacket() {
        CarCenterActivity coupons = openFrom(minePage(DEMO_PHONE), R.id.ll_carcenter, CarCenterActivity.class);

        RecyclerView usable = rows(fragmentView(coupons, UsableFragment.class), 2);
        View rate = rowOf(usable, R.id.tv_money, "+0.5%");
        assertEquals("投资满 1000 元可用仅限期限≥90天产品投资使用", text(rate, R.id.tv_rules));
        // The date is followed by two spaces before 前有效.
        assertEquals("2024-06-30  前有效", text(rate, R.id.tv_time));
        rate.performClick();
        waitForToast("该券请在投资时使用");
        View packet = rowOf(usable, R.id.tv_money, "￥20");
        assertEquals("红包", text(packet, R.id.tv_money_unit));
        packet.performClick();
        waitForTips("红包领取成功，请在余额中查看");
        // 25680.50 plus the 20 yuan red packet gives 25700.50.
        assertEquals("25700.50", demoBalance());

        clickText(root(coupons), "已使用");
        RecyclerView used = rows(fragmentView(coupons, UsedFragment.class), 2);
        rowOf(used, R.id.tv_money, "￥20");
        clickText(root(coupons), "已过期");
        // The expired tab holds one coupon, of ￥10.
        rowOf(rows(fragmentView(coupons, ExpiredFragment.class), 1), R.id.tv_money, "￥10");
    }
}
