/*
 * Follows the products tab. The institution area's tile starts the web page screen titled for the
 * institution area with the institution's link. In the industry area, the wine assets entry opens
 * a product grid whose first tile's logo loads and whose product opens its own page.
 */
package com.lorlerio.financialapp.jobs;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.lorlerio.financialapp.JobTestSupport;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.MainActivity;
import com.lorlerio.financialapp.activities.WebViewCommonActivity;
import com.lorlerio.financialapp.activities.WineAssetsActivity;
import com.lorlerio.financialapp.fragments.IndustryAreaFragment;
import com.lorlerio.financialapp.fragments.InstitutionalAreaFragment;
import com.lorlerio.financialapp.fragments.ProductFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J3: the products tab's two areas, an area's product grid and a product's page. */
public class J03ProductsTest extends JobTestSupport {

    @Test
    public void productAreasLeadToAnAreaGridAndItsProductPage() {
        MainActivity main = launch(MainActivity.class);
        // Switches the main pager to the products tab first, so its area fragments are shown.
        click(root(main), R.id.bottom_product_ll);
        clickText(fragmentView(main, InstitutionalAreaFragment.class), "华信资产管理");
        Intent institution = waitForStarted(main, WebViewCommonActivity.class);
        assertEquals("机构专区", institution.getStringExtra("title"));
        assertTrue(institution.getStringExtra("productUrl").endsWith("/h5/org/co01?cid=co01&from=华信资产管理"));

        // Switches from the institution area to the industry area within the products tab.
        clickText(fragmentView(main, ProductFragment.class), "产业专区");
        clickText(fragmentView(main, IndustryAreaFragment.class), "酒类资产");
        WineAssetsActivity area = open(main, WineAssetsActivity.class);
        View grid = root(area);
        assertEquals("酒类资产", text(grid, R.id.tv_title));
        // Image of the grid's first tile; the wait below allows its picture to load
        // asynchronously.
        ImageView logo = row((RecyclerView) grid.findViewById(R.id.recyclerView), 0).findViewById(R.id.iv_product);
        waitUntil("the tile's logo", () -> logo.getDrawable() != null);
        clickText(grid, "窖藏白酒 B 款");
        WebViewCommonActivity product = open(area, WebViewCommonActivity.class);
        assertEquals("窖藏白酒 B 款", text(root(product), R.id.mTitle));
        // The product page loads the product's own URL.
        assertTrue(shadowOf((WebView) product.findViewById(R.id.mWebView)).getLastLoadedUrl().endsWith("/h5/org/in03p2"));
    }
}
