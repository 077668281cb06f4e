/*
 * Checks the find tab's investor-education list: its view count, loading the next page by
 * scrolling to the end, and a refresh that brings it back to eleven rows. It then checks the
 * article screen a list item opens. Finally it checks that a company-news item starts the web page
 * screen with its type and content id.
 */
package com.lorlerio.financialapp.jobs;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorlerio.financialapp.JobTestSupport;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.MainActivity;
import com.lorlerio.financialapp.activities.WebViewCommonActivity;
import com.lorlerio.financialapp.fragments.CompanyNewsFragment;
import com.lorlerio.financialapp.fragments.FindFragment;
import com.lorlerio.financialapp.fragments.InvestorEducationFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** J4: the find tab's lists with load-more and refresh, and the articles they open. */
public class J04FindTest extends JobTestSupport {

    @Test
    public void findListsPageRefreshAndOpenArticles() {
        MainActivity main = launch(MainActivity.class);
        click(root(main), R.id.bottom_find_ll);
        View education = fragmentView(main, InvestorEducationFragment.class);
        waitForText(education, "理性投资，远离非法集资");
        assertEquals("2137", text(education, R.id.tv_education_see));

        // Reaching the end of the first page loads the next.
        RecyclerView list = education.findViewById(R.id.recycler_education);
        // Each poll scrolls to the current last row, so new rows that arrive are scrolled to on
        // the next poll, until an article from the second page is found.
        waitUntil("second page", () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return findText(list, "到期兑付是怎样进行的") != null;
        });
        // Pulling down starts again from the first page.
        fragment(main, InvestorEducationFragment.class).onRefresh();
        SwipeRefreshLayout refresh = education.findViewById(R.id.education_refresh_layout);
        // Eleven rows means the list holds the first page again. The wait also requires the
        // spinner to have stopped.
        waitUntil("refreshed", () -> !refresh.isRefreshing() && list.getAdapter().getItemCount() == 11);

        // Scrolls back to the top so that the first article's row is laid out and can be clicked.
        list.scrollToPosition(0);
        clickText(list, "理性投资，远离非法集资");
        WebViewCommonActivity article = open(main, WebViewCommonActivity.class);
        View news = root(article);
        assertEquals("理性投资，远离非法集资", text(news, R.id.tv_newsTitle));
        assertEquals("来源：样例通", text(news, R.id.tv_from));
        assertEquals("2137", text(news, R.id.tv_see));

        clickText(fragmentView(main, FindFragment.class), "公司动态");
        clickText(fragmentView(main, CompanyNewsFragment.class), "样例通获评年度优秀金融科技平台");
        Intent companyNews = waitForStarted(main, WebViewCommonActivity.class);
        // The company-news item is identified to the web screen by its type and content id.
        assertEquals("findCompanyNews", companyNews.getStringExtra("type"));
        assertEquals("5001", companyNews.getStringExtra("contId"));
    }
}
