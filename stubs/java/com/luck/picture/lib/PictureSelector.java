// Plain stand-in for PictureSelector (com.luck.picture.lib), the device's gallery picker, which
// no registry here serves. There is no gallery here: forResult opens nothing, so no result comes
// back, and a result intent holds no picked media.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelector {

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public SelectionModel openGallery(int mimeType) {
        return new SelectionModel(mimeType);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        return new ArrayList<>();
    }

    public class SelectionModel {

        private final int mimeType;
        private int maxSelectNum;
        private int minSelectNum;
        private boolean compress;
        private int selectionMode;

        private SelectionModel(int mimeType) {
            this.mimeType = mimeType;
        }

        public SelectionModel maxSelectNum(int max) {
            this.maxSelectNum = max;
            return this;
        }

        public SelectionModel minSelectNum(int min) {
            this.minSelectNum = min;
            return this;
        }

        public SelectionModel compress(boolean compress) {
            this.compress = compress;
            return this;
        }

        public SelectionModel selectionMode(int mode) {
            this.selectionMode = mode;
            return this;
        }

        /** Would open the gallery for activity; the stand-in opens nothing. */
        public void forResult(int requestCode) {
        }
    }
}
