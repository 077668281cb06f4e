// Plain stand-in for the update library's MD5 check callback (package listener), which no registry
// here serves. The stand-in downloads nothing to check, so it is never called.
package listener;

public interface Md5CheckResultListener {

    void onResult(boolean isMd5Pass);
}
