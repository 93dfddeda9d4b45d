/*
 * Checks, under Robolectric, that each of the three buttons on the `comic` activity starts the
 * expected screen: ViewComic with a lang extra of "" or "eng", and WallpaperList with no lang
 * extra.
 */
package taltavio.bujanganomifree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private static void assertOpens(comic menu, int button, Class<?> target, String lang) {
        menu.findViewById(button).performClick();
        // getNextStartedActivity takes the oldest recorded start off Robolectric's queue, so each
        // click is checked before the next one and each assertion sees only its own intent.
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(target.getName(), started.getComponent().getClassName());
        // getStringExtra gives null when the extra is absent, and that is what the null passed for
        // WallpaperList asserts.
        assertEquals(lang, started.getStringExtra("lang"));
    }

    @Test
    public void buttonsOpenReaderInBothLanguagesAndWallpapers() {
        comic menu = Robolectric.buildActivity(comic.class).setup().get();
        assertOpens(menu, R.id.imgBtnBacaBahasa, ViewComic.class, "");
        assertOpens(menu, R.id.imgBtnBacaEnglish, ViewComic.class, "eng");
        assertOpens(menu, R.id.imgBtnWallpaper, WallpaperList.class, null);
    }
}
