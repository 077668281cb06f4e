/*
 * Reads the URL, title and type from the intent in initData. It then either gives the URL to an
 * AgentWeb view inside mLinearLayout or, for a download, checks the storage permission, fetches
 * the file through DownloadUtil and picks the PDF view or the web view by the file's extension.
 * Only one of the two views is visible at a time. The AgentWeb instance, created only in
 * showInWeb, is passed the activity's pause, resume and destroy, and permission results go to
 * KbPermission.
 */
package com.lorlerio.financialapp.activities;

import android.Manifest;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.gyf.barlibrary.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.service.DownloadListener;
import com.lorlerio.financialapp.utils.DownloadUtil;
import com.lorlerio.financialapp.utils.ToastUtils;
import com.lorlerio.financialapp.widgets.permission.KbPermission;
import com.lorlerio.financialapp.widgets.permission.KbPermissionListener;
import com.lorlerio.financialapp.widgets.permission.KbPermissionUtils;

import java.util.Locale;

/**
 * Shows the document at the "instructionUrl" extra under the "title" extra. With type "DownLoad"
 * the file is downloaded first and then shown from disk: a PDF in the PDF view, anything else in
 * the web view. Other types load the URL in the web view directly.
 */
public class AgentWebActivity extends BaseActivity {

    Toolbar mToolbar;
    TextView tv_title;
    LinearLayout mLinearLayout;
    PDFView pdfView;

    private String instructionUrl;
    private AgentWeb mAgentWeb;

    @Override
    public int getLayoutId() {
        return R.layout.layout_agentweb_activity;
    }

    @Override
    public void initData() {
        setToolBar();
        // A missing extra leaves instructionUrl null. The download path checks for that; the
        // direct path passes it on unchanged.
        instructionUrl = getIntent().getStringExtra("instructionUrl");
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            tv_title.setText(title);
        }
        String type = getIntent().getStringExtra("type");
        // The comparison is exact and case-sensitive, so any other value, or no type at all, loads
        // the URL directly.
        if ("DownLoad".equals(type)) {
            initDown();
        } else {
            showInWeb(instructionUrl);
        }
    }

    @Override
    public void initViews() {
    }

    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(view -> finish());
    }

    /**
     * Each call builds a new AgentWeb inside mLinearLayout and replaces mAgentWeb, hiding the PDF
     * view first.
     */
    private void showInWeb(String url) {
        pdfView.setVisibility(View.GONE);
        mLinearLayout.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mLinearLayout, layoutParams)
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
    }

    /**
     * The download writes to external storage, so the write permission is asked for first, as
     * WhactPDFActivity does.
     */
    private void initDown() {
        // An empty URL stops here with the failure toast, before any permission is requested.
        if (TextUtils.isEmpty(instructionUrl)) {
            ToastUtils.showLongToast(AgentWebActivity.this, "下载失败");
            return;
        }
        if (KbPermissionUtils.needRequestPermission()) {
            // Request code 100 ties this request to the result that onRequestPermissionsResult
            // forwards to KbPermission.
            KbPermission.with(AgentWebActivity.this)
                    .requestCode(100)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .callBack(new KbPermissionListener() {
                        @Override
                        public void onPermit(int requestCode, String... permission) {
                            downloadFile();
                        }

                        @Override
                        public void onCancel(int requestCode, String... permission) {
                            // If the permission is refused, nothing is downloaded and the user is
                            // sent to the settings screen.
                            KbPermissionUtils.goSetting(AgentWebActivity.this);
                        }
                    })
                    .send();
        } else {
            downloadFile();
        }
    }

    private void downloadFile() {
        // The URL is given both to the constructor and to downloadFile.
        DownloadUtil downloadUtil = new DownloadUtil(instructionUrl);
        // The listener may be called off the main thread, so view work goes through
        // runOnUiThread.
        downloadUtil.downloadFile(instructionUrl, new DownloadListener() {
            @Override
            public void onStart() {
                runOnUiThread(() -> showLoadProgress());
            }

            @Override
            public void onProgress(int currentLength) {
            }

            @Override
            public void onFinish(String localPath) {
                runOnUiThread(() -> {
                    hideLoadProgress();
                    // The result is dropped if the screen is closing, but the progress is hidden
                    // first.
                    if (isFinishing()) {
                        return;
                    }
                    // The extension test ignores case using a fixed locale, so /docs/A.PDF opens
                    // in the PDF view and /docs/a.html opens in the web view.
                    if (localPath.toLowerCase(Locale.ROOT).endsWith(".pdf")) {
                        mLinearLayout.setVisibility(View.GONE);
                        pdfView.setVisibility(View.VISIBLE);
                        // The local path becomes a file URI. Swipe page changes are off and pages
                        // are drawn with 10 dp of space between them.
                        pdfView.fromUri(Uri.parse("file://" + localPath))
                                .enableSwipe(false)
                                .enableAnnotationRendering(true)
                                .scrollHandle(new DefaultScrollHandle(AgentWebActivity.this))
                                .spacing(10) // in dp
                                .load();
                    } else {
                        showInWeb("file://" + localPath);
                    }
                });
            }

            @Override
            public void onFailure(String erroInfo) {
                runOnUiThread(() -> {
                    hideLoadProgress();
                    ToastUtils.showLongToast(AgentWebActivity.this, "下载失败");
                });
            }
        });
    }

    @Override
    protected void onPause() {
        // mAgentWeb stays null until showInWeb runs, for example while a download is still in
        // progress, so each lifecycle hook checks it first.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the system result to KbPermission so it can call onPermit or onCancel for request
        // code 100.
        KbPermission.onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.whites)
                .init();
    }
}
