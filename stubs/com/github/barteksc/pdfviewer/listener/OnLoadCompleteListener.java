package com.github.barteksc.pdfviewer.listener;

/** Stand-in for the PDF viewer's load listener. */
public interface OnLoadCompleteListener {

    void loadComplete(int nbPages);
}
