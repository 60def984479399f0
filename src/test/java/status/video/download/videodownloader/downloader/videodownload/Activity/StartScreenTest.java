package status.video.download.videodownloader.downloader.videodownload.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    /** Starts the app as the launcher does and prints what the start screen shows. */
    @Test
    public void launcherStartsTheStartScreenWithItsButtons() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        List<String> labels = new ArrayList<>();
        collectButtons(activity.getWindow().getDecorView(), labels);
        System.out.println("Started " + activity.getClass().getSimpleName() + ", buttons: " + labels);
        assertEquals(MyStartScreen.class, activity.getClass());
        assertEquals(List.of("Video status", "Photo status", "Downloads", "Share app", "Exit"), labels);
    }

    private static void collectButtons(View view, List<String> labels) {
        if (view instanceof Button) {
            labels.add(((Button) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectButtons(((ViewGroup) view).getChildAt(i), labels);
            }
        }
    }
}
