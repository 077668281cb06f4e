/*
 * Checks the demo user's invitation screen. Its QR image is decoded back to text, and its WeChat
 * share sends parameters carrying the same invite code. Its two links lead to the invitations
 * screen, with account and reward tabs, and to the ranking list. Each check on loaded data first
 * waits for that data to show.
 */
package com.lorlerio.financialapp.jobs;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lorlerio.financialapp.JobTestSupport;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.mine.InviteFriendsActivity;
import com.lorlerio.financialapp.activities.mine.InvitedRankListActivity;
import com.lorlerio.financialapp.activities.mine.MyInvitedActivity;
import com.lorlerio.financialapp.fragments.InvitedAccountFragment;
import com.lorlerio.financialapp.fragments.InvitedMoneyFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J33: the invitation QR code and share, my invitations' two tabs and the ranking. */
public class J33InviteFriendsTest extends JobTestSupport {

    @Test
    public void inviteShowsQrCodeSharesAndListsInvitations() throws Exception {
        loginAsDemo();
        InviteFriendsActivity invite = launch(InviteFriendsActivity.class);
        ImageView qr = invite.findViewById(R.id.er_code);
        // The QR image is set after the screen opens; until it is a BitmapDrawable there is
        // nothing to decode.
        waitUntil("QR code", () -> qr.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // getPixels fills one ARGB int per pixel, row by row, which is the layout
        // RGBLuminanceSource takes; the hybrid binarizer then turns it into black and white for
        // the QR reader.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        // The decoded text is the failure message, so a mismatch shows what the code holds.
        assertTrue(code, code.contains("invite_page.html?inviteCode=880001&telnum="));

        click(root(invite), R.id.tv_invite_friend);
        Dialog share = ShadowDialog.getLatestDialog();
        click(root(share), R.id.txt_wechat);
        // The share platform keeps its last parameters, read here to check the title and URL.
        Platform.ShareParams shared = ShareSDK.getPlatform(Wechat.NAME).getLastShareParams();
        assertEquals("您的好友邀请你注册成为蓝海会员", shared.getTitle());
        // The shared link keeps the invite code and ends with share=true.
        assertTrue(shared.getUrl().contains("inviteCode=880001") && shared.getUrl().endsWith("&share=true"));
        // The test expects the share to end with the 分享失败 toast.
        waitForToast("分享失败");

        click(root(invite), R.id.tv_my_invited);
        MyInvitedActivity invited = open(invite, MyInvitedActivity.class);
        View invitedView = root(invited);
        // The invited count is waited for; 3 accounts and 75.00 in rewards are the expected
        // totals.
        waitUntil("totals", () -> text(invitedView, R.id.tv_account).equals("3"));
        assertEquals("75.00", text(invitedView, R.id.tv_money));
        View accounts = fragmentView(invited, InvitedAccountFragment.class);
        waitForText(accounts, "139****2222");
        assertTrue(findText(accounts, "2024-04-02") != null);
        // ll_money switches to the reward tab, whose fragment then lists amounts.
        click(invitedView, R.id.ll_money);
        waitForText(fragmentView(invited, InvitedMoneyFragment.class), "10000.00");

        click(invitedView, R.id.tv_rank_list);
        InvitedRankListActivity rank = open(invited, InvitedRankListActivity.class);
        waitForText(root(rank), "135****1000");
        // findText is only checked for non-null, so 58 need only appear somewhere on the ranking
        // screen.
        assertTrue(findText(root(rank), "58") != null);
    }
}
