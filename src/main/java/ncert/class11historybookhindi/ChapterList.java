/*
 * Lists the book's chapters and opens the chosen one in the Chapter1 viewer. Each chapter_N method
 * takes a View, the form an XML onClick handler needs. It starts Chapter1 with two extras: the PDF
 * asset name, read there as pdfname, and the title Chapter1 sets on its window, read as maintitle.
 * The eleven handlers differ only in those two strings. onCreate sets the layout and window title
 * and loads the banner ad.
 */
package ncert.class11historybookhindi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ChapterList extends AppCompatActivity {

    private AdView adView;


    /**
     * Asset names follow 11-History-NCERT-Hindi-Chapter-N.pdf, and each must match a file in
     * assets, since Chapter1 opens it with fromAsset.
     */
    public void chapter_1(View view){

        Intent intent = new Intent(this, Chapter1.class);
        // The keys "pdfname" and "maintitle" must match the ones Chapter1 reads, or it gets null
        // for them.
        intent.putExtra("pdfname","11-History-NCERT-Hindi-Chapter-1.pdf");
        intent.putExtra("maintitle","1. समय की शुरुआत से");

        startActivity(intent);

    }

    public void chapter_2(View view){

        Intent intent = new Intent(this, Chapter1.class);
        intent.putExtra("pdfname","11-History-NCERT-Hindi-Chapter-2.pdf");
        intent.putExtra("maintitle","2. लेखन कला और शहरी जीवन");

        startActivity(intent);

    }

    public void chapter_3(View view){

        Intent intent = new Intent(this, Chapter1.class);
        intent.putExtra("pdfname","11-History-NCERT-Hindi-Chapter-3.pdf");
        intent.putExtra("maintitle","3. तीन महाद्वीपों में फैला हुआ साम्राज्य");

        startActivity(intent);

    }

    public void chapter_4(View view){

        Intent intent = new Intent(this, Chapter1.class);
        intent.putExtra("pdfname","11-History-NCERT-Hindi-Chapter-4.pdf");
        intent.putExtra("maintitle","4. इस्लाम का उदय और विस्तार - लगभग 570 - 1200 ई.");

        startActivity(intent);

    }


    /**
     * Chapters 5 to 11 repeat the same pattern and change only the number in the asset name and
     * the title.
     */
    public void chapter_5(View view){

        Intent intent = new Intent(this, Chapter1.class);
        intent.putExtra("pdfname","11-History-NCERT-Hindi-Chapter-5.pdf");
        intent.putExtra("maintitle","5. यायावर साम्राज्य");

        startActivity(intent);

    }

    public void chapter_6(View view){

        Intent intent = new Intent(this, Chapter1.class);
        intent.putExtra("pdfname","11-History-NCERT-Hindi-Chapter-6.pdf");
        intent.putExtra("maintitle","6. तीन वर्ग");

        startActivity(intent);

    }

    public void chapter_7(View view){

        Intent intent = new Intent(this, Chapter1.class);
        intent.putExtra("pdfname","11-History-NCERT-Hindi-Chapter-7.pdf");
        intent.putExtra("maintitle","7. बदलती हुई सांस्कृतिक परंपराएँ");

        startActivity(intent);

    }

    public void chapter_8(View view){

        Intent intent = new Intent(this, Chapter1.class);
        intent.putExtra("pdfname","11-History-NCERT-Hindi-Chapter-8.pdf");
        intent.putExtra("maintitle","8. संस्कृतियों का टकराव");

        startActivity(intent);

    }

    public void chapter_9(View view){

        Intent intent = new Intent(this, Chapter1.class);
        intent.putExtra("pdfname","11-History-NCERT-Hindi-Chapter-9.pdf");
        intent.putExtra("maintitle","9. औद्योगिक क्रांति");

        startActivity(intent);

    }

    /**
     * Chapter 10 uses a two-digit suffix, so the name is ...Chapter-10.pdf with no zero padding.
     */
    public void chapter_10(View view){

        Intent intent = new Intent(this, Chapter1.class);
        intent.putExtra("pdfname","11-History-NCERT-Hindi-Chapter-10.pdf");
        intent.putExtra("maintitle","10. मूल निवासियों का विस्थापन");

        startActivity(intent);

    }

    /**
     * A new chapter needs its own handler in this same form and a matching PDF in assets.
     */
    public void chapter_11(View view){

        Intent intent = new Intent(this, Chapter1.class);
        intent.putExtra("pdfname","11-History-NCERT-Hindi-Chapter-11.pdf");
        intent.putExtra("maintitle","11. आधुनिकीकरण के रास्ते");

        startActivity(intent);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_list);
        setTitle("कक्षा 11 इतिहास किताब - अध्याय");


        // The same ad setup as in Chapter1: initialise the SDK, then load the banner with a fresh
        // request.
        MobileAds.initialize(this);
        adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

    }
}
