/*
 * Drives one flow end to end, from the main screen through asset query's enterprise-share list to
 * a partnership's holder page, then through the transfer form to its success page and back. The
 * form's quantity field is checked against the transferable figure it loads. The submission is
 * tried three times, each time with one more precondition met, and only the last opens the success
 * page. The last step reopens the form from the same partnership row to show that the submitted
 * quantity was taken off the transferable amount.
 */
package com.lorlerio.financialapp.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.AgentWebActivity;
import com.lorlerio.financialapp.activities.AssetQueryActivity;
import com.lorlerio.financialapp.activities.MainActivity;
import com.lorlerio.financialapp.activities.ShareHolderInformationActivity;
import com.lorlerio.financialapp.activities.TransSuccessActivity;
import com.lorlerio.financialapp.activities.TransferApplicationActivity;
import com.lorlerio.financialapp.fragments.EnterpriseShareFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J29: 企业份额 → the partnerships held → a transfer application (quantity at most the transferable
 * shares; price and listing period needed) → its success page.
 */
public class J29ShareTransferTest extends HoldingJobSupport {

    @Test
    public void transferApplicationIsSubmitted() {
        loginAsDemo();
        MainActivity main = launch(MainActivity.class);
        clickText(root(main), "资产查询");
        AssetQueryActivity query = open(main, AssetQueryActivity.class);
        click(root(query), R.id.ll_enterpriseShare);
        RecyclerView holdings = fragmentView(query, EnterpriseShareFragment.class).findViewById(R.id.recyclerView);
        // Row 1 of the holdings list, not row 0, is the holding whose partnerships are checked
        // below.
        row(holdings, 1).performClick();
        ShareHolderInformationActivity partners = open(query, ShareHolderInformationActivity.class);
        RecyclerView list = partners.findViewById(R.id.recyclerView);
        View first = row(list, 0);
        assertTrue(texts(first).containsAll(Arrays.asList(
                "远景一号投资合伙企业（有限合伙）", "91110108MA0000101X", "8000份", "5000份", "2023-12-01")));
        // A partnership without instructions says so when its button is tapped, not before.
        View second = row(list, 1);
        // Asserting the toast is absent before the tap proves the message comes from the tap and
        // not from loading the list.
        assertFalse(ShadowToast.showedToast("无合伙企业财产份额说明书"));
        second.findViewById(R.id.share_holder_Instructions).performClick();
        assertTrue(ShadowToast.showedToast("无合伙企业财产份额说明书"));
        first.findViewById(R.id.share_holder_Instructions).performClick();
        // The first partnership does have instructions, so its button starts the web activity, and
        // the title extra it was given is checked.
        Intent manual = waitForStarted(partners, AgentWebActivity.class);
        assertEquals("合伙企业财产份额说明书", manual.getStringExtra("title"));

        first.findViewById(R.id.share_holder_transfer).performClick();
        TransferApplicationActivity form = open(partners, TransferApplicationActivity.class);
        View f = root(form);
        // The transferable figure arrives after the form opens, so the test waits for the text
        // instead of reading it at once; 5000 matches the second share count on the holder row.
        waitUntil("transferable", () -> text(f, R.id.tv_project_share).equals("可转让合伙企业财产份额： 5000 （份）"));
        assertEquals("远景一号投资合伙企业（有限合伙）LP份额转让", text(f, R.id.tv_project_name));
        // 5001 is one over the limit, so a toast names the limit and the field is emptied, as the
        // next two lines check.
        type(f, R.id.et_transfer_number, "5001");
        waitForToast("输入值不能超过5000");
        assertEquals("", text(f, R.id.et_transfer_number));
        // A decimal quantity is also rejected by clearing the field, while exactly 5000 is kept.
        type(f, R.id.et_transfer_number, "12.345");
        assertEquals("", text(f, R.id.et_transfer_number));
        type(f, R.id.et_transfer_number, "5000");
        assertEquals("5000", text(f, R.id.et_transfer_number));
        type(f, R.id.et_transfer_number, "2000");
        // Submitting with a quantity but no price is refused with the price prompt.
        click(f, R.id.tv_true);
        waitForToast("请输入转让价格");
        type(f, R.id.et_trans_price, "3.5");
        // The amount is quantity times price: 2000 × 3.5 = 7000, shown with grouping, two decimals
        // and the yuan unit.
        assertEquals("7,000.00 元", text(f, R.id.tv_trans_start_grid_portion));
        // No listing period chosen: the application is refused.
        click(f, R.id.tv_true);
        waitForToast("转出失败");
        assertNotStarted(form, TransSuccessActivity.class);
        // ll_onclick opens the listing-period dialog; tapping position 2 of its list puts "3" in
        // tv_day.
        click(f, R.id.ll_onclick);
        Dialog days = ShadowDialog.getLatestDialog();
        row(days.findViewById(R.id.rv_days), 2).performClick();
        assertEquals("3", text(f, R.id.tv_day));
        // With quantity, price and period all set, this third submit is the one that succeeds.
        click(f, R.id.tv_true);

        TransSuccessActivity done = open(form, TransSuccessActivity.class);
        assertTrue(texts(root(done)).contains("转让申请已提交"));
        // The confirm button starts the holder page and finishes the success page.
        click(root(done), R.id.tv_trans_true);
        assertEquals(ShareHolderInformationActivity.class.getName(),
                shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        assertTrue(done.isFinishing());

        // The shares applied for are no longer transferable.
        first.findViewById(R.id.share_holder_transfer).performClick();
        // The same row's transfer button opens a fresh form, whose figure drops from 5000 by the
        // 2000 applied for, to 3000.
        View again = root(open(partners, TransferApplicationActivity.class));
        waitUntil("transferable left", () -> text(again, R.id.tv_project_share).equals("可转让合伙企业财产份额： 3000 （份）"));
    }
}
