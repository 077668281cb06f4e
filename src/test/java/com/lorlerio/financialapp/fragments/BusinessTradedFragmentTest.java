/*
 * Drives the traded tab of the partnership share screen for the organisation account. It edits
 * that account's state in the shared backend before launching, then reads the backend's request
 * log to see which pages the tab asked for. The first test checks paging up to an empty page, the
 * footer row and the empty view when there are no orders. The second checks that an order without
 * a status is still listed.
 */
package com.lorlerio.financialapp.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.BusinessShareActivity;
import com.lorlerio.financialapp.jobs.HoldingJobSupport;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Paging of the traded partnership orders (five a page) and their empty list. */
public class BusinessTradedFragmentTest extends HoldingJobSupport {

    @Test
    public void ordersPageUntilAShortPageAndNoOrdersShowTheEmptyView() {
        // Ten orders: two full pages, then an empty third page ends the paging.
        JsonArray orders = organBusiness().getAsJsonArray("orders");
        // Adds copies of four stored orders under new ids. The account starts with six orders, as
        // the 已交易(6) tab in the other test shows, so there are now ten.
        for (int i = 0; i < 4; i++) {
            // Each copy is a fresh parse of the order's JSON, so setting its oid leaves the
            // original order unchanged.
            JsonObject copy = new JsonParser().parse(orders.get(i).toString()).getAsJsonObject();
            copy.addProperty("oid", "SO02" + i);
            orders.add(copy);
        }
        loginAsOrgan();
        BusinessShareActivity shares = launch(BusinessShareActivity.class);
        clickText(root(shares), "已交易(10)");
        RecyclerView traded = fragmentView(shares, BusinessTradedFragment.class).findViewById(R.id.recyclerView);
        // One page gives at most five rows, so more than five means the second page has been
        // appended.
        waitUntil("first page", () -> traded.getAdapter().getItemCount() > 5);
        waitUntil("the end of the list", () -> {
            View last = row(traded, traded.getAdapter().getItemCount() - 1);
            return last instanceof android.widget.TextView
                    && ((android.widget.TextView) last).getText().toString().equals("没有更多数据了");
        });
        // Ten orders plus the footer row that reads 没有更多数据了.
        assertEquals(10 + 1, traded.getAdapter().getItemCount());
        // Pages 1 and 2 bring five orders each, page 3 brings none, and no fourth request follows.
        assertEquals("[page=1, page=2, page=3]", pagesAsked().toString());

        // Replacing the orders with an empty array makes the tab count 0 and the response empty.
        organBusiness().add("orders", new JsonArray());
        BusinessShareActivity none = launch(BusinessShareActivity.class);
        clickText(root(none), "已交易(0)");
        View page = fragmentView(none, BusinessTradedFragment.class);
        waitUntil("empty view", () -> page.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void anIncomingOrderWithoutStatusIsListed() {
        // Drops orderStatus from the second stored order, which must still appear as row 1 with
        // its stock name.
        organBusiness().getAsJsonArray("orders").get(1).getAsJsonObject().remove("orderStatus");
        loginAsOrgan();
        BusinessShareActivity shares = launch(BusinessShareActivity.class);
        clickText(root(shares), "已交易(6)");
        RecyclerView traded = fragmentView(shares, BusinessTradedFragment.class).findViewById(R.id.recyclerView);
        waitUntil("first page", () -> traded.getAdapter().getItemCount() >= 5);
        assertEquals("星河材料", text(row(traded, 1), R.id.tv_stockName));
    }

    private static JsonObject organBusiness() {
        // This is the backend's live account object, so edits made here change what later requests
        // receive.
        return backend.state().findAccount(ORGAN_PHONE).getAsJsonObject("business");
    }

    private static List<String> pagesAsked() {
        List<String> pages = new ArrayList<>();
        for (String r : backend.requests()) {
            if (r.contains("/mimosa/stockorder/userStockOrder")) {
                // Keeps only the page parameter of each matching request, so a request ending in
                // ?x=1&page=2 becomes page=2.
                pages.add(r.replaceAll(".*[?&](page=\\d+).*", "$1"));
            }
        }
        return pages;
    }
}
