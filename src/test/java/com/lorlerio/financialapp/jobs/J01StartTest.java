/*
 * Walks a first launch that starts from the package's launcher intent: the guide, the main screen,
 * the update check, the agreement dialog and its service link, and the bottom tabs. It then makes
 * a second launch. Dialogs are found through Robolectric's ShadowDialog list. That list is reset
 * before the second main screen opens, so an agreement left from the first launch cannot count as
 * a new one.
 */
package com.lorlerio.financialapp.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lorlerio.financialapp.JobTestSupport;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.LoginActivity;
import com.lorlerio.financialapp.activities.MainActivity;
import com.lorlerio.financialapp.activities.WebViewCommonActivity;
import com.lorlerio.financialapp.activities.welcome.WelcomeGuideActivity;
import com.lorlerio.financialapp.widgets.dialog.MainDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import update.UpdateAppUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1: the launcher, the first-launch guide, the agreement, the update check, a later launch, the tabs. */
public class J01StartTest extends JobTestSupport {

    @Test
    public void firstLaunchShowsGuideAgreementAndUpdateThenLaterLaunchWaitsTwoSeconds() throws Exception {
        // Clears the remembered update, so the wait below can only be satisfied by this launch's
        // request.
        UpdateAppUtils.clearLastUpdate();
        // On a first launch the launcher screen starts the guide.
        Activity welcome = launchFromLauncher();
        WelcomeGuideActivity guide = open(welcome, WelcomeGuideActivity.class);
        click(root(guide), R.id.tv_experience);
        MainActivity main = open(guide, MainActivity.class);

        // The update request completes asynchronously, so the test waits until UpdateAppUtils has
        // recorded a result.
        waitUntil("update request", () -> UpdateAppUtils.getLastUpdate() != null);
        assertEquals("发现新版本1.1.0", UpdateAppUtils.getLastUpdate().getUpdateTitle());
        assertTrue(UpdateAppUtils.getLastUpdate().getApkUrl().endsWith("/download/app-1.1.0.apk"));

        MainDialog agreement = shownAgreement();
        View dialogView = root(agreement);
        assertEquals("用户服务协议和隐私政策概要", text(dialogView, R.id.dialog_title_tv));
        // The service agreement link opens the text the server gives.
        TextView links = dialogView.findViewById(R.id.dialog_content_tv7);
        // The agreement text carries clickable spans, and the first one is the service agreement
        // link.
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class);
        spans[0].onClick(links);
        // Only the started intent is read here, and the web screen itself is never built.
        Intent web = waitForStarted(main, WebViewCommonActivity.class);
        assertEquals("样例通服务协议(个人会员版)", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("content").contains("点击“同意”即表示您已阅读并同意上述协议"));

        click(dialogView, R.id.positive_btn_tv);
        // Tapping the positive button closes the agreement dialog.
        assertFalse(agreement.isShowing());

        // The four tabs switch the pages.
        ViewPager pager = main.findViewById(R.id.fragment_main_viewpager);
        View bar = root(main);
        click(bar, R.id.bottom_find_ll);
        // Find is pager page 2, products page 1 and home page 0.
        assertEquals(2, pager.getCurrentItem());
        click(bar, R.id.bottom_product_ll);
        assertEquals(1, pager.getCurrentItem());
        // The chosen tab's label takes the select colour.
        assertEquals(main.getResources().getColor(R.color.bottom_menu_text_select_color),
                ((TextView) main.findViewById(R.id.bottom_product_tv)).getCurrentTextColor());
        click(bar, R.id.bottom_first_ll);
        assertEquals(0, pager.getCurrentItem());
        // Logged out, the mine tab asks for a login and home stays the highlighted tab.
        click(bar, R.id.bottom_user_ll);
        // Tapping the mine tab while logged out starts the login screen instead of switching
        // pages.
        waitForStarted(main, LoginActivity.class);
        assertEquals(main.getResources().getColor(R.color.bottom_menu_text_select_color),
                ((TextView) main.findViewById(R.id.bottom_first_tv)).getCurrentTextColor());

        // A later launch skips the guide, waits two seconds and shows no agreement.
        Activity again = launchFromLauncher();
        // After 1900 ms nothing has been started. The next 100 ms completes the two seconds, and
        // then the main screen is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(again).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Drops the dialogs recorded so far, so shownAgreement only sees dialogs from the second
        // main screen.
        ShadowDialog.reset();
        open(again, MainActivity.class);
        assertNull(shownAgreement());
    }

    /**
     * Asks the package manager for the launch intent and builds the activity it names, so the test
     * goes through whatever screen the manifest marks as the launcher.
     */
    private static Activity launchFromLauncher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws if the named class is not an Activity.
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, launch).setup().get();
    }

    private static MainDialog shownAgreement() {
        // Returns the first shown MainDialog that is still showing, or null when there is none.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof MainDialog && dialog.isShowing()) {
                return (MainDialog) dialog;
            }
        }
        return null;
    }
}
