/*
 * Runs the two splash activities against Robolectric's main-looper clock. Each one must show its
 * own drawable as the imageView background. Each must start nothing in the first 2000 ms and must
 * have started `comic` by 3500 ms. A third test destroys `opening` before that time has passed and
 * expects that no activity starts.
 */
package taltavio.bujanganomifree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private static void showsImageThenOpensMenu(Class<? extends Activity> splash, int image) {
        Activity activity = Robolectric.buildActivity(splash).setup().get();
        ImageView view = activity.findViewById(R.id.imageView);
        // getCreatedFromResId ties the background to the resource id the test passes in. The width
        // check confirms that the drawable decoded to a non-empty image.
        assertEquals(image, shadowOf(view.getBackground()).getCreatedFromResId());
        assertTrue(view.getBackground().getIntrinsicWidth() > 0);

        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The clock steps add up, first 2000 ms and then 1500 ms more, so the handoff must fall
        // between 2000 and 3500 ms after setup.
        looper.idleFor(Duration.ofMillis(2000));
        assertNull(shadowOf(activity).getNextStartedActivity());
        looper.idleFor(Duration.ofMillis(1500));
        assertEquals(comic.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void openingShowsLogoThenOpensMenu() {
        showsImageThenOpensMenu(opening.class, R.drawable.logo_jagoan_comic);
    }

    @Test
    public void openingLeftDuringCountdownOpensNothing() {
        // Running the full lifecycle through destroy before idling means any start still pending
        // must not fire after the activity is left. The 3500 ms idle covers the whole window the
        // other test allows.
        Activity activity =
                Robolectric.buildActivity(opening.class).setup().pause().stop().destroy().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void splash1ShowsCoverThenOpensMenu() {
        showsImageThenOpensMenu(Splash1.class, R.drawable.bujang_anom1_cover);
    }
}
