// Plain stand-in for the Getui push SDK's PushManager (com.igexin.sdk), an outside push service
// that no registry here serves. It keeps what it is given (readable through getContext() and
// getAlias()) and connects to nothing.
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

    /** A new process starts here with no alias bound. */
    public void initialize(Context context) {
        this.context = context;
        this.alias = null;
    }

    public void bindAlias(Context context, String alias) {
        this.alias = alias;
    }

    /** The context given to initialize(), or null before it. */
    public Context getContext() {
        return context;
    }

    /** The alias of the last bindAlias() since initialize(), or null. */
    public String getAlias() {
        return alias;
    }
}
