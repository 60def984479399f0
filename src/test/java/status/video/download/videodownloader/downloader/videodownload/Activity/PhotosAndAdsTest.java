/*
 * Robolectric tests for the photo grids and for the native ad shared by five screens. The photo
 * test writes media into the TestMedia folders. It checks that the status grid lists only images,
 * that a tap copies the file and reports it, and that the saved-photos screen sees the copy.
 * TestAd is a UnifiedNativeAd subclass that has either every asset plus a video or only a
 * headline, and it records its destroy call and any callbacks it receives. The ad test builds each
 * screen's loaded listener by reflection and feeds it both ads in turn; the offline test removes
 * the network.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.collage.creationlibrary.MyPhotos;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.photoStatus.whatsapp.PhotoStatusGridViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.util.List;

import status.video.download.videodownloader.downloader.videodownload.Activity.Creation.VideoListCreationActivity;
import status.video.download.videodownloader.downloader.videodownload.Activity.Creation.VideoPlayerCreationActivity;
import status.video.download.videodownloader.downloader.videodownload.R;

@RunWith(RobolectricTestRunner.class)
public class PhotosAndAdsTest {

    @Test
    public void photoGridsShowStatusPhotosAndATapSavesOne() throws Exception {
        TestMedia.write(TestMedia.STATUSES, "x.jpg", "photo x");
        TestMedia.write(TestMedia.STATUSES, "y.png", "photo y");
        // A video sits beside the two photos, so a count of 2 proves that the grid leaves videos
        // out.
        TestMedia.write(TestMedia.STATUSES, "z.mp4", "video z");
        PhotoStatusGridViewActivity statuses = Robolectric.setupActivity(PhotoStatusGridViewActivity.class);
        GridView grid = grid(statuses);
        assertEquals(2, grid.getAdapter().getCount());
        // Item 0 is taken from the adapter, so the test does not depend on the order of the
        // listing.
        File photo = (File) grid.getAdapter().getItem(0);
        // The click passes a null view, so the handler has to work from the position alone.
        grid.performItemClick(null, 0, 0);
        File copy = TestMedia.file(TestMedia.SAVED, photo.getName());
        // Equal content under the same file name in the saved folder proves that the tap copied
        // the photo.
        assertEquals(Files.readString(photo.toPath()), Files.readString(copy.toPath()));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Download Successful in "));

        // The saved-photos screen then lists exactly one photo, so MyPhotos reads the folder the
        // tap saved into.
        assertEquals(1, grid(Robolectric.setupActivity(MyPhotos.class)).getAdapter().getCount());
    }

    private static GridView grid(Activity activity) {
        // Both grid screens are expected to put their GridView as the first child of the content
        // frame.
        return (GridView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** An ad with every asset and a video, or with only its headline. */
    static class TestAd extends UnifiedNativeAd {
        /**
         * Chooses between every asset and the headline alone; hasVideoContent follows this flag as
         * well.
         */
        final boolean full;
        /**
         * Set by destroy, so the test can see which ad each screen released.
         */
        boolean destroyed;
        /**
         * Holds whatever callbacks the screen registered, and stays null when the screen registers
         * none.
         */
        VideoController.VideoLifecycleCallbacks callbacks;

        TestAd(boolean full) {
            this.full = full;
        }

        /**
         * The headline is always present, so both ads fill ad_headline.
         */
        public String getHeadline() { return "Headline"; }
        public String getBody() { return full ? "Body" : null; }
        public String getCallToAction() { return full ? "Install" : null; }
        public Double getStarRating() { return full ? 4.5 : null; }
        public String getAdvertiser() { return full ? "Advertiser" : null; }
        public void destroy() { destroyed = true; }

        /**
         * Without full there is no icon; the test expects the icon view to become GONE, unlike the
         * other missing assets.
         */
        public Image getIcon() {
            return !full ? null : new Image() {
                public Drawable getDrawable() { return new ColorDrawable(0xFF3060D0); }
            };
        }

        /**
         * A new controller is made on every call, but each one writes to the same callbacks field
         * of this ad.
         */
        public VideoController getVideoController() {
            return new VideoController() {
                public boolean hasVideoContent() { return full; }
                public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks videoCallbacks) { callbacks = videoCallbacks; }
            };
        }
    }

    /**
     * Order matters: LOADED_LISTENERS and the height check at index 2, which is DownloadActivity,
     * line up with this list.
     */
    private static final List<Class<? extends Activity>> SCREENS = List.of(VideoPlayerActivity.class, VideoListActivity.class,
            DownloadActivity.class, VideoListCreationActivity.class, VideoPlayerCreationActivity.class);
    /**
     * Class names relative to this test's package. The two Creation screens' listeners are one
     * package down, hence the "Creation." prefix.
     */
    private static final List<String> LOADED_LISTENERS = List.of("VideoPlayerAdLoadedListener", "VideoListAdLoadedListener",
            "DownloadAdLoadedListener", "Creation.VideoListNativeAdListener", "Creation.VideoPlayerNativeAdListener");

    private static ActivityController<? extends Activity> open(int screen) {
        // Every screen gets a "path" extra, because VideoPlayerCreationActivity parses it in
        // onCreate. The a.mp4 file itself is never written here.
        Intent intent = new Intent().putExtra("path", new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.mp4").getPath());
        // setup() runs create, start and resume, so any loading done in onResume also happens
        // before the checks.
        return Robolectric.buildActivity(SCREENS.get(screen), intent).setup();
    }

    @Test
    public void eachScreenShowsAHandedAdReplacesItAndDestroysItsAds() throws Exception {
        for (int i = 0; i < SCREENS.size(); i++) {
            ActivityController<? extends Activity> controller = open(i);
            Activity screen = controller.get();
            // The class is found by name so the test can reach listener classes that are not
            // public.
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + LOADED_LISTENERS.get(i));
            // Each listener's constructor takes its screen's exact class, so it is looked up with
            // SCREENS.get(i) rather than with Activity.
            Constructor<?> constructor = type.getDeclaredConstructor(SCREENS.get(i));
            constructor.setAccessible(true);
            UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener = (UnifiedNativeAd.OnUnifiedNativeAdLoadedListener) constructor.newInstance(screen);
            FrameLayout placeholder = screen.findViewById(R.id.fl_adplaceholder);
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. With Robolectric's default connected
            // network, the ad container sizes itself to its content.
            assertEquals(-2, screen.findViewById(R.id.relAds).getLayoutParams().height);

            TestAd full = new TestAd(true);
            listener.onUnifiedNativeAdLoaded(full);
            View ad = placeholder.getChildAt(0);
            // Worked case: DownloadActivity (i == 2) gives its media view a height of 275, and the
            // other four screens give 188.
            assertEquals(i == 2 ? 275 : 188, ad.findViewById(R.id.ad_media).getLayoutParams().height);
            assertEquals("Headline", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
            assertEquals("Body", ((TextView) ad.findViewById(R.id.ad_body)).getText().toString());
            assertEquals("Install", ((Button) ad.findViewById(R.id.ad_call_to_action)).getText().toString());
            assertEquals(View.VISIBLE, ad.findViewById(R.id.ad_app_icon).getVisibility());
            assertEquals(4.5f, ((RatingBar) ad.findViewById(R.id.ad_stars)).getRating(), 0f);
            assertEquals("Advertiser", ((TextView) ad.findViewById(R.id.ad_advertiser)).getText().toString());
            // A full ad has video content, so the screen registers video lifecycle callbacks with
            // it.
            assertTrue(full.callbacks != null);

            TestAd bare = new TestAd(false);
            // A second ad arriving on the same screen replaces the first.
            listener.onUnifiedNativeAdLoaded(bare);
            // The replaced ad is destroyed, and the child count then shows that its view was
            // removed rather than stacked.
            assertTrue(full.destroyed);
            assertEquals(1, placeholder.getChildCount());
            ad = placeholder.getChildAt(0);
            // Missing text assets and stars turn INVISIBLE, keeping their space, while the missing
            // icon below turns GONE.
            for (int asset : new int[]{R.id.ad_body, R.id.ad_call_to_action, R.id.ad_stars, R.id.ad_advertiser}) {
                assertEquals(View.INVISIBLE, ad.findViewById(asset).getVisibility());
            }
            assertEquals(View.GONE, ad.findViewById(R.id.ad_app_icon).getVisibility());
            // Without video content, the screen registers no callbacks.
            assertNull(bare.callbacks);

            controller.destroy();
            // onDestroy destroys nativeAd, so this check proves the loaded listener stored the
            // newest ad in that field.
            assertTrue(bare.destroyed);
        }
    }

    @Test
    public void offlineEachScreenCollapsesItsAdContainer() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes ConnectivityChecker.isConnected return false.
        shadowOf(manager).setActiveNetworkInfo(null);
        for (int i = 0; i < SCREENS.size(); i++) {
            // Offline, by the end of setup every screen has set relAds to a height of 0, hiding
            // the ad area.
            assertEquals(0, open(i).get().findViewById(R.id.relAds).getLayoutParams().height);
        }
    }
}
