package com.lorlerio.financialapp.utils;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 图片加载（Universal Image Loader）
 */
public class ImageApi {

    /**
     * Shows the image at url in view: loadingRes while it loads or when url is empty, failRes when
     * it cannot be loaded.
     */
    public static void displayImage(Context context, ImageView view, String url, int loadingRes, int failRes) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        // MyApplication normally sets it up; this covers a caller that runs before it.
        if (!imageLoader.isInited() && context != null) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(loadingRes)
                .showImageForEmptyUri(loadingRes)
                .showImageOnFail(failRes)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        imageLoader.displayImage(url, view, options);
    }
}
