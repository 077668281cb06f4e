// Plain stand-in for the update library's UpdateAppUtils (package update), which no registry here
// serves. The real library downloads and installs an APK; this one only keeps the request it is
// given: update() records it as the last request, readable through getLastUpdate(). Nothing is
// downloaded or installed and no listener is called.
package update;

import android.content.Context;

import listener.Md5CheckResultListener;
import listener.UpdateDownloadListener;
import model.UiConfig;
import model.UpdateConfig;

public class UpdateAppUtils {

    private static Context context;
    private static UpdateAppUtils lastUpdate;

    private String apkUrl;
    private String updateTitle;
    private String updateContent;
    private UiConfig uiConfig;
    private UpdateConfig updateConfig;
    private Md5CheckResultListener md5CheckResultListener;
    private UpdateDownloadListener updateDownloadListener;

    private UpdateAppUtils() {
    }

    public static void init(Context ctx) {
        context = ctx;
    }

    /** Each call starts a new request. */
    public static UpdateAppUtils getInstance() {
        return new UpdateAppUtils();
    }

    /** The request of the last update() call, or null if none was made. */
    public static UpdateAppUtils getLastUpdate() {
        return lastUpdate;
    }

    /** Forgets the last request. */
    public static void clearLastUpdate() {
        lastUpdate = null;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
        return this;
    }

    public UpdateAppUtils updateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig uiConfig) {
        this.uiConfig = uiConfig;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig updateConfig) {
        this.updateConfig = updateConfig;
        return this;
    }

    public UpdateAppUtils setMd5CheckResultListener(Md5CheckResultListener listener) {
        this.md5CheckResultListener = listener;
        return this;
    }

    public UpdateAppUtils setUpdateDownloadListener(UpdateDownloadListener listener) {
        this.updateDownloadListener = listener;
        return this;
    }

    public void update() {
        lastUpdate = this;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public UiConfig getUiConfig() {
        return uiConfig;
    }

    public UpdateConfig getUpdateConfig() {
        return updateConfig;
    }
}
