// Plain stand-in for PictureSelector's PictureConfig (com.luck.picture.lib), which no registry
// here serves: the constants the app uses.
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int SINGLE = 1;

    /** Request code for a gallery pick. */
    public static final int CHOOSE_REQUEST = 3188;

    private PictureConfig() {
    }
}
