/*
 * Checks the home tab after login. Server-provided products, institution tiles, the notice marquee
 * and the settlement amount must appear. Banners, product cards, tiles and notices must each start
 * the web page screen with the expected extras or URL. A second test empties the backend's
 * organizations list so the cooperative institution area hides. It then restores the list and
 * checks that a refresh shows the area again.
 */
package com.lorlerio.financialapp.jobs;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonArray;
import com.lorlerio.financialapp.JobTestSupport;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.AnnouncementActivity;
import com.lorlerio.financialapp.activities.MainActivity;
import com.lorlerio.financialapp.activities.WebViewCommonActivity;
import com.lorlerio.financialapp.fragments.FirstFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2: the home tab filled from the server, and what its banners, cards, tiles and notices open. */
public class J02HomeTest extends JobTestSupport {

    @Test
    public void homeShowsServerContentAndOpensItsPages() {
        loginAsDemo();
        MainActivity main = launch(MainActivity.class);
        View home = fragmentView(main, FirstFragment.class);
        waitForText(home, "稳盈 90 天");
        waitForText(home, "华信资产管理");
        assertTrue(findText(home.findViewById(R.id.marqueeView), "关于系统升级维护的公告") != null);
        // The settlement amount is shown with thousands separators and two decimals.
        assertEquals("356,789,012.50", text(home, R.id.mSettlementAmount));

        // A banner opens its link.
        ViewGroup bannerPages = (ViewGroup) ((ViewGroup) home.findViewById(R.id.convenientBanner)).getChildAt(0);
        // The banner's first child holds its pages, and the first page is clicked.
        bannerPages.getChildAt(0).performClick();
        Intent banner = waitForStarted(main, WebViewCommonActivity.class);
        assertEquals("新手专享", banner.getStringExtra("title"));
        assertTrue(banner.getStringExtra("content").endsWith("/h5/banner/newcomer"));

        // A recommended product opens its page, titled with its name.
        clickText(home, "稳盈 90 天");
        // The product page is built here, so its title view and loaded URL can be read.
        WebViewCommonActivity product = open(main, WebViewCommonActivity.class);
        assertEquals("稳盈 90 天", text(root(product), R.id.mTitle));
        WebView web = product.findViewById(R.id.mWebView);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("product-tn-detail.html?productOid="));

        // An institution tile opens its area page.
        clickText(home, "华信资产管理");
        // For the tile only the started intent is checked, and its productUrl carries both the id
        // and the name.
        Intent tile = waitForStarted(main, WebViewCommonActivity.class);
        assertTrue(tile.getStringExtra("productUrl").endsWith("/h5/org/co01?cid=co01&from=华信资产管理"));

        // The notice bar opens the announcements, and one opens as a page.
        click(home, R.id.rl_notice);
        AnnouncementActivity notices = open(main, AnnouncementActivity.class);
        clickText(root(notices), "关于系统升级维护的公告");
        WebViewCommonActivity notice = open(notices, WebViewCommonActivity.class);
        assertTrue(shadowOf((WebView) notice.findViewById(R.id.mWebView)).getLastLoadDataWithBaseURL().data
                .contains("尊敬的用户"));
    }

    @Test
    public void emptyAreaShowsAgainWhenARefreshBringsItsTiles() {
        // list returns the backend's live array, so removing its items changes what the server
        // sends.
        JsonArray organizations = backend.state().list("organizations");
        // Keeps a copy of the organisations so that they can be put back after the area has been
        // seen hidden.
        JsonArray saved = new JsonArray();
        saved.addAll(organizations);
        // Removes from the front until empty, keeping the same array object that the backend
        // serves.
        while (organizations.size() > 0) {
            organizations.remove(0);
        }
        MainActivity main = launch(MainActivity.class);
        FirstFragment first = fragment(main, FirstFragment.class);
        View area = first.getView().findViewById(R.id.mLlCooperativeInstitution);
        waitUntil("empty area hidden", () -> area.getVisibility() == View.GONE);

        organizations.addAll(saved);
        // Calls the fragment's refresh directly rather than simulating a pull.
        first.onRefresh();
        waitUntil("area shown", () -> area.getVisibility() == View.VISIBLE);
        // Once shown again, the area must fill the width and wrap its content height.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, area.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, area.getLayoutParams().height);
    }
}
