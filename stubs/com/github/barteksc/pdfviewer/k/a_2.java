package com.github.barteksc.pdfviewer.k;

import android.content.Context;

/** Stand-in for the PDF viewer's scroll handle; the PDFView stand-in draws nothing, so neither does it. */
public class a_2 {

    public a_2(Context context) {
    }
}
