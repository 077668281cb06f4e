/*
 * Removes escrowCompany from the demo account so that the escrow screen opens its CommonDialog. It
 * checks both answers: the positive button starts ImageViewActivity, and the negative one finishes
 * the screen.
 */
package com.lorlerio.financialapp.activities;

import android.app.Dialog;
import android.view.View;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.jobs.HoldingJobSupport;
import com.lorlerio.financialapp.widgets.dialog.CommonDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Escrow information of a user with no company in escrow. */
public class EscrowInformationDetailsActivityTest extends HoldingJobSupport {

    @Test
    public void withoutAnEscrowedCompanyTheEscrowServiceIsOfferedOrTheScreenCloses() {
        backend.state().findAccount(DEMO_PHONE).remove("escrowCompany");
        loginAsDemo();
        EscrowInformationDetailsActivity escrow = launch(EscrowInformationDetailsActivity.class);
        // Waits for the type and the showing state together, since an earlier or different dialog
        // can be the latest one.
        waitUntil("dialog", () -> ShadowDialog.getLatestDialog() instanceof CommonDialog
                && ShadowDialog.getLatestDialog().isShowing());
        View dialog = root(ShadowDialog.getLatestDialog());
        assertEquals("温馨提示", text(dialog, R.id.dialog_title_tv));
        click(dialog, R.id.positive_btn_tv);
        waitForStarted(escrow, ImageViewActivity.class);

        // getLatestDialog still returns the first dialog until a new one appears, so the wait
        // below excludes it explicitly.
        Dialog first = ShadowDialog.getLatestDialog();
        EscrowInformationDetailsActivity again = launch(EscrowInformationDetailsActivity.class);
        waitUntil("second dialog", () -> ShadowDialog.getLatestDialog() != first
                && ShadowDialog.getLatestDialog() instanceof CommonDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog cancel = ShadowDialog.getLatestDialog();
        click(root(cancel), R.id.negative_btn_tv);
        // click idles the looper, so the finish is already visible without waiting.
        assertTrue(again.isFinishing());
    }
}
