// Plain stand-in for android-pdf-viewer's DefaultScrollHandle (com.github.barteksc.pdfviewer),
// which no registry here serves. It only keeps the context it is given.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

public class DefaultScrollHandle {

    private final Context context;

    public DefaultScrollHandle(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
