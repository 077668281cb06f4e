/*
 * Shows a web page or an HTML fragment in a WebView, picking what to load and how from the
 * intent's "type" extra. For many types it first replaces the WebView cookie store with one
 * SESSION cookie built from the stored "cookie" preference. A JsAndroidBridge object is exposed to
 * the page, and setTitleView uses the items it is given to set up the toolbar's share and
 * custom-action icons. A WebChromeClient animates the progress bar and holds the page's
 * file-upload callback. That callback stays in a field until a picker or camera result comes back
 * through onActivityResult or cancelCallback.
 */
package com.lorlerio.financialapp.activities;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.JsAndroidBridge;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.welcome.SharedPreferencesUtil;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.base.MyApplication;
import com.lorlerio.financialapp.beans.BeanJsBridgeGetTitleMessage;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.utils.ShareUtils;
import com.lorlerio.financialapp.utils.TimeUtil;
import com.lorlerio.financialapp.utils.ToastUtils;
import com.lorlerio.financialapp.widgets.dialog.PhotoChooseDialog;
import com.lorlerio.financialapp.widgets.dialog.ShareDialog;
import com.lorlerio.financialapp.widgets.permission.KbPermission;
import com.lorlerio.financialapp.widgets.permission.KbPermissionListener;
import com.lorlerio.financialapp.widgets.permission.KbPermissionUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class WebViewCommonActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Share data the page supplies through setTitleView. shareEvent reads it when shareIsFromWeb
     * is true. methodSendWeb names the page function that the right-hand toolbar icon calls.
     */
    public String linkFromWeb;
    public String contentFromWeb;
    public boolean shareIsFromWeb;
    public String titleFromWeb;
    public String methodSendWeb;
    ImageView iv_share;
    ProgressBar mLoadingBar;
    LinearLayout errorPageLayout;
    WebView mWebView;

    Toolbar web_view_common_toolbar;
    ImageView web_rightIv;
    LinearLayout ll_news;
    TextView tv_from;
    TextView tv_time;
    TextView tv_see;
    TextView mTitle;
    TextView tv_newsTitle;
    TextView tv_right_title;
    /**
     * Title used as the share title for both news types, filled from the "newsTitle" extra in
     * initViews.
     */
    private String newsTitle;
    /**
     * True while the fade-out animation runs, so reaching 100% progress more than once starts only
     * one fade; it is cleared when the fade ends.
     */
    private boolean isAnimStart = false;
    private UserBean mUser;
    /**
     * Set once any page finishes loading; shareEvent reads it.
     */
    private boolean isLoadFinish;
    /**
     * Title from the intent; when it is empty, onPageFinished may show the page's own title
     * instead.
     */
    private String title;
    /**
     * URL of the company news page, kept so initShare can share the same link that was loaded.
     */
    private String loadContent;
    private String productUrl;
    private String type;
    /**
     * Read in setTitleView to decide whether the share icon starts out visible.
     */
    private String page;
    //标识浏览页面的按钮：true标识只有叉号
    private boolean isClose = false;

    @Override
    public int getLayoutId() {
        return R.layout.webview_common_activity;
    }

    @Override
    public void initData() {
        // Both extras default to null/false when absent, so a plain launch keeps normal
        // back-navigation behaviour.
        page = getIntent().getStringExtra("page");
        isClose = getIntent().getBooleanExtra("isClose", false);
        // The listeners use mWebView, methodSendWeb and isClose, all read when clicked, so values
        // set later still apply.
        initClick();
    }

    private void initClick() {
        // Runs the page function named by methodSendWeb. For example, a value of "openMenu"
        // evaluates "javascript:openMenu()". The returned value is ignored.
        web_rightIv.setOnClickListener(view -> {
            String function = "javascript:" + methodSendWeb + "()";
            mWebView.evaluateJavascript(function, value -> {
            });
        });
        // With isClose set, the toolbar arrow always closes the screen; otherwise it walks the
        // WebView history first and closes only when no history is left.
        web_view_common_toolbar.setNavigationOnClickListener(view -> {
            if (isClose) {
                finish();
            } else {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }

        });
    }

    /**
     * Either opens the share dialog with data the page supplied earlier through setTitleView, or
     * asks the page to run its own shareNews() function. Any exception, including the decoding one
     * showShare declares, is swallowed, so a failed share does nothing visible.
     */
    private void shareEvent() {
        // Hides the share icon when no page has finished loading yet.
        if (!isLoadFinish) {
            iv_share.setVisibility(View.GONE);
        }
        try {
            Log.d("shareIsFromWeb", shareIsFromWeb + "");
            if (shareIsFromWeb) {
                showShare(this, titleFromWeb, contentFromWeb, linkFromWeb, "");
            } else {
                mWebView.loadUrl("javascript:shareNews()");
            }
        } catch (Exception e) {
        }
    }

    /**
     * 分享
     */
    public void showShare(final Activity activity, String title, String content, String url, String icon) throws UnsupportedEncodingException {
        // Nothing is shown if either title or content is null.
        if (title != null && content != null) {
            // Escapes every '%' not followed by two hex digits, so URLDecoder does not reject it.
            // For example "100%" becomes "100%25" and decodes back to "100%", while "a%20b" is
            // left alone and decodes to "a b". URLDecoder also turns '+' into a space.
            String ti = title.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
            title = URLDecoder.decode(ti, "UTF-8");
            String con = content.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
            content = URLDecoder.decode(con, "UTF-8");
            ShareDialog dialog = new ShareDialog(activity);
            // Copies are needed because title and content are reassigned above, and the lambda can
            // only capture effectively final variables.
            String finalTitle = title;
            String finalContent = content;
            // Each of the three targets shares the same title, text, url and icon, and only the
            // platform name differs. The dialog is dismissed after any click, including ids not
            // listed.
            dialog.setOnClickListener(id -> {
                switch (id) {
                    case R.id.txt_wechat:
                        ShareUtils.share(activity, finalTitle, finalContent, url, icon, Wechat.NAME);
                        break;
                    case R.id.txt_friend:
                        ShareUtils.share(activity, finalTitle, finalContent, url, icon, WechatMoments.NAME);
                        break;
                    case R.id.qq:
                        ShareUtils.share(activity, finalTitle, finalContent, url, icon, QQ.NAME);
                        break;
                }
                dialog.dismiss();
            });
            dialog.show();
        }
    }

    @Override
    public void initViews() {
        type = getIntent().getStringExtra("type");
        WebSettings webSettings = mWebView.getSettings();
        mLoadingBar = (ProgressBar) findViewById(R.id.web_loading_progress);
        WebSettings settings = mWebView.getSettings();
        // 设置WebView属性，能够执行Javascript脚本
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        //设置支持缩放
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);//如果为true，使用其内置的变焦机构
        settings.setDisplayZoomControls(false);//如果为false，webview不应该显示缩放控件（设置webview显示或隐藏内置缩放被使用的控制）。
        settings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true); // 缩小内容以适应屏幕
        settings.setAppCacheEnabled(true); // 设置缓冲
        settings.setDomStorageEnabled(true); // 启用 DOM storage API
        settings.setDatabaseEnabled(true); // 启用 Database storage API
        settings.setMediaPlaybackRequiresUserGesture(false); // 允许媒体自动播放
        // The same bridge object is registered under one of two JavaScript names, chosen by type.
        // Pages for "ssgsfw", "xfzx" and "qycz" reach it as window.sgkj, and all others as
        // window.tjd.
        if (null != type && (type.equals("ssgsfw") || type.equals("xfzx") || type.equals("qycz"))) {
            mWebView.addJavascriptInterface(new JsAndroidBridge(this, this), "sgkj");
        } else {
            mWebView.addJavascriptInterface(new JsAndroidBridge(this, this), "tjd");
        }
        // 不使用缓存，总是从网络获取
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);            // 设置可以访问文件
        // 设置https和http混用
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and above, https pages may load http sub-resources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // API level 19及以上才是KITKAT，向下兼容
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Before KitKat, the database storage path has to be set explicitly, under the app's
            // private data directory.
            mWebView.getSettings().setDatabasePath("/data/data/" + mWebView.getContext().getPackageName() + "/databases/");
        }
        // API level 19及以上才是KITKAT，向下兼容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Images load automatically only on KitKat and above; older versions start with image
            // loading turned off.
            settings.setLoadsImagesAutomatically(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }
        // Clients must be installed before any load below, so progress, title and file-chooser
        // callbacks apply to the first page.
        setWebListener();
        title = getIntent().getStringExtra("title");
        // A null or empty title extra clears the toolbar title, and onPageFinished can then fill
        // it from the page.
        if (!TextUtils.isEmpty(title)) {
            mTitle.setText(title);
        } else {
            mTitle.setText("");
        }
        // Each branch below reads the URL or HTML from a type-specific extra. Branches that call
        // synchronousWebCookies first replace the WebView cookies with a session cookie for that
        // URL. For example, a stored cookie "abc123" produces "SESSION=abc123;path=/;HttpOnly". A
        // type matching no branch loads nothing.
        if (type.equals("announcement")) {
            String linkUrl = getIntent().getStringExtra("mesLinkUrl");
            String linkHtml = getIntent().getStringExtra("mesLinkHtml");
            // Both extras must be non-null. If both are non-empty, both loads are issued and the
            // HTML load, sent last, is the final request.
            if (!linkUrl.equals("")) {
                mWebView.loadUrl(linkUrl);
            }
            if (!linkHtml.equals("")) {
                mWebView.loadDataWithBaseURL(null, getHtmlData(linkHtml), "text/html", "utf-8", null);
            }
        } else if (type.equals("protocol")) {
            String url = getIntent().getStringExtra("content");
            // The "content" extra holds HTML here, not a URL. It is wrapped by getHtmlData before
            // loading.
            mWebView.loadDataWithBaseURL(null, getHtmlData(url), "text/html", "utf-8", null);
        } else if (type.equals("agreement")) {
            String url = getIntent().getStringExtra("content");
            mWebView.loadUrl(url);
        } else if (type.equals("product")) {
            //产品详情
            productUrl = getIntent().getStringExtra("productUrl");
            // Product pages need the logged-in session, so the stored cookie is installed for
            // productUrl before loading. onResume repeats this.
            String sessionValue = "SESSION=" + SharedPreferencesUtil.getString(MyApplication.getInstance(), "cookie") + ";path=/;HttpOnly";
            synchronousWebCookies(this, productUrl, sessionValue);
            mWebView.loadUrl(productUrl);
        } else if (type.equals("findNews")) {
            //资讯详情
            ll_news.setVisibility(View.VISIBLE);
            iv_share.setVisibility(View.VISIBLE);
            String content = getIntent().getStringExtra("content");
            newsTitle = getIntent().getStringExtra("newsTitle");
            String from = getIntent().getStringExtra("from");
            String time = getIntent().getStringExtra("time");
            String see = getIntent().getStringExtra("see");

            if (newsTitle != null) {
                tv_newsTitle.setText(newsTitle);
            }
            if (from != null && !from.equals("")) {
                tv_from.setText("来源：" + from);
            }

            if (time != null) {
                // The raw time string is converted by TimeUtil.getTime and shown in
                // TimeUtil.friendly_time's relative form.
                tv_time.setText(TimeUtil.friendly_time(TimeUtil.getTime(time)));
            }
            if (see != null) {
                // The shown view count is the "see" extra plus 2000. For example, "35" is shown as
                // "2035". The extra must be a decimal integer string.
                int pvi = Integer.parseInt(see) + 2000;
                tv_see.setText(pvi + "");
            }
            mWebView.loadDataWithBaseURL(null, getHtmlData(content), "text/html", "utf-8", null);
        } else if (type.equals("findCompanyNews")) {
            //公司新闻
            iv_share.setVisibility(View.VISIBLE);
            newsTitle = getIntent().getStringExtra("newsTitle");
            String contId = getIntent().getStringExtra("contId");
            // The news page URL is built from a fixed address plus contId. Without contId nothing
            // loads and a long error toast is shown.
            if (contId != null) {
                loadContent = "https://news.app.example/cmsui/newsDetailsTJD.html?contentId=" + contId;
                mWebView.loadUrl(loadContent);
            } else {
                ToastUtils.showLongToast(this, "出错了");
            }
        } else if (type.equals("mineBid")) {
            String url = getIntent().getStringExtra("content");
            mWebView.loadUrl(url);
        } else if (type.equals("welfareDeposit")) {
            String url = getIntent().getStringExtra("content");
            mWebView.loadUrl(url);
        } else if (type.equals("help")) {
            String url = getIntent().getStringExtra("content");
            mWebView.loadUrl(url);
        } else if (type.equals("risk")) {
            String url = getIntent().getStringExtra("content");
            mWebView.loadUrl(url);
        } else if (type.equals("income")) {
            String url = getIntent().getStringExtra("content");
            String sessionValue = "SESSION=" + SharedPreferencesUtil.getString(MyApplication.getInstance(), "cookie") + ";path=/;HttpOnly";
            synchronousWebCookies(this, url, sessionValue);
            mWebView.loadUrl(url);
        } else if (type.equals("grhy")) {
            String url = getIntent().getStringExtra("content");
            // Unlike "protocol", this HTML is loaded as-is, without the getHtmlData head and
            // styles.
            mWebView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        } else if (type.equals("customer")) {
            String url = getIntent().getStringExtra("content");
            mWebView.loadUrl(url);
        } else if (type.equals("businessShare")) {
            //面铺分享
            tv_right_title.setVisibility(View.VISIBLE);
            String content = getIntent().getStringExtra("content");
            String sessionValue = "SESSION=" + SharedPreferencesUtil.getString(MyApplication.getInstance(), "cookie") + ";path=/;HttpOnly";
            synchronousWebCookies(this, content, sessionValue);
            mWebView.loadUrl(content);
        } else if (type.equals("generaldebtDetails")) {
            //债权详情
            String content = getIntent().getStringExtra("content");
            String sessionValue = "SESSION=" + SharedPreferencesUtil.getString(MyApplication.getInstance(), "cookie") + ";path=/;HttpOnly";
            synchronousWebCookies(this, content, sessionValue);
            mWebView.loadUrl(content);
        } else if (type.equals("publicNumber")) {
            //我的-公众号
            String content = getIntent().getStringExtra("content");
            mWebView.loadUrl(content);
        } else if (type.equals("holdingDetails")) {
            //我的持仓-持仓详情
            String content = getIntent().getStringExtra("content");
            String sessionValue = "SESSION=" + SharedPreferencesUtil.getString(MyApplication.getInstance(), "cookie") + ";path=/;HttpOnly";
            synchronousWebCookies(this, content, sessionValue);
            mWebView.loadUrl(content);
        } else if (type.equals("incomeAssets")) {
            //持仓收益详情
            String content = getIntent().getStringExtra("content");
            String sessionValue = "SESSION=" + SharedPreferencesUtil.getString(MyApplication.getInstance(), "cookie") + ";path=/;HttpOnly";
            synchronousWebCookies(this, content, sessionValue);
            mWebView.loadUrl(content);
        } else if (type.equals("zdw")) {
            //诊断详情
            productUrl = getIntent().getStringExtra("productUrl");
            String sessionValue = "SESSION=" + SharedPreferencesUtil.getString(MyApplication.getInstance(), "cookie") + ";path=/;HttpOnly";
            synchronousWebCookies(this, productUrl, sessionValue);
            mWebView.loadUrl(productUrl);
        } else if (type.equals("xfzx")) {
            //小金资讯详情
            productUrl = getIntent().getStringExtra("productUrl");
            String sessionValue = "SESSION=" + SharedPreferencesUtil.getString(MyApplication.getInstance(), "cookie") + ";path=/;HttpOnly";
            synchronousWebCookies(this, productUrl, sessionValue);
            mWebView.loadUrl(productUrl);
        } else if (type.equals("wz")) {
            //文字详情
            productUrl = getIntent().getStringExtra("productUrl");
            String sessionValue = "SESSION=" + SharedPreferencesUtil.getString(MyApplication.getInstance(), "cookie") + ";path=/;HttpOnly";
            synchronousWebCookies(this, productUrl, sessionValue);
            mWebView.loadUrl(productUrl);
        } else if (type.equals("czzq")) {
            String content = getIntent().getStringExtra("content");
            String sessionValue = "SESSION=" + SharedPreferencesUtil.getString(MyApplication.getInstance(), "cookie") + ";path=/;HttpOnly";
            synchronousWebCookies(this, content, sessionValue);
            mWebView.loadUrl(content);
        } else if (type.equals("qycz")) {
            String content = getIntent().getStringExtra("content");
            String sessionValue = "SESSION=" + SharedPreferencesUtil.getString(MyApplication.getInstance(), "cookie") + ";path=/;HttpOnly";
            synchronousWebCookies(this, content, sessionValue);
            mWebView.loadUrl(content);
        } else if (type.equals("serviceProduct")) {
            //服务产品详情
            productUrl = getIntent().getStringExtra("productUrl");
            String sessionValue = "SESSION=" + SharedPreferencesUtil.getString(MyApplication.getInstance(), "cookie") + ";path=/;HttpOnly";
            synchronousWebCookies(this, productUrl, sessionValue);
            mWebView.loadUrl(productUrl);
        } else if (type.equals("businessRecommendation")) {
            //我的推荐
            String content = getIntent().getStringExtra("content");
            String sessionValue = "SESSION=" + SharedPreferencesUtil.getString(MyApplication.getInstance(), "cookie") + ";path=/;HttpOnly";
            synchronousWebCookies(this, content, sessionValue);
            mWebView.loadUrl(content);
        } else if (type.equals("banner")) {
            /*
             * 邀请有礼
             * 活动中心
             * banner
             * 赚钱攻略
             * 赚钱工具
             */
            String content = getIntent().getStringExtra("content");
            String sessionValue = "SESSION=" + SharedPreferencesUtil.getString(MyApplication.getInstance(), "cookie") + ";path=/;HttpOnly";
            synchronousWebCookies(this, content, sessionValue);
            mWebView.loadUrl(content);
        } else if(type.equals("cyzq")) {
            String content = getIntent().getStringExtra("content");
            String sessionValue = "SESSION=" + SharedPreferencesUtil.getString(MyApplication.getInstance(), "cookie") + ";path=/;HttpOnly";
            synchronousWebCookies(this, content, sessionValue);
            mWebView.loadUrl(content);
        } else if (type.equals("wine")) {
            String content = getIntent().getStringExtra("content");
            String sessionValue = "SESSION=" + SharedPreferencesUtil.getString(MyApplication.getInstance(), "cookie") + ";path=/;HttpOnly";
            synchronousWebCookies(this, content, sessionValue);
            mWebView.loadUrl(content);
        } else if (type.equals("ssgsfw")) {
            // This type reads "productUrl" and loads it without installing a session cookie.
            String content = getIntent().getStringExtra("productUrl");
            mWebView.loadUrl(content);
        }else if(type.equals("protocols")) {
            String url = getIntent().getStringExtra("content");
            mWebView.loadUrl(url);
        }
    }

    /* 同步一下cookie */
    public void synchronousWebCookies(Context context, String url, String sessionValue) {
        if (!TextUtils.isEmpty(url)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.createInstance(context);
            }
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // All existing session and persistent cookies are removed first, so only the SESSION
        // cookie set next is left. This includes cookies for other hosts.
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        // sessionValue holds the whole cookie string, including path and HttpOnly attributes.
        // Appending "" turns a null into the text "null".
        cookieManager.setCookie(url, sessionValue + "");
        CookieSyncManager.createInstance(context).sync();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // For "product" and "cyzq" the session cookie is rebuilt and the page reloaded on every
        // resume, so returning to the screen picks up a session cookie that changed meanwhile. The
        // page starts again from the top.
        if (type != null && type.equals("product")) {
            productUrl = getIntent().getStringExtra("productUrl");
            String sessionValue = "SESSION=" + SharedPreferencesUtil.getString(MyApplication.getInstance(), "cookie") + ";path=/;HttpOnly";
            synchronousWebCookies(this, productUrl, sessionValue);
            mWebView.loadUrl(productUrl);
        } else if (type != null && type.equals("cyzq")) {
            String content = getIntent().getStringExtra("content");
            String sessionValue = "SESSION=" + SharedPreferencesUtil.getString(MyApplication.getInstance(), "cookie") + ";path=/;HttpOnly";
            synchronousWebCookies(this, content, sessionValue);
            mWebView.loadUrl(content);
        }
    }

    // 同步一下cookie
    private void syncCookie(String url, String sessionValue) {

        // Same steps as synchronousWebCookies, except that sessionValue is only the bare value and
        // "SESSION=" is added here, and session cookies are not removed separately.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();

        cookieManager.setAcceptCookie(true);
        cookieManager.removeAllCookie();

        String cookie = "SESSION=" + sessionValue;
        cookieManager.setCookie(url, cookie);

        CookieSyncManager.getInstance().sync();

    }


    /**
     * Wraps an HTML fragment in a page with a device-width, non-scalable viewport and inline
     * styles. These give 15px page padding, 15px body text, 13px paragraphs in #222222 and images
     * capped at the screen width. A null fragment becomes the text "null" inside body.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>html{padding:15px;} body{word-wrap:break-word;font-size:15px;padding:0px;margin:0px} p{padding:0px;margin:0px;font-size:13px;color:#222222;line-height:1.3;} img{padding:0px,margin:0px;max-width:100%; width:auto; height:auto;}</style>" +
                "</head>";
        return head + "<body>" + bodyHTML + "</body></html>";
    }

    private void setWebListener() {
        // Local class so the chrome client can reach the activity's progress bar and title. The
        // anonymous subclass installed below calls super in both progress and title callbacks, so
        // this logic still runs.
        class ProgressChromeClient extends WebChromeClient {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar's current value is read before any change, so the increase animation
                // starts from where the bar is. For example, 40 to 70 animates over 300ms.
                int currentProgress = mLoadingBar.getProgress();
                // Progress of 100 or more starts the fade once. Later reports of 100 while the
                // fade runs fall into the else branch and only animate the bar to 100.
                if (newProgress >= 100 && !isAnimStart) {
                    // 防止调用多次动画
                    isAnimStart = true;
                    mLoadingBar.setProgress(newProgress);
                    // 开启属性动画让进度条平滑消失
                    startDismissAnimation(mLoadingBar.getProgress());
                } else {
                    // 开启属性动画让进度条平滑递增
                    startProgressAnimation(currentProgress, newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Sets the Activity title, not mTitle, and skips titles that appear inside the
                // URL, which is what WebView reports for pages without a title.
                if (!TextUtils.isEmpty(title) && !view.getUrl().contains(title)) {
                    setTitle(title);
                }


            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Returning false leaves JavaScript alerts to WebView's default handling.
                return false;
            }

        }
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // False lets WebView handle a null url itself.
                if (url == null) {
                    return false;
                }
                try {
                    // Schemes other than http/https, such as tel: or mailto:, go to any app that
                    // handles ACTION_VIEW. If starting it throws, for example because no app
                    // handles the scheme, the URL is consumed and nothing loads.
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        // 处理非http,https开头的url，如tel:,mailto:
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return true;
                }

                // 处理普通http,和https开头的url，由webview自己加载

                view.loadUrl(url);
                // http and https links load in this same WebView, so they join its back history
                // instead of opening a browser.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Resets visibility and alpha, because a previous fade leaves the bar hidden and
                // fully transparent.
                mLoadingBar.setVisibility(View.VISIBLE);
                mLoadingBar.setAlpha(1.0f);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Also enables shareEvent's normal path. hideLoadProgress is called on every page
                // finish, including redirects.
                isLoadFinish = true;
                hideLoadProgress();
                // Uses the page title only when the intent gave none, and skips titles containing
                // "http" so a bare URL is not shown as the heading.
                if (mTitle != null && TextUtils.isEmpty(title) && !TextUtils.isEmpty(view.getTitle()) && !view.getTitle().contains("http")) {
                    mTitle.setText(view.getTitle());
                }

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so pages with invalid certificates never
                // display.
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                super.onReceivedError(view, errorCode, description, failingUrl);
            }

        });
        mWebView.setWebChromeClient(new ProgressChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The callback is stored and true is returned, which promises that a value (or
                // null) will later be passed to filePathCallback through onActivityResult or
                // cancelCallback.
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }

            // These openFileChooser overloads are not overrides of the public API. They take the
            // single-Uri callback form and store it in uploadMessage, then open the same dialog.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }

        });
    }

    // 处理进度TitleBar 属性动画(从开始到一半快，从一半到末尾慢)
    private void startProgressAnimation(int fromProgress, int toProgress) {
        // Animates the ProgressBar's "progress" property between the two values in 300ms, fast at
        // first and slowing near the end.
        ObjectAnimator animator = ObjectAnimator.ofInt(mLoadingBar, "progress", fromProgress, toProgress);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    // 进度条消失属性动画
    private void startDismissAnimation(final int progress) {
        // Fades alpha from 1 to 0 over 1500ms while the update listener below pushes progress the
        // rest of the way to 100.
        ObjectAnimator anim = ObjectAnimator.ofFloat(mLoadingBar, "alpha", 1.0f, 0.0f);
        anim.setDuration(1500); // 动画时长
        anim.setInterpolator(new DecelerateInterpolator());     // 减速
        // 关键, 添加动画进度监听器
        anim.addUpdateListener(animation -> {

            float fraction = animation.getAnimatedFraction();      // 0.0f ~ 1.0f
            // Progress tracks the animation fraction. For example, starting at 90, at fraction 0.5
            // the bar shows 90 + 10 × 0.5 = 95, and at 100 the offset is 0 so it stays put.
            int offset = 100 - progress;
            mLoadingBar.setProgress((int) (progress + offset * fraction));
        });

        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Resets the bar to 0 and hides it, ready for the next onPageStarted, and lets a
                // later 100% start a new fade.
                mLoadingBar.setProgress(0);
                mLoadingBar.setVisibility(View.GONE);
                isAnimStart = false;
                super.onAnimationEnd(animation);
            }
        });
        anim.start();
    }

    /**
     * 出错时显示无法打开的界面
     */
    private void showErrorPage() {
        // Swaps the WebView for the error layout; nothing in this class switches it back.
        mWebView.setVisibility(View.GONE);
        errorPageLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // The WebView is stopped, paused and cleared, then detached from its parent before
            // destroy(). The field is nulled so later null-checked access skips it.
            mWebView.stopLoading();
            mWebView.onPause();
            mWebView.clearCache(true);
            mWebView.clearHistory();
            mWebView.removeAllViews();
            mWebView.destroyDrawingCache();
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.removeAllViews();
            mWebView.destroy();

            mWebView = null;
        }

    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar under the status bar, uses dark status-bar icons (with 0.2 darkening
        // where dark icons are unsupported) and adjusts the layout for the soft keyboard.
        ImmersionBar.with(this).
                titleBar(web_view_common_toolbar).
                statusBarDarkFont(true, 0.2f).
                keyboardEnable(true).
                init();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right_title:
                Intent intent = new Intent(this, MarginRecordActivity.class);
                startActivity(intent);
                break;
            // The two news types share through initShare with data from the intent. Every other
            // type uses shareEvent with page-supplied data or the page's shareNews(). type must be
            // non-null here.
            case R.id.iv_share:
                if (type.equals("findCompanyNews") || type.equals("findNews")) {
                    initShare();
                } else {
                    shareEvent();
                }
                break;

        }
    }

    private void initShare() {
        // The dialog is dismissed only on the cancel button here. A share click leaves it open.
        ShareDialog dialog = new ShareDialog(activity);
        dialog.setOnClickListener(id -> {
            if (type.equals("findNews")) {
                // News shares use the "shareSummary" extra as text, a thumbnail URL built from a
                // fixed host plus "thumbnailUrl", and a detail URL built from the "oid" extra.
                String desc = getIntent().getStringExtra("shareSummary");
                String icon = "https://share.app.example" + getIntent().getStringExtra("thumbnailUrl");
                String newsTypeUrl = "https://share.app.example/share/information/infomationDetail.html?oid=" + getIntent().getStringExtra("oid");
                switch (id) {
                    case R.id.txt_wechat:
                        ShareUtils.share(activity, newsTitle, desc, newsTypeUrl, icon, Wechat.NAME);
                        break;
                    case R.id.txt_friend:
                        ShareUtils.share(activity, newsTitle, desc, newsTypeUrl, icon, WechatMoments.NAME);
                        break;
                    case R.id.qq:
                        ShareUtils.share(activity, newsTitle, desc, newsTypeUrl, icon, QQ.NAME);
                        break;
                    case R.id.txt_cancel:
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        break;
                }
            } else if (type.equals("findCompanyNews")) {
                // Company news shares the loadContent URL set in initViews, with the "titleImg"
                // and "remark" extras as image and text.
                String titleImg = getIntent().getStringExtra("titleImg");
                String desc = getIntent().getStringExtra("remark");
                switch (id) {
                    case R.id.txt_wechat:
                        ShareUtils.share(activity, newsTitle, desc, loadContent, titleImg, Wechat.NAME);
                        break;
                    case R.id.txt_friend:
                        ShareUtils.share(activity, newsTitle, desc, loadContent, titleImg, WechatMoments.NAME);
                        break;
                    case R.id.qq:
                        ShareUtils.share(activity, newsTitle, desc, loadContent, titleImg, QQ.NAME);
                        break;
                    case R.id.txt_cancel:
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        break;
                }
            }

        });
        dialog.show();
    }

    public void setTitleView(List<BeanJsBridgeGetTitleMessage> mList) throws UnsupportedEncodingException {
        // Work runs on the UI thread because it changes views, so callers on other threads can use
        // this method.
        runOnUiThread(() -> {


            // The share icon starts visible when page is a substring of "TjWorldFragment1", so
            // "TjWorld" also matches. Otherwise both icons are hidden and page-supplied share data
            // is turned off until an item below turns it back on.
            if (!TextUtils.isEmpty(page) && "TjWorldFragment1".contains(page)) {
                iv_share.setVisibility(View.VISIBLE);
                web_rightIv.setVisibility(View.GONE);
            } else {
                iv_share.setVisibility(View.GONE);
                web_rightIv.setVisibility(View.GONE);
                shareIsFromWeb = false;
            }
            if (mList != null && mList.size() != 0) {
                for (int i = 0; i < mList.size(); i++) {
                    // Only an item with isAppMethod true and method "share" fills the share icon
                    // and share fields. Every other item sets the right-hand icon and
                    // methodSendWeb, so with several such items the last one wins.
                    if (!mList.get(i).isIsAppMethod() || !mList.get(i).getMethod().equals("share")) {
                        web_rightIv.setVisibility(View.VISIBLE);
                        Glide.with(activity).load(mList.get(i).getIcon()).into(web_rightIv);
                        methodSendWeb = mList.get(i).getMethod();
                    } else {
                        iv_share.setVisibility(View.VISIBLE);
                        Glide.with(activity).load(mList.get(i).getIcon()).into(iv_share);
                        shareIsFromWeb = true;
                        titleFromWeb = mList.get(i).getParamData().getTitle();
                        contentFromWeb = mList.get(i).getParamData().getDesc();
                        linkFromWeb = mList.get(i).getParamData().getLink();
                    }
                }
            }
        });
    }

    /**************************/
    private final static int PHOTO_FILE_CHOOSER_RESULT_CODE = 121;
    /**
     * Request codes 121 and 122 tell camera results from picker results in onActivityResult.
     */
    private final static int FILE_CHOOSER_RESULT_CODE = 122;

    /**
     * Pending WebView upload callbacks. uploadMessageAboveL is set by onShowFileChooser and
     * uploadMessage by the openFileChooser overloads, and each is cleared once it gets a value.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Output file location for the camera, kept between openCapture and onActivityResult.
     */
    private Uri cameraUri;
    private String imagePaths;

    private void openImageChooserActivity() {
        PhotoChooseDialog dialog = new PhotoChooseDialog(this);
        dialog.show();
        // The dialog is dismissed after any choice. Camera needs CAMERA and storage permissions:
        // if they are granted the camera opens, and if refused the user is sent to the settings
        // screen.
        dialog.setOnClickListener(id -> {
            switch (id) {
                case R.id.txt_photo:
                    openPick();
                    break;
                case R.id.txt_camera:
                    if (KbPermissionUtils.needRequestPermission()) {
                        KbPermission.with(this)
                                .requestCode(100)
                                .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .callBack(new KbPermissionListener() {
                                    @Override
                                    public void onPermit(int requestCode, String... permission) {
                                        openCapture();
                                    }

                                    @Override
                                    public void onCancel(int requestCode, String... permission) {
                                        KbPermissionUtils.goSetting(WebViewCommonActivity.this);
                                    }
                                })
                                .send();
                    } else {
                        openCapture();
                    }
                    break;
                case R.id.txt_cancel:
                    cancelCallback();
                    break;
            }
            dialog.dismiss();
        });
    }

    final void openCapture() {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Each photo gets a new file named after the current millisecond count, under a fixed
        // folder on external storage.
        imagePaths = Environment.getExternalStorageDirectory().getPath() + "/com.tjd/temp/" + System.currentTimeMillis() + ".jpg";
        File f = new File(imagePaths);
        // Parent folders are created for a new path. A file already there is deleted so the camera
        // writes a fresh image.
        if (!f.exists()) {
            f.getParentFile().mkdirs();
        } else if (f.exists()) {
            f.delete();
        }
        cameraUri = Uri.fromFile(f);

        // EXTRA_OUTPUT makes the camera write the full image to cameraUri, so the result intent
        // does not need to carry data.
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        startActivityForResult(captureIntent, PHOTO_FILE_CHOOSER_RESULT_CODE);


    }

    private void openPick() {
        // Any MIME type that can be opened as a stream is accepted, offered through the system
        // chooser.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    /**
     * Passing null tells WebView the upload was cancelled. Without this the page's file input
     * waits and further chooser requests are not delivered. Both fields are cleared.
     */
    public void cancelCallback() {
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }

        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == FILE_CHOOSER_RESULT_CODE) {
                // A picker result with no pending callback is ignored.
                if (null == uploadMessage && null == uploadMessageAboveL)
                    return;
                Uri result = intent == null ? null : intent.getData();
                // The array callback gets the raw intent via onActivityResultAboveL. The single
                // callback gets getUri's content URI, and a null result leaves that callback
                // pending.
                if (uploadMessageAboveL != null) {
                    onActivityResultAboveL(requestCode, resultCode, intent);
                } else if (null != uploadMessage) {
                    result = getUri(intent, this);
                    if (result == null) return;
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
            } else if (requestCode == PHOTO_FILE_CHOOSER_RESULT_CODE) {
                // If the camera wrote no file, the empty Uri is delivered instead of a path to a
                // missing file.
                File file = new File(cameraUri.getPath());
                if (!file.exists()) {
                    cameraUri = Uri.parse("");
                }
                Uri result = cameraUri;
                // The photo is registered with MediaStore before it is handed to the page.
                afterOpenCamera(imagePaths, this);
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{result});
                } else if (null != uploadMessage) {
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
            }
        } else if (resultCode == RESULT_CANCELED && (requestCode == FILE_CHOOSER_RESULT_CODE || requestCode == PHOTO_FILE_CHOOSER_RESULT_CODE)) {
            cancelCallback();
        }
    }

    /**
     * 照相完成后回调
     */
    public void afterOpenCamera(String imgPath, Context mContext) {
        File file = new File(imgPath);
        addImageGallery(file, mContext);
    }

    /**
     * Inserts a row with the file path and JPEG type into external images, so gallery apps list
     * the photo.
     */
    public void addImageGallery(File file, Context mContext) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }


    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        // Gets a result only for RESULT_OK with an intent; otherwise null, which WebView treats as
        // cancel.
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // A multi-select returns each item in clipData. For example, 3 items give 3 URIs,
                // but a non-null data string below replaces them with a single URI.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    public Uri getUri(Intent intent, Context mContext) {
        //如果是选取图片,返回的是content类型的,但是其中并没有存真实的图片路径,但其中存了_id,根据_id可以查出真实路径
        Uri uri = intent.getData();
        String type = intent.getType();
        if (uri != null && type != null && uri.getScheme().equals("file") && (type.contains("image/"))) {
            String path = uri.getEncodedPath();
            if (path != null) {
                // The path is decoded before matching the DATA column. For example,
                // "/sdcard/a%20b.jpg" is queried as "/sdcard/a b.jpg".
                path = Uri.decode(path);
                ContentResolver cr = mContext.getContentResolver();
                StringBuffer buff = new StringBuffer();
                buff.append("(")
                        .append(MediaStore.Images.ImageColumns.DATA)
                        .append("=")
                        .append("?")
                        .append(")");
                Cursor cur = cr.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.ImageColumns._ID},
                        buff.toString(), new String[]{path}, null);
                int index = 0;
                int dataIdx = 0;
                if (cur != null) {
                    cur.moveToFirst();
                    // Walks every matching row and keeps the last _ID. An id of 0 counts as no
                    // match.
                    while (!cur.isAfterLast()) {
                        dataIdx = cur.getColumnIndex(MediaStore.Images.ImageColumns._ID);
                        index = cur.getInt(dataIdx);
                        cur.moveToNext();
                    }
                    cur.close();
                }
                if (index != 0) {
                    Uri u = Uri.parse("content://media/external/images/media/" + index);
                    return u;
                }
            }
        }
        return uri;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards results to KbPermission so the callback registered in openImageChooserActivity
        // runs.
        KbPermission.onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        mWebView.copyBackForwardList();
        // The back key goes back through the WebView history first and falls through to the
        // default close only when there is no history.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
