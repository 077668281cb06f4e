package com.lorlerio.financialapp;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lorlerio.financialapp.activities.WebViewCommonActivity;
import com.lorlerio.financialapp.beans.BeanJsBridgeGetTitleMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Object the web pages of WebViewCommonActivity call (as window.tjd, or window.sgkj). Messages
 * are JSON in the shape of BeanJsBridgeGetTitleMessage; they are passed on to the activity on
 * the UI thread.
 */
public class JsAndroidBridge {

    private static final String TAG = "JsAndroidBridge";

    private final Context mContext;
    private final WebViewCommonActivity mActivity;
    private final Gson mGson = new Gson();

    public JsAndroidBridge(Context context, WebViewCommonActivity activity) {
        this.mContext = context;
        this.mActivity = activity;
    }

    /**
     * The page's title bar buttons: a JSON array of messages (a single object is accepted too).
     * A message with isAppMethod and method "share" sets the share button, any other one the
     * right button that calls back the page's method.
     */
    @JavascriptInterface
    public void getTitle(String json) {
        List<BeanJsBridgeGetTitleMessage> list = parse(json);
        mActivity.runOnUiThread(() -> {
            try {
                mActivity.setTitleView(list);
            } catch (Exception e) {
                Log.e(TAG, "getTitle", e);
            }
        });
    }

    /**
     * The page's share request (its shareNews()): a message whose paramData holds title, desc
     * and link, and whose icon is the share image.
     */
    @JavascriptInterface
    public void share(String json) {
        List<BeanJsBridgeGetTitleMessage> list = parse(json);
        if (list.isEmpty() || list.get(0).getParamData() == null) {
            return;
        }
        BeanJsBridgeGetTitleMessage message = list.get(0);
        String title = message.getParamData().getTitle();
        String desc = message.getParamData().getDesc();
        String link = message.getParamData().getLink();
        String icon = message.getIcon() == null ? "" : message.getIcon();
        mActivity.runOnUiThread(() -> {
            try {
                mActivity.showShare(mActivity, title, desc, link, icon);
            } catch (Exception e) {
                Log.e(TAG, "share", e);
            }
        });
    }

    private List<BeanJsBridgeGetTitleMessage> parse(String json) {
        List<BeanJsBridgeGetTitleMessage> list = new ArrayList<>();
        if (json == null || json.trim().isEmpty()) {
            return list;
        }
        try {
            JsonElement element = new JsonParser().parse(json);
            if (element.isJsonArray()) {
                List<BeanJsBridgeGetTitleMessage> parsed = mGson.fromJson(element,
                        new TypeToken<List<BeanJsBridgeGetTitleMessage>>() {
                        }.getType());
                if (parsed != null) {
                    for (BeanJsBridgeGetTitleMessage message : parsed) {
                        if (message != null) {
                            list.add(message);
                        }
                    }
                }
            } else if (element.isJsonObject()) {
                list.add(mGson.fromJson(element, BeanJsBridgeGetTitleMessage.class));
            }
        } catch (Exception e) {
            Log.e(TAG, "bad message: " + json, e);
        }
        return list;
    }
}
