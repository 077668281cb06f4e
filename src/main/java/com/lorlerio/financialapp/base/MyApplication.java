/*
 * Does one-time setup for the whole process. onCreate stores the singleton, replaces the
 * StrictMode VM policy on API 24 and above, and configures Universal Image Loader with an
 * authenticated downloader. It registers the app's own StoreService and AuthService objects, then
 * starts the MobSDK, the push manager, the update utility and the banner library. getSystemService
 * returns those two services by their keys, so any Context that reaches this Application can
 * obtain them. Static helpers track activities so they can all be finished together.
 */
package com.lorlerio.financialapp.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.StrictMode;
import android.widget.ImageView;

import com.igexin.sdk.PushManager;
import com.mob.MobSDK;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.service.AuthService;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.ImageApi;
import com.lorlerio.financialapp.widgets.imageloader.AuthImageDownloader;
import com.zhoubo07.bannerlib.banner.BannerConfig;
import com.zhoubo07.bannerlib.banner.SimpleImageBannerBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import update.UpdateAppUtils;

public class MyApplication extends Application {

    private static List<Activity> activitiyList = new LinkedList<Activity>();

    private static MyApplication mInstance;

    /**
     * Entries are added by addActivity and removed only by removeActivity; finishAll finishes them
     * but leaves them in the list.
     */
    public static List<Activity> activities = new ArrayList<Activity>();

    private static Context mContext;

    /**
     * Filled in onCreate. Keys not in this map go to the platform's getSystemService.
     */
    private HashMap<String, Object> serviceMap = new HashMap<>();

    private Activity activitys;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so getInstance returns this object during the rest of the setup; it is
        // null before onCreate.
        mInstance = this;
        // Installs a policy built with no options, which replaces any VM policy set earlier in the
        // process.
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        initImageLoader(getApplicationContext());
        // Each service is constructed with this Application. Code asks for them through
        // getSystemService with these constant keys.
        serviceMap.put(StoreService.LOAN_PREFERENCE_SERVICE, new StoreService(this));
        serviceMap.put(AuthService.LOAN_AUTH_SERVICE, new AuthService(this));
        MobSDK.init(this);

        initEasyHttp();
        PushManager.getInstance().initialize(this);
        UpdateAppUtils.init(this);
        initBannerConfig();
    }

    private void initBannerConfig() {
        // 适配 图片载入类
        BannerConfig.setBannerDisplayImageHolder((context, view, bean) -> {
            // The banner library passes untyped arguments. The cast means each banner view must be
            // an ImageView, and the bean's default image is passed for both fallback images.
            ImageApi.displayImage((Context) context, (ImageView) view, bean.getBannerImageUrl(),
                    bean.getBannerImageDefult(), bean.getBannerImageDefult());
        });
        BannerConfig.setResIndicatorUnselectId(R.drawable.indicator_noselect_shape);
        BannerConfig.setResIndicatorSelectId(R.drawable.indicator_select_shape);
    }

    public static MyApplication getInstance() {
        return mInstance;
    }

    /**
     * The map is checked first, so a key matching a platform service name would return the app's
     * object instead of the system one.
     */
    @Override
    public Object getSystemService(String name) {
        if (serviceMap.containsKey(name)) {
            return serviceMap.get(name);
        }
        return super.getSystemService(name);
    }

    /**
     * 获取版本号名称
     */
    public String getVersionName() {
        // 获取包管理者
        PackageManager pm = getPackageManager();
        try {
            // 获取包信息
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            // If the package lookup throws, the stack trace is printed and the method returns
            // null, so callers must handle null.
            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void initEasyHttp() {
    }

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Activities that are already finishing are skipped.
     */
    public static void finishAll() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * The activity is removed before it is finished. If it is not in the list, it is still
     * finished.
     */
    public static void removeActivity(Activity activity) {
        activities.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public void initImageLoader(Context context) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.mipmap.ic_launcher)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new SimpleBitmapDisplayer())
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        // Caps work out to 500 * 1024 = 512,000 bytes of memory cache and 50 * 1024 * 1024 =
        // 52,428,800 bytes on disk, holding up to 1000 files. Downloads run on 8 threads through
        // AuthImageDownloader, and the options above are the default for every display call.
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .defaultDisplayImageOptions(options)
                .memoryCacheExtraOptions(540, 960) // max width, max height，即保存的每个缓存文件的最大长宽
                .diskCacheExtraOptions(540, 960, null)
                .memoryCache(new WeakMemoryCache())
                .threadPoolSize(8)
                .memoryCacheSize(500 * 1024)
                .diskCacheSize(50 * 1024 * 1024)
                .diskCacheFileCount(1000)
                .imageDownloader(new AuthImageDownloader(this))
                .build();
        if (configuration != null) {
            ImageLoader.getInstance().init(configuration);
        }
    }

    public static DisplayImageOptions defaultOptions() {
        return new DisplayImageOptions.Builder().resetViewBeforeLoading(true)
                .cacheOnDisk(true)
                .showImageForEmptyUri(R.drawable.blank_banner_icon)
                .showImageOnLoading(R.drawable.blank_banner_icon)
                .showImageOnFail(R.drawable.blank_banner_icon)
                .cacheInMemory(true)
                .build();
    }

    /**
     * Same as defaultOptions except that find_default_icon is shown for an empty URI, while
     * loading and on failure.
     */
    public static DisplayImageOptions defaultOptions_find() {
        return new DisplayImageOptions.Builder().resetViewBeforeLoading(true)
                .cacheOnDisk(true)
                .showImageForEmptyUri(R.drawable.find_default_icon)
                .showImageOnLoading(R.drawable.find_default_icon)
                .showImageOnFail(R.drawable.find_default_icon)
                .cacheInMemory(true)
                .build();
    }
}
