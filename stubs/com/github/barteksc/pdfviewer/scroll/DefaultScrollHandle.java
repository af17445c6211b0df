package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

/** Stand-in for the PDF viewer's scroll handle, which draws nothing. */
public class DefaultScrollHandle {

    /**
     * Ignores the context; the library's handle is a view.
     */
    public DefaultScrollHandle(Context context) {
    }
}
