/*
 * Downloads a file through a Retrofit HttpService and writes it into DownloadFile on external
 * storage, named after the URL's last path segment. The constructor picks the base URL, and
 * downloadFile computes the target path and enqueues the request. The response is streamed to disk
 * on a new thread in 1 KB chunks, with onStart, onFinish or onFailure sent to the listener. The
 * target path and file are fields shared by successive calls on one instance.
 */
package com.lorlerio.financialapp.utils;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.lorlerio.financialapp.httputils.HttpService;
import com.lorlerio.financialapp.service.DownloadListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 下载
 */
public class DownloadUtil {
    private Call<ResponseBody> mCall;
    private static final String TAG = "DownloadUtil";
    //本地存储路径
    private static final String DOWNLOAD_DIR = Environment.getExternalStorageDirectory() + "/DownloadFile";
    /* 保存下载文件路径,供外界使用 */
    private String mFilePath;
    /* 下载文件 */
    private File mFile;
    /* 写文件线程 */
    private Thread mThread;

    /* 下载接口 */
    protected HttpService mApi;
    private String size;


    /**
     * A url starting with / selects the base without a trailing slash; any other url, null
     * included, selects the one with it. This url only chooses the base; downloadFile takes its
     * own.
     */
    public DownloadUtil(String url) {
        if (this.mApi == null) {
            if (url != null && url.startsWith("/")) {
                this.mApi = ApiHelper.getInstance().buildRetrofit("https://api.example").createService(HttpService.class);
            } else {
                this.mApi = ApiHelper.getInstance().buildRetrofit("https://api.example/").createService(HttpService.class);
            }
        }
    }


    /**
     * 用于请求下载文件
     */
    public void downloadFile(String url, final DownloadListener downloadListener) {

        if (FileUtils.createOrExistsDir(DOWNLOAD_DIR)) {
            // If the directory cannot be created or the URL has no slash, mFilePath keeps its
            // earlier value, null on an instance's first call, which the emptiness check then
            // stops.
            int index = url.lastIndexOf('/');
            if (index != -1) {
                // The leading slash is kept: .../files/report.doc gives DOWNLOAD_DIR +
                // "/report.doc".
                String fileName = url.substring(index);
                mFilePath = DOWNLOAD_DIR + fileName;
            }
        }

        if (TextUtils.isEmpty(mFilePath)) {
            Log.e(TAG, "downloadVideo: 存储路径为空了");
            return;
        }
        mFile = new File(mFilePath);
        if (this.mApi == null) {
            Log.e(TAG, "downloadVideo: 下载接口为空了");
            return;
        }
        this.mCall = this.mApi.downloadFile(url);
        mCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                // The body is written on a new thread so file I/O stays off the thread that
                // delivers the callback.
                mThread = new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        writeFile2Disk(response, mFile, downloadListener);
                    }
                };
                mThread.start();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Reached for transport failures; HTTP error statuses arrive in onResponse
                // instead.
                downloadListener.onFailure("网络错误！");
            }
        });
    }

    /**
     * 将下载的文件写到本地
     *
     * @param response 访问接口获得的响应
     * @param mFile    文件路径
     */
    private void writeFile2Disk(Response<ResponseBody> response, File mFile, DownloadListener downloadListener) {
        long currentLength = 0;
        OutputStream os = null;
        downloadListener.onStart();
        // Retrofit gives a null body for non-2xx responses, so this reports HTTP errors after
        // onStart has already fired.
        if (response.body() == null) {
            downloadListener.onFailure("资源错误！");
            return;
        }
        InputStream is = response.body().byteStream();
        response.body().contentLength();

        try {
            os = new FileOutputStream(mFile);
            int len;
            byte[] buff = new byte[1024];
            // Loops until read returns -1; currentLength ends at the body size, e.g. 3000 for a
            // 3000-byte file.
            while ((len = is.read(buff)) != -1) {
                os.write(buff, 0, len);
                currentLength += len;
                Log.e(TAG, "当前进度: " + currentLength);
            }

            downloadListener.onFinish(mFilePath);
        } catch (FileNotFoundException e) {
            downloadListener.onFailure("未找到文件！");
            e.printStackTrace();
        } catch (IOException e) {
            downloadListener.onFailure("IO错误！");
            e.printStackTrace();
        } finally {
            // Streams are closed separately, so a failing close of the output does not keep the
            // input open.
            try {
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
