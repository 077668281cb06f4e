package com.lorlerio.financialapp.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorlerio.financialapp.JobTestSupport;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.TransactionPasswordActivity;

import org.robolectric.shadows.ShadowDialog;

/** Helpers of the card and money job tests (cards, recharge, withdraw, records, details, coupons). */
public abstract class MoneyJobSupport extends JobTestSupport {

    /** Signed up with a transaction password, not verified yet (data.json). */
    protected static final String NEW_PHONE = "13700137000";

    protected static final String ISDONE = "/mimosa/client/investor/bankorder/isdone";

    /** A private field of a screen, for waiting on what it has loaded. */
    protected static Object field(Object target, String name) {
        try {
            java.lang.reflect.Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for a shown dialog whose content has this view id, and returns its content. */
    protected static View dialogWith(int id) {
        View[] found = new View[1];
        waitUntil("dialog with view " + id, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            found[0] = d != null && d.isShowing() ? root(d).findViewById(id) : null;
            return found[0] != null;
        });
        return found[0].getRootView();
    }

    /** Waits for the tips dialog (提示) with this message. */
    protected static void waitForTips(String message) {
        waitUntil("tips " + message, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            View content = d != null && d.isShowing() ? root(d).findViewById(R.id.dialog_content_tv) : null;
            return content != null && message.equals(((android.widget.TextView) content).getText().toString());
        });
    }

    /**
     * Answers the SMS-code dialog of a demo recharge or withdrawal with the code sent, and opens the
     * transaction password screen that follows.
     */
    protected static TransactionPasswordActivity confirmSmsCode(Activity from) {
        View dialog = dialogWith(R.id.et_password);
        type(dialog, R.id.et_password, backend.lastSmsCode(DEMO_PHONE));
        click(dialog, R.id.tv_positive);
        return open(from, TransactionPasswordActivity.class);
    }

    /** The demo account's balance at the stand-in. */
    protected static String demoBalance() {
        return backend.state().findAccount(DEMO_PHONE).get("balance").getAsString();
    }

    /** Taps the row at this position of a dialog's list. */
    protected static void pickRow(View dialog, int position) {
        row(rows(dialog, position + 1), position).performClick();
        idle();
    }

    /** The row whose flow code (order number) is this. */
    protected static View rowOf(RecyclerView list, String code) {
        return rowOf(list, R.id.tv_trading_flow_code, code);
    }

    /** The row whose view of this id shows this text. */
    protected static View rowOf(RecyclerView list, int id, String label) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && holder.itemView.findViewById(id) != null
                    && label.equals(text(holder.itemView, id))) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no row showing " + label);
    }

    /** Waits until the list has at least n rows laid out, and returns it. */
    protected static RecyclerView rows(View root, int n) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        waitUntil(n + " rows", () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            return list.getAdapter() != null && list.getAdapter().getItemCount() >= n && list.getChildCount() >= n;
        });
        return list;
    }

    /** How many requests the stand-in has had to this path. */
    protected static long requestsTo(String path) {
        return backend.requests().stream().filter(r -> r.startsWith("POST " + path)).count();
    }
}
