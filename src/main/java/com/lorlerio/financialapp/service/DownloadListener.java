/*
 * Callbacks a download reports through: start, byte progress, saved local path or an error
 * message.
 */
package com.lorlerio.financialapp.service;

/**
 * 下载文件的Listener
 *
 */
public interface DownloadListener {
    void onStart();

    void onProgress(int currentLength);

    void onFinish(String localPath);

    void onFailure(String erroInfo);
}
