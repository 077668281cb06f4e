// Plain stand-in for the update library's UpdateDownloadListener (package listener), which no
// registry here serves: download progress callbacks. The stand-in downloads nothing, so none is
// called.
package listener;

public interface UpdateDownloadListener {

    void onStart();

    void onDownload(int progress);

    void onFinish();

    void onError(Throwable e);
}
