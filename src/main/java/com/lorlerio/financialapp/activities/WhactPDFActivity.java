/*
 * Shows a PDF whose address comes in the "instructionUrl" intent extra. initData reads the extras
 * and sets up the toolbar. initDown then asks for external-storage write permission where
 * KbPermissionUtils says it is needed, and starts the download. downloadPicture hands the URL to
 * DownloadPdfUtil, whose listener shows a loading indicator on start. On finish it loads the saved
 * file into the PDFView; on failure it hides the indicator and shows a toast. The URL is kept in a
 * field because the download may start later, from the permission callback.
 */
package com.lorlerio.financialapp.activities;

import android.Manifest;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.service.DownloadListener;
import com.lorlerio.financialapp.utils.DownloadPdfUtil;
import com.lorlerio.financialapp.utils.ToastUtils;
import com.lorlerio.financialapp.widgets.permission.KbPermission;
import com.lorlerio.financialapp.widgets.permission.KbPermissionListener;
import com.lorlerio.financialapp.widgets.permission.KbPermissionUtils;

import java.io.File;

public class WhactPDFActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.pdfView)
    PDFView pdfView;


    /**
     * Set once in initData and read by downloadPicture; it stays null when the extra is absent.
     */
    private String instructionUrl;

    @Override
    public int getLayoutId() {
        return R.layout.layout_whatchpdf_activity;
    }

    @Override
    public void initData() {

        instructionUrl = getIntent().getStringExtra("instructionUrl");
        String title = getIntent().getStringExtra("title");
        // Without a title extra, tv_title keeps whatever text the layout gives it.
        if (title != null) {
            tv_title.setText(title);
        }

        setToolBar();

        initDown();
    }

    @Override
    public void initViews() {
    }

    private void initDown() {
        //下载
        if (KbPermissionUtils.needRequestPermission()) {
            KbPermission.with(WhactPDFActivity.this)
                    .requestCode(100)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .callBack(new KbPermissionListener() {
                        @Override
                        public void onPermit(int requestCode, String... permission) {
                            downloadPicture();
                        }

                        @Override
                        public void onCancel(int requestCode, String... permission) {
                            // On refusal only goSetting is called, so no download is started.
                            KbPermissionUtils.goSetting(WhactPDFActivity.this);
                        }
                    })
                    .send();
        } else {
            downloadPicture();
        }
    }

    private void downloadPicture() {

        DownloadPdfUtil downloadPdfUtil = new DownloadPdfUtil();
        downloadPdfUtil.downloadFile(instructionUrl, new DownloadListener() {
            @Override
            public void onStart() {
                // Listener methods may be called off the main thread, so each one posts its view
                // work through runOnUiThread.
                runOnUiThread(() -> showLoadProgress());
            }

            @Override
            public void onProgress(int currentLength) {
                runOnUiThread(() -> {
                });
            }

            @Override
            public void onFinish(String localPath) {
                runOnUiThread(() -> {
                    hideLoadProgress();
                    pdfView.fromUri(Uri.parse("file://" + localPath))
                            .enableSwipe(false)
                            .enableAnnotationRendering(true)
                            .scrollHandle(new DefaultScrollHandle(WhactPDFActivity.this))
                            .spacing(10) // in dp
                            .load();
                });
            }

            @Override
            public void onFailure(String erroInfo) {
                runOnUiThread(() -> {
                    hideLoadProgress();
                    ToastUtils.showLongToast(WhactPDFActivity.this, "下载失败");
                });
            }
        });

    }

    private void setToolBar() {
        // Blanking the toolbar's own title leaves tv_title as the only visible title.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        // The navigation button closes the screen.
        mToolbar.setNavigationOnClickListener(view -> finish());
    }

    private void displayFromFile(File file) {
        try {
            pdfView.fromFile(file)
                    .enableSwipe(false)
                    .enableAnnotationRendering(true)
                    .scrollHandle(new DefaultScrollHandle(this))
                    .spacing(10) // in dp
                    .load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the system's answer on to KbPermission, so the result can reach the listener
        // registered in initDown.
        KbPermission.onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        // titleBar keeps the toolbar clear of the status bar, and the status bar is given dark
        // text.
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .init();
    }

}
