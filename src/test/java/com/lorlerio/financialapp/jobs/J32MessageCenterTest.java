/*
 * Opens the message center as the demo user and walks its three tabs in turn, opening one item
 * from each. A letter and an announcement both open the same detail activity, told apart by its
 * title, while an activity item opens a web page whose loaded URL is checked.
 */
package com.lorlerio.financialapp.jobs;

import android.view.View;
import android.webkit.WebView;

import com.lorlerio.financialapp.JobTestSupport;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.MessageCenterActivity;
import com.lorlerio.financialapp.activities.PublicAgentWebviewActivity;
import com.lorlerio.financialapp.activities.StationLetterAndAnnouncementActivity;
import com.lorlerio.financialapp.fragments.MessageActivityFragment;
import com.lorlerio.financialapp.fragments.MessageAnnouncementFragment;
import com.lorlerio.financialapp.fragments.StationLetterFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J32: the message center's letters, activities and announcements, and what each opens. */
public class J32MessageCenterTest extends JobTestSupport {

    @Test
    public void messageCenterTabsOpenLettersActivitiesAndAnnouncements() {
        loginAsDemo();
        MessageCenterActivity center = launch(MessageCenterActivity.class);
        // The letters tab is shown first, so its item can be tapped without switching tabs.
        clickText(fragmentView(center, StationLetterFragment.class), "充值成功");
        StationLetterAndAnnouncementActivity letter = open(center, StationLetterAndAnnouncementActivity.class);
        View letterView = root(letter);
        // The letter body arrives after the screen opens, so the test waits for it before reading
        // the titles.
        waitUntil("letter", () -> text(letterView, R.id.tv_mes_content).contains("10000.00 元已到账"));
        assertEquals("站内信详情", text(letterView, R.id.tv_title));
        assertEquals("充值成功", text(letterView, R.id.tv_mes_title));

        // Tabs are switched by their captions on the center's root, then the item is looked for in
        // that tab's fragment.
        clickText(root(center), "活动");
        clickText(fragmentView(center, MessageActivityFragment.class), "五月理财节开启");
        PublicAgentWebviewActivity activityPage = open(center, PublicAgentWebviewActivity.class);
        assertEquals("五月理财节开启", text(root(activityPage), R.id.tv_title));
        // The WebView sits inside ll_view, so the first WebView under it is searched for instead
        // of being found by id.
        WebView web = firstView(activityPage.findViewById(R.id.ll_view), WebView.class);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/h5/activity/pa01"));

        clickText(root(center), "公告");
        clickText(fragmentView(center, MessageAnnouncementFragment.class), "端午节假期充值提现安排");
        // open is called on center each time, so each detail screen checked is the one started
        // from the center.
        View notice = root(open(center, StationLetterAndAnnouncementActivity.class));
        assertEquals("公告详情", text(notice, R.id.tv_title));
        assertEquals("端午节假期充值提现安排", text(notice, R.id.tv_mes_title));
    }
}
