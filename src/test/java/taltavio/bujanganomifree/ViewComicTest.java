/*
 * Exercises the ViewComic reader under Robolectric. It checks which asset folder pages load from
 * for each lang extra, page turns by the arrows, taps on the number gallery and swipes on the page
 * gallery, the sizes chosen for each screen width, and the main-menu button. Every helper that
 * acts on the UI ends by idling the main looper for 100 ms, so tasks the reader posted have run
 * before anything is asserted. Page content is read back as the HTML last passed to each WebView
 * through loadDataWithBaseURL.
 */
package taltavio.bujanganomifree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Gallery;
import android.widget.TextView;
import java.io.IOException;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ViewComicTest {
    /** Starts the reader as the menu does; a null lang leaves the extra out. */
    private static ViewComic open(String lang) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewComic.class);
        if (lang != null) {
            intent.putExtra("lang", lang);
        }
        ViewComic reader = Robolectric.buildActivity(ViewComic.class, intent).setup().get();
        // Idling after setup lets tasks the reader posted during creation run before any test
        // reads its galleries.
        idle();
        return reader;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String pageHtml(ViewComic reader, int position) {
        Gallery pages = reader.findViewById(R.id.gallPage);
        // Asks the adapter for a fresh view at that position instead of a laid-out child, so pages
        // off screen can be inspected. The cast requires each page view to be a WebView.
        WebView page = (WebView) pages.getAdapter().getView(position, null, pages);
        return shadowOf(page).getLastLoadDataWithBaseURL().data;
    }

    private static void assertPageLoadsFrom(String lang, String asset) throws IOException {
        ViewComic reader = open(lang);
        assertTrue(pageHtml(reader, 2).contains("src=\"file:///android_asset/" + asset + "\""));
        // Opening the asset shows that the file named in the HTML really exists. A missing file
        // throws IOException and fails the test.
        reader.getAssets().open(asset).close();
    }

    private static int selected(ViewComic reader, int gallery) {
        return ((Gallery) reader.findViewById(gallery)).getSelectedItemPosition();
    }

    private static void click(ViewComic reader, int button) {
        reader.findViewById(button).performClick();
        idle();
    }

    @Test
    public void pagesLoadFromTheLanguageFolder() throws IOException {
        // An empty lang and an absent lang both map to the base pages folder, and only "eng"
        // selects the eng subfolder.
        assertPageLoadsFrom("", "pages/bujang_anom1_bw_page3.jpg");
        assertPageLoadsFrom(null, "pages/bujang_anom1_bw_page3.jpg");
        assertPageLoadsFrom("eng", "pages/eng/bujang_anom1_bw_page3.jpg");
    }

    @Test
    public void arrowsTurnOnePageWithinTheComic() {
        ViewComic reader = open("eng");
        // A left tap on page 0 leaves the reader on 0, so the arrow does not wrap to the end.
        click(reader, R.id.imgBtnPageLeft);
        assertEquals(0, selected(reader, R.id.gallPage));

        click(reader, R.id.imgBtnPageRight);
        // CurrentPageIndex is a field the test reads directly, and the number gallery must follow
        // the page gallery to the same position.
        assertEquals(1, (int) reader.CurrentPageIndex);
        assertEquals(1, selected(reader, R.id.gallPage));
        assertEquals(1, selected(reader, R.id.gallNumber));

        // Placing both the field and the page gallery at 29 and tapping right leaves both at 29,
        // so the right arrow stops there.
        reader.CurrentPageIndex = 29;
        ((Gallery) reader.findViewById(R.id.gallPage)).setSelection(29);
        idle();
        click(reader, R.id.imgBtnPageRight);
        assertEquals(29, (int) reader.CurrentPageIndex);
        assertEquals(29, selected(reader, R.id.gallPage));
    }

    @Test
    public void tappedPageNumberOpensThatPageAndTurnsWhite() {
        ViewComic reader = open("");
        Gallery numbers = reader.findViewById(R.id.gallNumber);
        // Tapping the last visible number keeps the test valid for any screen width. The child
        // index is the adapter position minus the first visible position.
        int first = numbers.getFirstVisiblePosition();
        int tapped = numbers.getLastVisiblePosition();
        assertTrue(tapped > first);
        numbers.performItemClick(numbers.getChildAt(tapped - first), tapped, tapped);
        idle();

        assertEquals(tapped, selected(reader, R.id.gallPage));
        for (int i = 0; i < numbers.getChildCount(); i++) {
            // Each number cell holds its TextView under id 100. Only the tapped position may be
            // white, and every other visible number must be black.
            TextView number = numbers.getChildAt(i).findViewById(100);
            int position = numbers.getFirstVisiblePosition() + i;
            assertEquals("page " + (position + 1), position == tapped ? Color.WHITE : Color.BLACK,
                    number.getCurrentTextColor());
        }
    }

    @Test
    public void swipedPageIsSelectedInTheNumbersAndArrowsGoOnFromIt() {
        ViewComic reader = open("");
        ((Gallery) reader.findViewById(R.id.gallPage)).setSelection(5);
        idle();
        // Setting the page gallery directly acts as a swipe. The number gallery must follow to 5,
        // and the right arrow must go on from 5 to 6, not from the old index.
        assertEquals(5, selected(reader, R.id.gallNumber));

        click(reader, R.id.imgBtnPageRight);
        assertEquals(6, selected(reader, R.id.gallPage));
        Gallery numbers = reader.findViewById(R.id.gallNumber);
        TextView number = numbers.getChildAt(6 - numbers.getFirstVisiblePosition()).findViewById(100);
        assertEquals(Color.WHITE, number.getCurrentTextColor());
    }

    private static void assertSizes(int width, int textSize) {
        ViewComic reader = open("");
        Resources res = reader.getResources();
        // The page width reaches the HTML as a width attribute taken from the integer resource,
        // while textSize is an int field on the reader.
        assertTrue(pageHtml(reader, 0).contains("width=\"" + res.getInteger(width) + "\""));
        assertEquals(res.getInteger(textSize), reader.textSize);
        Gallery numbers = reader.findViewById(R.id.gallNumber);
        TextView number = numbers.getChildAt(0).findViewById(100);
        // getTextSize reports pixels, so the resource value is scaled by scaledDensity. For
        // example, a value of 20 at a scaledDensity of 1.5 expects 30.0 px for the numbers and
        // 24.0 px for the edition label, which is always 4 smaller.
        float px = res.getDisplayMetrics().scaledDensity;
        assertEquals(res.getInteger(textSize) * px, number.getTextSize(), 0.01f);
        assertEquals((res.getInteger(textSize) - 4) * px,
                ((TextView) reader.findViewById(R.id.labelEdition)).getTextSize(), 0.01f);
    }

    /**
     * Under a w800dp configuration the reader must use the page_800 values, while the default
     * Robolectric screen in the next test takes the 480 values.
     */
    @Test
    @Config(qualifiers = "w800dp-h1280dp-mdpi")
    public void screen800WideUsesThe800Sizes() {
        assertSizes(R.integer.page_800_width, R.integer.page_800_textsize);
    }

    @Test
    public void otherScreensUseThe480Sizes() {
        assertSizes(R.integer.page_480_width, R.integer.page_480_textsize);
    }

    @Test
    public void mainMenuButtonFinishes() {
        ViewComic reader = open("");
        click(reader, R.id.imgBtnMainMenu);
        // isFinishing is true once finish() has been called, so this button leaves the reader by
        // finishing it.
        assertTrue(reader.isFinishing());
    }
}
