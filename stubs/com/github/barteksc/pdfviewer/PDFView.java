package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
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

/** Stand-in for the PDF viewer: it draws nothing, so its settings do nothing; load() reads with PDFBox. */
public class PDFView extends View {

    private String assetName;
    private int defaultPage;
    private OnLoadCompleteListener onLoad;
    private OnPageChangeListener onPageChange;
    private List<PdfDocument.Bookmark> tableOfContents = List.of();
    private PDDocumentInformation documentMeta;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PDFView fromAsset(String assetName) {
        this.assetName = assetName;
        return this;
    }

    public PDFView defaultPage(int defaultPage) {
        this.defaultPage = defaultPage;
        return this;
    }

    public PDFView onPageChange(OnPageChangeListener onPageChange) {
        this.onPageChange = onPageChange;
        return this;
    }

    public PDFView onLoad(OnLoadCompleteListener onLoad) {
        this.onLoad = onLoad;
        return this;
    }

    public PDFView enableSwipe(boolean swipe) { return this; }

    public PDFView swipeHorizontal(boolean horizontal) { return this; }

    public PDFView enableAnnotationRendering(boolean annotations) { return this; }

    public PDFView spacing(int spacing) { return this; }

    public PDFView scrollHandle(DefaultScrollHandle scrollHandle) { return this; }

    /**
     * Reads synchronously and calls both listeners without a null check, so each must be set
     * first; the library loads in the background and skips listeners that are not set. A read
     * failure is only logged, with no error callback.
     */
    public void load() {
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
        onLoad.loadComplete(pageCount);
        onPageChange.onPageChanged(defaultPage, pageCount);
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
