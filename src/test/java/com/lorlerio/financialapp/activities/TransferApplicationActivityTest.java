package com.lorlerio.financialapp.activities;

import android.content.Intent;
import android.view.View;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.jobs.Area4JobSupport;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** The transfer form: the quantity limit, the required price, and a refused application. */
public class TransferApplicationActivityTest extends Area4JobSupport {

    @Test
    public void quantityIsLimitedToTheTransferableSharesAndPriceAndPeriodAreNeeded() {
        loginAsPerson();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferApplicationActivity.class)
                .putExtra("oid", "SHD0001");
        TransferApplicationActivity form = launch(TransferApplicationActivity.class, intent);
        View f = root(form);
        waitUntil("transferable", () -> text(f, R.id.tv_project_share).contains("5000"));

        type(f, R.id.et_transfer_number, "5001");
        waitForToast("输入值不能超过5000");
        assertEquals("", text(f, R.id.et_transfer_number));
        type(f, R.id.et_transfer_number, "12.345");
        assertEquals("", text(f, R.id.et_transfer_number));
        type(f, R.id.et_transfer_number, "5000");
        assertEquals("5000", text(f, R.id.et_transfer_number));

        click(f, R.id.tv_true);
        waitForToast("请输入转让价格");
        // No listing period chosen: the application is refused.
        type(f, R.id.et_trans_price, "2");
        click(f, R.id.tv_true);
        waitForToast("转出失败");
        for (Intent next = shadowOf(form).getNextStartedActivity(); next != null; next = shadowOf(form).getNextStartedActivity()) {
            assertNotEquals(TransSuccessActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
