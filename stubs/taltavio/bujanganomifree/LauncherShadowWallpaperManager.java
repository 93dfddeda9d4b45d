package taltavio.bujanganomifree;

import android.app.WallpaperManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowWallpaperManager;

/**
 * Host stand-in for the launcher's wallpaper size hint, which Robolectric's wallpaper service does
 * not keep: what suggestDesiredDimensions is given is returned by getDesiredMinimumWidth/Height.
 * Registered in robolectric.properties.
 */
@Implements(WallpaperManager.class)
public class LauncherShadowWallpaperManager extends ShadowWallpaperManager {
    private static int desiredWidth;
    private static int desiredHeight;

    @Implementation
    protected void suggestDesiredDimensions(int minimumWidth, int minimumHeight) {
        desiredWidth = minimumWidth;
        desiredHeight = minimumHeight;
    }

    @Implementation
    protected int getDesiredMinimumWidth() {
        return desiredWidth;
    }

    @Implementation
    protected int getDesiredMinimumHeight() {
        return desiredHeight;
    }

    @Resetter
    public static void reset() {
        ShadowWallpaperManager.reset();
        desiredWidth = 0;
        desiredHeight = 0;
    }
}
