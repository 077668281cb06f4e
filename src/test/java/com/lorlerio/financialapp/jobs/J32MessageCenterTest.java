package com.lorlerio.financialapp.jobs;

import android.view.View;
import android.view.ViewGroup;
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

import static com.lorlerio.financialapp.jobs.Area1Screens.clickText;
import static com.lorlerio.financialapp.jobs.Area1Screens.findText;
import static com.lorlerio.financialapp.jobs.Area1Screens.page;
import static com.lorlerio.financialapp.jobs.Area1Screens.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J32: the message center's letters, activities and announcements, and what each opens. */
public class J32MessageCenterTest extends JobTestSupport {

    @Test
    public void messageCenterTabsOpenLettersActivitiesAndAnnouncements() {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        MessageCenterActivity center = launch(MessageCenterActivity.class);
        waitUntil("letters", () -> findText(page(center, StationLetterFragment.class), "充值成功") != null);
        clickText(page(center, StationLetterFragment.class), "充值成功");
        StationLetterAndAnnouncementActivity letter = open(center, StationLetterAndAnnouncementActivity.class);
        View letterView = letter.getWindow().getDecorView();
        waitUntil("letter", () -> text(letterView, R.id.tv_mes_content).contains("10000.00 元已到账"));
        assertEquals("站内信详情", text(letterView, R.id.tv_title));
        assertEquals("充值成功", text(letterView, R.id.tv_mes_title));

        clickText(center.getWindow().getDecorView(), "活动");
        waitUntil("activities", () -> findText(page(center, MessageActivityFragment.class), "五月理财节开启") != null);
        clickText(page(center, MessageActivityFragment.class), "五月理财节开启");
        PublicAgentWebviewActivity activityPage = open(center, PublicAgentWebviewActivity.class);
        assertEquals("五月理财节开启", text(activityPage.getWindow().getDecorView(), R.id.tv_title));
        WebView web = findWebView(activityPage.findViewById(R.id.ll_view));
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/h5/activity/pa01"));

        clickText(center.getWindow().getDecorView(), "公告");
        waitUntil("announcements", () -> findText(page(center, MessageAnnouncementFragment.class), "端午节假期充值提现安排") != null);
        clickText(page(center, MessageAnnouncementFragment.class), "端午节假期充值提现安排");
        View notice = open(center, StationLetterAndAnnouncementActivity.class).getWindow().getDecorView();
        assertEquals("公告详情", text(notice, R.id.tv_title));
        assertEquals("端午节假期充值提现安排", text(notice, R.id.tv_mes_title));
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
