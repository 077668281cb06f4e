// Plain stand-in for the Getui push SDK's PushManager (com.igexin.sdk), an outside push service
// that no registry here serves. It keeps what it is given and connects to nothing.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private Context context;
    private String alias;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        this.context = context;
    }

    public void bindAlias(Context context, String alias) {
        this.alias = alias;
    }
}
