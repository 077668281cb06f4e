/*
 * Checks both settings screens for a logged-in user, then logout. For the demo account,
 * SettingCenterActivity shows masked phone, name and card, the investor type and the risk state.
 * Each row is then tapped and the started intent checked: a dial intent for the hotline,
 * WebViewCommonActivity with a type extra for the agreement, protocol and risk pages, and
 * AboutUsActivity. Logout finishes the screen and clears the logged-in state. The organisation
 * screen is then checked the same way, with fewer rows and its investor type hidden.
 */
package com.lorlerio.financialapp.jobs;

import android.content.Intent;
import android.view.View;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.AboutUsActivity;
import com.lorlerio.financialapp.activities.AccountSecurityActivity;
import com.lorlerio.financialapp.activities.OrganSettingCenterActivity;
import com.lorlerio.financialapp.activities.SettingCenterActivity;
import com.lorlerio.financialapp.activities.WebViewCommonActivity;
import com.lorlerio.financialapp.service.StoreService;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J14: the personal and the organisation settings screens, their pages and logout. */
public class J14SettingsTest extends AccountTestSupport {

    @Test
    public void settingsScreens() {
        loginAsDemo();
        SettingCenterActivity settings = launch(SettingCenterActivity.class);
        View root = root(settings);
        // The test waits until the hotline shows before reading the other fields.
        waitUntil("hotline", () -> "400-800-8888".equals(text(root, R.id.tv_line_phone)));
        // The masked phone keeps its first three and last four digits.
        assertEquals("138****8000", text(root, R.id.tv_phone));
        assertEquals("普通用户", text(root, R.id.tv_investorType));
        assertEquals("*三", text(root, R.id.tv_name));
        // The card number keeps its first four and last four digits.
        assertEquals("6236***********5678", text(root, R.id.tv_deposit_account));
        assertEquals("138****8000", text(root, R.id.tv_mobile_authentication));
        assertEquals("已测评", text(root, R.id.tv_isRiskAssessment));

        click(root, R.id.rl_service);
        // Tapping the row can start other activities before the dial intent, so started intents
        // are skipped until an ACTION_DIAL one comes up.
        Intent dial = shadowOf(settings).getNextStartedActivity();
        while (!Intent.ACTION_DIAL.equals(dial.getAction())) {
            dial = shadowOf(settings).getNextStartedActivity();
        }
        assertEquals("tel:400-800-8888", dial.getDataString());
        click(root, R.id.privacy_agreement);
        assertEquals("agreement", waitForStarted(settings, WebViewCommonActivity.class).getStringExtra("type"));
        click(root, R.id.rl_protocol);
        Intent protocol = waitForStarted(settings, WebViewCommonActivity.class);
        assertEquals("protocol", protocol.getStringExtra("type"));
        // The protocol intent carries its content inline; the check only requires markup, a "<"
        // character.
        assertTrue(protocol.getStringExtra("content").contains("<"));
        click(root, R.id.rl_isRiskAssessment);
        assertEquals("risk", waitForStarted(settings, WebViewCommonActivity.class).getStringExtra("type"));
        click(root, R.id.rl_about_us);
        AboutUsActivity about = open(settings, AboutUsActivity.class);
        assertEquals("版本号：V1.0.0", text(root(about), R.id.tv_version));
        click(root, R.id.rl_account_security);
        open(settings, AccountSecurityActivity.class);
        click(root, R.id.tv_outLogin);
        // Logout finishes the settings screen and clears the logged-in state.
        waitUntil("logout", settings::isFinishing);
        assertFalse(StoreService.getInstance().getUserInfo().isAndLogin());

        loginAsOrgan();
        OrganSettingCenterActivity organ = launch(OrganSettingCenterActivity.class);
        View organRoot = root(organ);
        waitUntil("hotline", () -> "400-800-8888".equals(text(organRoot, R.id.tv_line_phone)));
        assertEquals("139****9000", text(organRoot, R.id.tv_phone));
        // The organisation screen hides the investor-type field.
        assertEquals(View.GONE, organRoot.findViewById(R.id.tv_investorType).getVisibility());
        click(organRoot, R.id.rl_protocol);
        assertEquals("protocol", waitForStarted(organ, WebViewCommonActivity.class).getStringExtra("type"));
        click(organRoot, R.id.rl_about_us);
        waitForStarted(organ, AboutUsActivity.class);
        click(organRoot, R.id.tv_outLogin);
        waitUntil("logout", organ::isFinishing);
        assertFalse(StoreService.getInstance().getUserInfo().isAndLogin());
    }
}
