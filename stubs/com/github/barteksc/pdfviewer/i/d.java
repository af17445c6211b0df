package com.github.barteksc.pdfviewer.i;

/** Stand-in for the PDF viewer's load listener: b gets the page count once the document is loaded. */
public interface d {

    void b(int nbPages);
}
