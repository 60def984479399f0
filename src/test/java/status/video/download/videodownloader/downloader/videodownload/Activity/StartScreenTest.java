/*
 * Robolectric tests for the start screen and the screens around it. They check which activity the
 * launcher opens and its button labels, the storage-permission gate on the five list buttons, and
 * what each button starts once permission is granted. They also cover sharing, the two-step exit,
 * the back path through MyExitAds, and reloading the interstitial. Most checks click a view and
 * read, through the click helper, the next activity that the shadow recorded.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import com.collage.creationlibrary.MyPhotos;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.photoStatus.whatsapp.PhotoStatusGridViewActivity;

import java.util.ArrayList;
import java.util.List;

import status.video.download.videodownloader.downloader.videodownload.Activity.Creation.VideoListCreationActivity;
import status.video.download.videodownloader.downloader.videodownload.R;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    /** Starts the app as the launcher does and prints what the start screen shows. */
    @Test
    public void launcherStartsTheStartScreenWithItsButtons() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The launcher intent is read from the merged manifest, so the test follows whichever
        // activity is declared as the launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws if the launcher class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        List<String> labels = new ArrayList<>();
        // Walks the whole window, so buttons in any nested layout count.
        collectButtons(activity.getWindow().getDecorView(), labels);
        // Printed only for reading in the test output; the assertions below decide the result.
        System.out.println("Started " + activity.getClass().getSimpleName() + ", buttons: " + labels);
        assertEquals(MyStartScreen.class, activity.getClass());
        // Order matters, because labels are collected depth-first in view order.
        assertEquals(List.of("Video status", "Photo status", "Downloads", "Share app", "Exit"), labels);
    }

    @Test
    public void withoutStoragePermissionListsAskForItAndOpenNothing() {
        // Paired by index with buttons: three buttons on the start screen and two on
        // DownloadActivity.
        List<Class<? extends Activity>> screens = List.of(MyStartScreen.class, MyStartScreen.class,
                MyStartScreen.class, DownloadActivity.class, DownloadActivity.class);
        int[] buttons = {R.id.btn_video_status, R.id.btn_photo_status, R.id.btn_downloads, R.id.btn_videos, R.id.btn_photos};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh activity is used for each button, so no started intent from the previous
            // round can carry over.
            Activity activity = Robolectric.setupActivity(screens.get(i));
            // Robolectric records requestPermissions as a started intent with this action, so the
            // first next activity is the request itself.
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, click(activity, buttons[i]).getAction());
            // Nothing is queued after the request, which shows that the list screen did not open.
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // OK on the dialog only closes it.
            dialog.findViewById(R.id.permission_ok).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void withStoragePermissionEachListOpensItsScreen() {
        // Granted on the application, so checkSelfPermission passes for every activity in this
        // test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyStartScreen start = Robolectric.setupActivity(MyStartScreen.class);
        // Each click takes its own intent off the queue, so three clicks on one screen can be
        // checked one after another.
        assertEquals(VideoListActivity.class.getName(), click(start, R.id.btn_video_status).getComponent().getClassName());
        assertEquals(PhotoStatusGridViewActivity.class.getName(), click(start, R.id.btn_photo_status).getComponent().getClassName());
        assertEquals(DownloadActivity.class.getName(), click(start, R.id.btn_downloads).getComponent().getClassName());
        DownloadActivity downloads = Robolectric.setupActivity(DownloadActivity.class);
        assertEquals(VideoListCreationActivity.class.getName(), click(downloads, R.id.btn_videos).getComponent().getClassName());
        assertEquals(MyPhotos.class.getName(), click(downloads, R.id.btn_photos).getComponent().getClassName());
        // No permission dialog was created anywhere in this test.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void shareAppOffersTheStoreLinkOfThisPackage() {
        MyStartScreen start = Robolectric.setupActivity(MyStartScreen.class);
        Intent chooser = click(start, R.id.btn_share_app);
        // The chooser carries the actual share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("text/plain", share.getType());
        // Only the ending is checked, which ties the test to this package's id and nothing more.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + start.getPackageName()));
    }

    @Test
    public void exitAsksFirstAndFinishesOnlyOnYes() {
        MyStartScreen start = Robolectric.setupActivity(MyStartScreen.class);
        click(start, R.id.btn_exit);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Dialog button clicks reach their listeners through the main looper, so the looper is
        // idled before each check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // No leaves the start screen running.
        assertFalse(start.isFinishing());
        click(start, R.id.btn_exit);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Yes finishes the start screen.
        assertTrue(start.isFinishing());
    }

    @Test
    public void backOpensTheExitScreenWhoseButtonsLeaveOrGoBack() {
        MyStartScreen start = Robolectric.setupActivity(MyStartScreen.class);
        // Called directly: back finishes this screen and queues MyExitAds.
        start.onBackPressed();
        assertTrue(start.isFinishing());
        assertEquals(MyExitAds.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        // A separately created MyExitAds, which does not depend on the start screen above.
        MyExitAds exit = Robolectric.setupActivity(MyExitAds.class);
        assertEquals(MyStartScreen.class.getName(), click(exit, R.id.btn_back).getComponent().getClassName());
        assertTrue(exit.isFinishing());
        MyExitAds leaving = Robolectric.setupActivity(MyExitAds.class);
        // The exit button starts nothing, so click returns null, yet the screen still finishes.
        assertNull(click(leaving, R.id.btn_exit));
        assertTrue(leaving.isFinishing());
    }

    @Test
    public void aClosedInterstitialLoadsTheNext() {
        MyStartScreen start = Robolectric.setupActivity(MyStartScreen.class);
        // A one-element array, so that the anonymous subclass can change the count.
        int[] loads = {0};
        // The field is swapped after setup, so the count leaves out the load made in onCreate.
        start.interstitialAd = new InterstitialAd(start) {
            @Override
            public void loadAd(AdRequest request) {
                loads[0]++;
            }
        };
        // A new listener on the same screen; exactly one load has to follow the close.
        new StartScreenAdListener(start).onAdClosed();
        assertEquals(1, loads[0]);
    }

    /**
     * Returns the next intent the activity started, or null when the click started none. Reading
     * the intent also removes it from the queue.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void collectButtons(View view, List<String> labels) {
        // Buttons are recorded as leaves; any other container is searched child by child, in
        // order.
        if (view instanceof Button) {
            labels.add(((Button) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectButtons(((ViewGroup) view).getChildAt(i), labels);
            }
        }
    }
}
