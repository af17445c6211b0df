/*
 * Shows one chapter PDF from the app's assets, with a banner ad and a full-screen ad. onCreate
 * reads the asset name and title from the launching intent, binds the viewer and starts both ads.
 * The viewer then calls loadComplete once the document opens and onPageChanged as the reader
 * scrolls. currentPage is the state shared between those callbacks and loading.
 */
package ncert.class11historybookhindi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.shockwave.pdfium.PdfDocument;

import java.util.List;

public class Chapter1 extends AppCompatActivity implements OnLoadCompleteListener, OnPageChangeListener {


    private static final String logTag = Chapter1.class
            .getSimpleName();
    private AdView adView;
    private InterstitialAd interstitialAd;

    PDFView pdfView;
    /**
     * Zero-based page index used as the start page in loadPdf: 0 on first load, then the page
     * onPageChanged last reported.
     */
    Integer currentPage = 0;
    String pdfName;

    private void loadPdf(String pdfFileName) {

        // The asset opened below is the intent's pdfname extra, while the parameter only goes into
        // the field; in onCreate both hold the same value.
        String pdfName = getIntent().getStringExtra("pdfname");
        this.pdfName = pdfFileName;

        // This activity is passed as both page-change and load listener, so those viewer callbacks
        // arrive in the methods below.
        pdfView.fromAsset(pdfName)
                .defaultPage(currentPage)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .spacing(50)
                .scrollHandle(new com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle(this))
                .load();

    }

    public void loadInterstitialAd() {


        AdRequest adRequest = new AdRequest.Builder().build();

        // Loads asynchronously; exactly one callback later either stores the ad or clears the
        // field.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("SampleAdLog",loadAdError.getMessage() );
                Chapter1.this.interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                Chapter1.this.interstitialAd = interstitialAd;
                Log.d("SampleAdLog", "onAdLoaded");
                // Shown the moment it loads, so it covers the PDF without any user action.
                Chapter1.this.interstitialAd.show(Chapter1.this);
            }
        });

    }


    /**
     * Walks the outline depth-first, adding one dash per level: a top entry logs as "- Intro, p 0"
     * and its child as "-- Part, p 3".
     */
    public void printBookmarks(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {

            Log.e(logTag, String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx()));

            if (b.hasChildren()) {
                printBookmarks(b.getChildren(), sep + "-");
            }
        }
    }

    @Override
    public void loadComplete(int nbPages) {
        pdfView.getDocumentMeta();

        // The outline can only be read once the document has loaded, so it is read in this
        // callback.
        printBookmarks(pdfView.getTableOfContents(), "-");
    }


    @Override
    public void onPageChanged(int page, int pageCount) {
        currentPage = page;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter1);

        // FLAG_SECURE keeps this window out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        MobileAds.initialize(this);

        adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

        Intent intent = getIntent();
        String pdfName = intent.getStringExtra("pdfname");
        String mainTitle = intent.getStringExtra("maintitle");

        pdfView = findViewById(R.id.pdfView);
        // pdfView must be bound first, because loadPdf uses it.
        loadPdf(pdfName);

        setTitle(mainTitle);


        loadInterstitialAd();//load interstitial ad


    }

}
