/*
 * Tests WallpaperList under Robolectric. Tapping a grid thumbnail fills a large preview, and
 * tapping the preview asks for confirmation in a dialog. Yes sets the system wallpaper at the size
 * the launcher suggested, shows a toast and clears the preview, while No only clears the preview.
 * The launcher size comes from LauncherShadowWallpaperManager, which hands back whatever
 * suggestDesiredDimensions was given. Thumbnail cell sizes are checked against the 480 and 800
 * dimension resources under two screen configurations.
 */
package taltavio.bujanganomifree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

@RunWith(RobolectricTestRunner.class)
public class WallpaperListTest {
    private static WallpaperList open() {
        return Robolectric.buildActivity(WallpaperList.class).setup().get();
    }

    /** Taps grid item 1 and returns the preview. */
    private static ImageView showSecond(WallpaperList list) {
        GridView grid = list.findViewById(R.id.gridview);
        // The click passes position 1 with id 0, and the tests expect item 1's drawable,
        // wallpaper_save_as2. So the activity must pick the wallpaper by position, not by the id.
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        return list.findViewById(R.id.wallpaperView);
    }

    /**
     * With the launcher's size hint at 480x800, shows item 1, taps its preview, answers the
     * dialog with the given button and returns the preview.
     */
    private static ImageView answer(WallpaperList list, int button) {
        // The hint is set before the click because the shadow keeps it in static fields that reset
        // to 0 between tests.
        WallpaperManager.getInstance(list).suggestDesiredDimensions(480, 800);
        ImageView preview = showSecond(list);
        preview.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Set this as Wallpaper?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        // Idling lets the button's handler finish its posted work before callers read the
        // wallpaper, the toast and the preview.
        shadowOf(Looper.getMainLooper()).idle();
        return preview;
    }

    private static Bitmap systemWallpaper(WallpaperList list) {
        ShadowWallpaperManager manager = Shadow.extract(WallpaperManager.getInstance(list));
        // FLAG_SYSTEM reads the home-screen bitmap the shadow recorded, and null means no
        // wallpaper was set.
        return manager.getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    private static void assertCleared(ImageView preview) {
        assertNull(preview.getDrawable());
        // After either answer the preview shrinks back, with no drawable and a WRAP_CONTENT height
        // instead of the FILL_PARENT it has while shown.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, preview.getLayoutParams().height);
    }

    @Test
    public void thumbnailShowsItsLargePreview() {
        ImageView preview = showSecond(open());
        assertEquals(R.drawable.wallpaper_save_as2, shadowOf(preview.getDrawable()).getCreatedFromResId());
        assertEquals(ViewGroup.LayoutParams.FILL_PARENT, preview.getLayoutParams().height);
    }

    @Test
    public void yesSetsTheWallpaperAtTheLaunchersSize() {
        WallpaperList list = open();
        ImageView preview = answer(list, AlertDialog.BUTTON_POSITIVE);

        Bitmap wallpaper = systemWallpaper(list);
        // A 480x800 bitmap shows the wallpaper was scaled to the suggested dimensions rather than
        // kept at the drawable's own size.
        assertEquals(480, wallpaper.getWidth());
        assertEquals(800, wallpaper.getHeight());
        assertEquals("Wallpaper Set", ShadowToast.getTextOfLatestToast());
        assertCleared(preview);
    }

    @Test
    public void noOnlyClearsThePreview() {
        WallpaperList list = open();
        ImageView preview = answer(list, AlertDialog.BUTTON_NEGATIVE);

        assertNull(systemWallpaper(list));
        assertCleared(preview);
    }

    private static void assertCellSize(int width, int height) {
        WallpaperList list = open();
        GridView grid = list.findViewById(R.id.gridview);
        // getView with a null convertView builds a fresh cell, so its layout params are exactly
        // what the adapter set. The (int) casts truncate the pixel dimensions, so a dimension of
        // 100.7 px expects 100.
        View cell = grid.getAdapter().getView(0, null, grid);
        assertEquals((int) list.getResources().getDimension(width), cell.getLayoutParams().width);
        assertEquals((int) list.getResources().getDimension(height), cell.getLayoutParams().height);
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp-mdpi")
    public void screen800WideTakesThe800ThumbnailSize() {
        assertCellSize(R.dimen.wp_800_thumb_width, R.dimen.wp_800_thumb_height);
    }

    @Test
    public void otherScreensTakeThe480ThumbnailSize() {
        assertCellSize(R.dimen.wp_480_thumb_width, R.dimen.wp_480_thumb_height);
    }

    @Test
    public void mainMenuButtonGoesBack() {
        WallpaperList list = open();
        list.findViewById(R.id.imgBtnMainMenu).performClick();
        // isFinishing is true once finish() has been called, so the main-menu button goes back by
        // finishing the list.
        assertTrue(list.isFinishing());
    }
}
