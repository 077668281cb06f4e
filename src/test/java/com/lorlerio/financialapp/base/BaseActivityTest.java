/*
 * Checks BaseActivity's static phone-number check and its password checks against inputs that must
 * pass and inputs that must fail. It runs under Robolectric because isPassword is an instance
 * method and needs a built activity.
 */
package com.lorlerio.financialapp.base;

import com.lorlerio.financialapp.activities.AboutUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The phone-number and password rules of the login, registration and password screens. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void phoneNumberRule() {
        // Accepted numbers have eleven digits and a leading 1, and the padded one shows that outer
        // blanks are ignored. A second digit of 1, a non-digit, ten or twelve digits, a leading 2,
        // blanks only and null are rejected.
        assertTrue(BaseActivity.isMobilePhoneVerify("13800138000"));
        assertTrue(BaseActivity.isMobilePhoneVerify(" 19912345678 "));
        assertFalse(BaseActivity.isMobilePhoneVerify("11800138000"));
        assertFalse(BaseActivity.isMobilePhoneVerify("1|800138000"));
        assertFalse(BaseActivity.isMobilePhoneVerify("1380013800"));
        assertFalse(BaseActivity.isMobilePhoneVerify("138001380001"));
        assertFalse(BaseActivity.isMobilePhoneVerify("23800138000"));
        assertFalse(BaseActivity.isMobilePhoneVerify("   "));
        assertFalse(BaseActivity.isMobilePhoneVerify(null));
    }

    @Test
    public void passwordRules() {
        // Any BaseActivity subclass taken through setup can call isPassword. AboutUsActivity is
        // the one used here.
        BaseActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // Lengths 6 to 16 pass, including the sixteen letters and symbols below, and outer spaces
        // are ignored. The 5-character and 17-character strings fail, as do an inner space,
        // non-Latin characters and the empty string.
        assertTrue(activity.isPassword("abc123"));
        assertTrue(activity.isPassword("Ab!@#$%^&*()_+-="));
        assertTrue(activity.isPassword(" abc123 "));
        assertFalse(activity.isPassword("abc12"));
        assertFalse(activity.isPassword("abcdefghij1234567"));
        assertFalse(activity.isPassword("abc 123"));
        assertFalse(activity.isPassword("密码abc123"));
        assertFalse(activity.isPassword(""));
        assertTrue(BaseActivity.isPwdEqualsConfirmPwd("abc123", "abc123"));
        assertFalse(BaseActivity.isPwdEqualsConfirmPwd("abc123", "abc124"));
        // A null confirmation compares unequal rather than throwing.
        assertFalse(BaseActivity.isPwdEqualsConfirmPwd("abc123", null));
    }
}
