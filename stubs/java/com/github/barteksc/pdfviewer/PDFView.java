// Plain stand-in for android-pdf-viewer's PDFView (com.github.barteksc.pdfviewer), a PDF renderer
// that no registry here serves. It is a View that keeps the document it is asked to load and
// renders nothing. A document that exists counts as loaded with one page; a missing one leaves
// the view with no pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import java.io.File;

public class PDFView extends View {

    private File loadedFile;
    private int pageCount;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** Only file: URIs point at a document this stand-in can find. */
    public Configurator fromUri(Uri uri) {
        String path = uri == null ? null : uri.getPath();
        return new Configurator(path == null ? null : new File(path));
    }

    /** The document of the last load, or null before any load. */
    public File getLoadedFile() {
        return loadedFile;
    }

    public int getPageCount() {
        return pageCount;
    }

    public class Configurator {

        private final File file;
        private boolean swipe = true;
        private boolean annotationRendering;
        private DefaultScrollHandle scrollHandle;
        private int spacing;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enable) {
            this.swipe = enable;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            this.annotationRendering = enable;
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle handle) {
            this.scrollHandle = handle;
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public void load() {
            loadedFile = file;
            pageCount = file != null && file.isFile() ? 1 : 0;
            invalidate();
        }
    }
}
