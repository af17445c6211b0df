package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.i.c_2;
import com.github.barteksc.pdfviewer.i.d;
import com.github.barteksc.pdfviewer.k.a_2;
import com.shockwave.pdfium.PdfDocument;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.io.RandomAccessReadBuffer;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the PDF viewer's view: B(asset) and the calls after it set up a load, which i()
 * runs. It draws nothing, so the drawing settings change nothing, and reads the PDF with PDFBox.
 */
public class PDFView extends View {

    private String assetName;
    private int defaultPage;
    private d onLoad;
    private c_2 onPageChange;
    private List<PdfDocument.Bookmark> tableOfContents = List.of();
    private PDDocumentInformation documentMeta;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PDFView B(String assetName) {
        this.assetName = assetName;
        return this;
    }

    public PDFView f(int defaultPage) {
        this.defaultPage = defaultPage;
        return this;
    }

    public PDFView k(d onLoad) {
        this.onLoad = onLoad;
        return this;
    }

    public PDFView j(c_2 onPageChange) {
        this.onPageChange = onPageChange;
        return this;
    }

    public PDFView h(boolean swipe) { return this; }

    public PDFView n(boolean horizontal) { return this; }

    public PDFView g(boolean annotations) { return this; }

    public PDFView m(int spacing) { return this; }

    public PDFView l(a_2 scrollHandle) { return this; }

    public void i() {
        int pageCount;
        try (InputStream in = getContext().getAssets().open(assetName);
             PDDocument document = Loader.loadPDF(new RandomAccessReadBuffer(in))) {
            pageCount = document.getNumberOfPages();
            documentMeta = document.getDocumentInformation();
            PDOutlineNode outline = document.getDocumentCatalog().getDocumentOutline();
            tableOfContents = outline == null ? List.of() : bookmarks(outline, document);
        } catch (IOException e) {
            Log.e("PDFView", "cannot read " + assetName, e);
            return;
        }
        onLoad.b(pageCount);
        onPageChange.i(defaultPage, pageCount);
    }

    public List<PdfDocument.Bookmark> getTableOfContents() {
        return tableOfContents;
    }

    public PDDocumentInformation getDocumentMeta() {
        return documentMeta;
    }

    private static List<PdfDocument.Bookmark> bookmarks(PDOutlineNode node, PDDocument document)
            throws IOException {
        List<PdfDocument.Bookmark> list = new ArrayList<>();
        for (PDOutlineItem item : node.children()) {
            int page = document.getPages().indexOf(item.findDestinationPage(document));
            list.add(new PdfDocument.Bookmark(item.getTitle(), page, bookmarks(item, document)));
        }
        return list;
    }
}
