// Plain stand-in for MobSDK (com.mob), the base of the ShareSDK sharing service, which no registry
// here serves. It keeps the context it is given and connects to nothing.
package com.mob;

import android.content.Context;

public final class MobSDK {

    private static Context context;

    private MobSDK() {
    }

    public static void init(Context ctx) {
        context = ctx;
    }
}
