// Plain stand-in for IDCardCamera's CameraActivity (com.wildma.idcardcamera), the ID-card camera,
// which no registry here serves. There is no camera here: toCameraActivity opens nothing, so no
// photo comes back. It is not an Activity and needs no manifest entry.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;

public final class CameraActivity {

    public static final int REQUEST_CODE = 3201;
    public static final int RESULT_CODE = 3202;
    /** Extra of a result intent that holds the photo's path. */
    public static final String IMAGE_PATH = "image_path";

    private CameraActivity() {
    }

    /** Would open the camera for one side of the card (type); the stand-in opens nothing. */
    public static void toCameraActivity(Activity activity, int type) {
    }

    public static String getImagePath(Intent data) {
        return data == null ? null : data.getStringExtra(IMAGE_PATH);
    }
}
