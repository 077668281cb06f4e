package com.lorlerio.financialapp.widgets.imageloader;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.lorlerio.financialapp.R;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Universal Image Loader downloader for the app's own images. The image addresses in the code
 * and in server data name the app's servers (the captcha of ImageCodeDialog, bank logos, banners);
 * they are all answered by the server of the server_url setting, so the scheme, host and port of
 * every http(s) address are replaced by the setting's, and a bare path ("/...") is read from it.
 */
public class AuthImageDownloader extends BaseImageDownloader {

    private final Uri mServer;

    public AuthImageDownloader(Context context) {
        super(context);
        mServer = Uri.parse(context.getString(R.string.server_url));
    }

    @Override
    protected HttpURLConnection createConnection(String url, Object extra) throws IOException {
        // Also used for redirects, which then stay on the server too.
        return super.createConnection(toServerUrl(url), extra);
    }

    @Override
    protected InputStream getStreamFromOtherSource(String imageUri, Object extra) throws IOException {
        if (imageUri != null && imageUri.startsWith("/") && !imageUri.startsWith("//")) {
            return getStreamFromNetwork(toServerUrl(imageUri), extra);
        }
        return super.getStreamFromOtherSource(imageUri, extra);
    }

    /**
     * Keeps path, query and fragment; takes scheme, host and port from server_url.
     */
    private String toServerUrl(String url) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(mServer.getHost())) {
            return url;
        }
        String serverRoot = mServer.getScheme() + "://" + mServer.getEncodedAuthority();
        if (url.startsWith("/")) {
            return serverRoot + url;
        }
        String lower = url.toLowerCase();
        if (!lower.startsWith("http://") && !lower.startsWith("https://")) {
            return url;
        }
        // The authority ends at the first '/', '?' or '#' after "://".
        int hostStart = url.indexOf("://") + 3;
        int cut = url.length();
        for (char c : new char[]{'/', '?', '#'}) {
            int index = url.indexOf(c, hostStart);
            if (index >= 0 && index < cut) {
                cut = index;
            }
        }
        String rest = url.substring(cut);
        if (!rest.startsWith("/")) {
            rest = "/" + rest;
        }
        return serverRoot + rest;
    }
}
