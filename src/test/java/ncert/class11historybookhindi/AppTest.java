/*
 * Drives the app under Robolectric from its launch intent: start() builds ChapterList and takes as
 * the menu the group that holds its banner view, and the tests click entries and follow the
 * started intents into Chapter1. Results are checked through titles, intent extras, the secure
 * window flag and the log lines that the stubbed viewer and ad classes write.
 */
package ncert.class11historybookhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The app's jobs, run from the launcher intent that the manifest declares. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    ChapterList list;
    ViewGroup menu;

    void start() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("ncert.class11historybookhindi");
        assertEquals(ChapterList.class.getName(), launcher.getComponent().getClassName());
        list = Robolectric.buildActivity(ChapterList.class, launcher).setup().get();
        // That group holds 12 children: the 11 chapter buttons first, then the banner.
        menu = (ViewGroup) list.findViewById(R.id.adView).getParent();
    }

    /**
     * ShadowLog keeps every message of the test in order, so counts grow as more activities start.
     */
    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).toList();
    }

    @Test
    public void startShowsTheMenuAndABanner() {
        start();
        assertEquals("कक्षा 11 इतिहास किताब - अध्याय", list.getTitle().toString());
        assertEquals(12, menu.getChildCount());
        assertEquals(List.of("banner requested"), logs("AdView"));
    }

    @Test
    public void eachEntryOpensItsChapter() {
        start();
        for (int n = 1; n <= 11; n++) {
            Button button = (Button) menu.getChildAt(n - 1);
            button.performClick();
            // Taking the next intent removes it from the queue, so each pass sees only the intent
            // from its own click.
            Intent started = shadowOf(list).getNextStartedActivity();
            assertEquals(Chapter1.class.getName(), started.getComponent().getClassName());
            // Child n-1 opens chapter n, so the first button asks for
            // 11-History-NCERT-Hindi-Chapter-1.pdf.
            assertEquals("11-History-NCERT-Hindi-Chapter-" + n + ".pdf", started.getStringExtra("pdfname"));
            assertEquals(button.getText().toString(), started.getStringExtra("maintitle"));
        }
    }

    @Test
    public void chapterReadsItsPdf() {
        start();
        menu.getChildAt(0).performClick();
        Chapter1 chapter = Robolectric.buildActivity(Chapter1.class, shadowOf(list).getNextStartedActivity())
                .setup().get();
        assertEquals("1. समय की शुरुआत से", chapter.getTitle().toString());
        assertNotEquals(0, chapter.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        assertEquals(List.of("- 1. समय की शुरुआत से, p 0", "-- पृष्ठ 2, p 1"), logs("Chapter1"));
        // One banner request comes from the list and one from the chapter.
        assertEquals(2, logs("AdView").size());
        // The interstitial stub answers at once, so this is logged during setup.
        assertEquals(List.of("onAdLoaded"), logs("SampleAdLog"));

        chapter.printBookmarks(List.of(), "-");
        // An empty list prints nothing, so the count stays at two.
        assertEquals(2, logs("Chapter1").size());
        chapter.onPageChanged(1, 2);
        assertEquals(1, (int) chapter.currentPage);
    }
}
