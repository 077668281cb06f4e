/*
 * Shares a web page through ShareSDK. share looks up the platform by name, fills webpage
 * parameters and attaches a listener that reports success, failure or cancel with a short toast.
 * It then starts the share. An unknown platform name gives the failure toast and no share.
 */
package com.lorlerio.financialapp.utils;

import android.app.Activity;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * 分享网页到微信、朋友圈或QQ
 */
public class ShareUtils {

    /**
     * @param platformName Wechat.NAME, WechatMoments.NAME or QQ.NAME
     */
    public static void share(final Activity activity, String title, String text, String url, String imageUrl, String platformName) {
        Platform platform = ShareSDK.getPlatform(platformName);
        if (platform == null) {
            ToastUtils.showShortToast(activity, "分享失败");
            return;
        }
        Platform.ShareParams params = new Platform.ShareParams();
        // SHARE_WEBPAGE sends title, text and image as a link to url rather than as plain text or
        // a bare image.
        params.setShareType(Platform.SHARE_WEBPAGE);
        params.setTitle(title);
        // QQ opens the title link, WeChat the url.
        params.setTitleUrl(url);
        params.setText(text);
        params.setUrl(url);
        params.setImageUrl(imageUrl);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                ToastUtils.showShortToast(activity, "分享成功");
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                ToastUtils.showShortToast(activity, "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                ToastUtils.showShortToast(activity, "取消分享");
            }
        });
        // share returns before the outcome is known; the result arrives later through the listener
        // set above.
        platform.share(params);
    }
}
