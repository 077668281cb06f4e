/*
 * Builds a WebViewCommonActivity by hand as the first screen of a fresh process, then checks that
 * its page loads with the stored session cookie and hides the loading bar. Next it calls the
 * page's JavaScript bridge to set the title-bar button and the share. Last, it plays the page's
 * file request through the photo dialog and a gallery result. The controller lets the page-load
 * callbacks be arranged between create and start.
 */
package com.lorlerio.financialapp.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.lorlerio.financialapp.JsAndroidBridge;
import com.lorlerio.financialapp.JobTestSupport;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.WebViewCommonActivity;
import com.lorlerio.financialapp.activities.welcome.SharedPreferencesUtil;
import com.lorlerio.financialapp.httputils.HttpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCookieSyncManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J34: a web page loads with the session, takes its title bar and share from the page, and picks a photo. */
public class J34WebPagesTest extends JobTestSupport {

    @Test
    public void webPageLoadsWithSessionTakesBridgeButtonsAndPicksPhoto() {
        loginAsDemo();
        // The page is the first screen of a new process (restored there): no HttpUtil, no
        // CookieSyncManager yet.
        ReflectionHelpers.setStaticField(HttpUtil.class, "mInstance", null);
        ReflectionHelpers.setStaticField(ShadowCookieSyncManager.class, "sRef", null);
        String url = backend.baseUrl() + "/h5/product/p1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewCommonActivity.class)
                .putExtra("type", "product").putExtra("title", "稳盈 90 天").putExtra("productUrl", url);
        // Only create runs here, so the WebView exists when the load callbacks are arranged,
        // before start and resume.
        ActivityController<WebViewCommonActivity> controller = Robolectric.buildActivity(WebViewCommonActivity.class, intent).create();
        WebViewCommonActivity page = controller.get();
        WebView web = page.findViewById(R.id.mWebView);
        // Robolectric's WebView does not load pages, so its shadow is told to report a successful
        // load, which lets the activity hide its loading bar.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        controller.start().resume().visible();
        // Idling the main looper for two seconds lets delayed posts run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The cookie for the URL must be SESSION= plus the cookie value saved in shared
        // preferences at login.
        assertEquals("SESSION=" + SharedPreferencesUtil.getString(page, "cookie"), CookieManager.getInstance().getCookie(url));
        // The loading bar goes once the page has loaded.
        assertEquals(View.GONE, page.findViewById(R.id.web_loading_progress).getVisibility());

        // The page sets a right-hand button that calls it back, and its share.
        JsAndroidBridge bridge = (JsAndroidBridge) shadowOf(web).getJavascriptInterface("tjd");
        String icon = backend.baseUrl() + "/upload/icon/more.png";
        // The JSON array describes two buttons: openRule is a page method (isAppMethod false), so
        // tapping its icon evaluates javascript:openRule(), while share is an app method with its
        // own title, description and link.
        bridge.getTitle("[{\"isAppMethod\":false,\"method\":\"openRule\",\"icon\":\"" + icon + "\"},"
                + "{\"isAppMethod\":true,\"method\":\"share\",\"icon\":\"" + icon + "\",\"paramData\":"
                + "{\"title\":\"新手专享\",\"desc\":\"注册即享\",\"link\":\"" + url + "\"}}]");
        // The looper is idled so any work the bridge posts to the main thread is done before the
        // buttons are tapped.
        shadowOf(Looper.getMainLooper()).idle();
        click(root(page), R.id.web_rightIv);
        assertEquals("javascript:openRule()", shadowOf(web).getLastEvaluatedJavascript());
        click(root(page), R.id.iv_share);
        click(root(ShadowDialog.getLatestDialog()), R.id.txt_friend);
        assertEquals("新手专享", ShareSDK.getPlatform(WechatMoments.NAME).getLastShareParams().getTitle());

        // The page asks for a file: the photo dialog, the gallery, and the picked photo back to the page.
        Uri[][] chosen = new Uri[1][];
        // The result goes into a one-element array because a lambda can only capture effectively
        // final variables.
        ValueCallback<Uri[]> callback = uris -> chosen[0] = uris;
        // Calling the chrome client directly plays the page's request for a file.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, callback, null);
        Dialog photo = ShadowDialog.getLatestDialog();
        click(root(photo), R.id.txt_photo);
        // Choosing the photo option starts a chooser intent, whose result is fed back with
        // receiveResult as a gallery would return it.
        Intent pick = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, pick.getAction());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        assertNotNull(chosen[0]);
        // The picked URI reaches the page as the single element of the callback's array, and the
        // photo dialog is dismissed.
        assertEquals(picture, chosen[0][0]);
        assertTrue(!photo.isShowing());
    }
}
