package taltavio.bujanganomifree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does the host's part, as Android's launcher would. Launches each launcher activity of
 * the manifest, runs the main looper through its timers and follows every activity that is
 * started, printing the class of each activity shown. Run with {@code mvn -q test -Dtest=Start}.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // setPackage limits the query to this app's own launcher entries.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0)) {
            Intent intent = new Intent().setClassName(info.activityInfo.packageName, info.activityInfo.name);
            // Follows the chain: the next intent an activity starts becomes the next activity
            // built. The chain ends when an activity starts nothing and getNextStartedActivity
            // gives null.
            while (intent != null) {
                Activity shown = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                        intent).setup().get();
                System.out.println("shown: " + shown.getClass().getName());
                // Ten seconds covers splash timers such as the 3.5 s countdown in SplashTest.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
                intent = shadowOf(shown).getNextStartedActivity();
            }
        }
    }
}
