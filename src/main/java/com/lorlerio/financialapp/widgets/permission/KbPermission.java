/*
 * Runs one runtime-permission request through a fluent builder and routes the system's answer back
 * by request code. send checks which permissions are still missing and answers at once when none
 * are. Otherwise it parks the listener in the static map before asking the system. The static
 * onRequestPermissionResult, which the activity must call with its own callback arguments, takes
 * the listener out and reports permit or cancel.
 */
package com.lorlerio.financialapp.widgets.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions and reports the result to a KbPermissionListener:
 * KbPermission.with(activity).requestCode(n).permission(...).callBack(listener).send(), with the
 * activity's onRequestPermissionsResult passed on to onRequestPermissionResult.
 */
public class KbPermission {

    // Listeners waiting for the system's answer, by request code.
    private static final SparseArray<KbPermissionListener> sListeners = new SparseArray<>();

    private final Activity mActivity;
    /**
     * Stays 0 when requestCode is never called.
     */
    private int mRequestCode;
    private String[] mPermissions = new String[0];
    private KbPermissionListener mListener;

    private KbPermission(Activity activity) {
        mActivity = activity;
    }

    public static KbPermission with(Activity activity) {
        return new KbPermission(activity);
    }

    public KbPermission requestCode(int requestCode) {
        mRequestCode = requestCode;
        return this;
    }

    public KbPermission permission(String... permissions) {
        mPermissions = permissions == null ? new String[0] : permissions;
        return this;
    }

    public KbPermission callBack(KbPermissionListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Reports onPermit at once when everything is granted, else asks the system for the rest.
     */
    public void send() {
        String[] denied = KbPermissionUtils.getDeniedPermissions(mActivity, mPermissions);
        // When everything is already granted the system is not asked, and the listener hears the
        // full requested list.
        if (denied.length == 0) {
            if (mListener != null) {
                mListener.onPermit(mRequestCode, mPermissions);
            }
            return;
        }
        if (mListener != null) {
            // A second request with the same code before the answer replaces the waiting listener.
            // Without a listener nothing is stored, and the later answer is dropped.
            sListeners.put(mRequestCode, mListener);
        }
        // Only the missing permissions are asked for, so the answer lists only those.
        ActivityCompat.requestPermissions(mActivity, denied, mRequestCode);
    }

    public static void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        KbPermissionListener listener = sListeners.get(requestCode);
        if (listener == null) {
            return;
        }
        // Removed before reporting, so each stored listener hears at most one answer per send.
        sListeners.remove(requestCode);
        List<String> refused = new ArrayList<>();
        if (permissions != null) {
            for (int i = 0; i < permissions.length; i++) {
                // A permission with no matching result counts as refused, e.g. three permissions
                // with two results refuse the third.
                if (grantResults == null || i >= grantResults.length
                        || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    refused.add(permissions[i]);
                }
            }
        }
        // An empty answer means the request was interrupted, which counts as refused.
        if (permissions == null || permissions.length == 0) {
            listener.onCancel(requestCode);
        } else if (refused.isEmpty()) {
            listener.onPermit(requestCode, permissions);
        } else {
            listener.onCancel(requestCode, refused.toArray(new String[0]));
        }
    }
}
