package com.github.barteksc.pdfviewer.i;

/** Stand-in for the PDF viewer's page listener: i gets the page shown and the page count. */
public interface c_2 {

    void i(int page, int pageCount);
}
