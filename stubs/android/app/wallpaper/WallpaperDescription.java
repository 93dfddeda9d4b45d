package android.app.wallpaper;

/**
 * Host stand-in, empty: Robolectric 4.18.1's ShadowWallpaperManager names this class, which SDK
 * 35's android-all lacks, so WallpaperManager could not load without it.
 */
public class WallpaperDescription {
}
