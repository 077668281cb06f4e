/*
 * Checks the DEMO_PHONE user's transaction details screen: its all list, and its product and type
 * drop-downs. Twice, a shown row's view holder is bound again to another position, as recycling
 * would do. The test then asserts that views filled for the first order are hidden for the second.
 * The product drop-down swaps the fragment shown and resets the type label, and the type drop-down
 * narrows the general debt list to redemptions. popup reaches the activity's popup windows through
 * its fields, by name.
 */
package com.lorlerio.financialapp.jobs;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.NewTransactionDetailsActivity;
import com.lorlerio.financialapp.fragments.AllTransactionFragment;
import com.lorlerio.financialapp.fragments.BiddingPlatformFragment;
import com.lorlerio.financialapp.fragments.GeneralDebtSwapFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** J23: Mine → 交易明细, with the product and type drop-downs. */
public class J23TransactionDetailsTest extends MoneyJobSupport {

    @Test
    public void detailsByProductAndType() {
        NewTransactionDetailsActivity details = openFrom(minePage(DEMO_PHONE), R.id.ll_transaction_details,
                NewTransactionDetailsActivity.class);
        View screen = root(details);

        // A transferred ONCE order shows what the transfer brought in and its fee.
        RecyclerView all = rows(fragmentView(details, AllTransactionFragment.class), 4);
        View transferred = rowOf(all, "TO202310150004");
        assertEquals("已转让", text(transferred, R.id.tv_trading_status_content));
        // The transfer brought in 5,020.00, and the fee of 5.02 is 0.1% of that.
        assertEquals("5,020.00元", text(transferred, R.id.tv_amount_content));
        assertEquals("5.02元", text(transferred, R.id.tv_fee_content));
        // Shown again for the 到期兑付 order, as a reused row is, it keeps none of those values.
        RecyclerView.ViewHolder reused = all.getChildViewHolder(transferred);
        // Calling bindViewHolder on the adapter puts the other order's data into the same holder
        // without any scrolling.
        all.getAdapter().bindViewHolder(reused, all.getChildAdapterPosition(rowOf(all, "TO202311300003")));
        assertEquals("TO202311300003", text(reused.itemView, R.id.tv_trading_flow_code));
        assertEquals(View.GONE, reused.itemView.findViewById(R.id.rl_amount).getVisibility());
        assertEquals(View.GONE, reused.itemView.findViewById(R.id.rl_fee).getVisibility());

        click(screen, R.id.ll_product);
        // rl_three is the 一般债转 entry of the product popup.
        click(popup(details, "popupWindow"), R.id.rl_three);
        assertEquals("一般债转", text(screen, R.id.tv_product));
        View general = fragmentView(details, GeneralDebtSwapFragment.class);
        RecyclerView bonds = rows(general, 2);
        View withCoupon = rowOf(bonds, "GD202404100001");
        assertEquals("代金券", text(withCoupon, R.id.tv_voucher));
        // The coupon row shows the voucher's kind and its amount of 50.00.
        assertEquals("50.00", text(withCoupon, R.id.tv_voucher_content));
        // Shown again for the 到期兑付 order, as a reused row is, it shows no voucher.
        RecyclerView.ViewHolder couponRow = bonds.getChildViewHolder(withCoupon);
        bonds.getAdapter().bindViewHolder(couponRow, bonds.getChildAdapterPosition(rowOf(bonds, "GD202311050002")));
        assertEquals(View.GONE, couponRow.itemView.findViewById(R.id.rl_voucher).getVisibility());

        click(screen, R.id.ll_type);
        // Row 2 of the type popup is 赎回.
        pickRow(popup(details, "popupWindow1"), 2);
        assertEquals("赎回", text(screen, R.id.tv_type));
        // The list reloads after filtering; the wait ends when a single row remains.
        waitUntil("redemptions only", () -> rows(general, 1).getAdapter().getItemCount() == 1);
        // No assertion follows: looking up the redemption order by its code is itself the check
        // that this order is the one left.
        rowOf(rows(general, 1), "GD202311050002");

        click(screen, R.id.ll_product);
        click(popup(details, "popupWindow"), R.id.rl_four);
        // Choosing another product puts the type label back to 交易类型, dropping the 赎回 choice.
        assertEquals("交易类型", text(screen, R.id.tv_type));
        RecyclerView bids = rows(fragmentView(details, BiddingPlatformFragment.class), 2);
        assertEquals("缴纳保证金", text(rowOf(bids, "AT202405110001"), R.id.tv_status));
    }

    /**
     * Reads the named PopupWindow field of the activity and returns its content view, so the test
     * can click inside the popup.
     */
    private static View popup(NewTransactionDetailsActivity details, String name) {
        return ((PopupWindow) field(details, name)).getContentView();
    }
}
