// Plain stand-in for PictureSelector's PictureMimeType (com.luck.picture.lib), which no registry
// here serves.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
