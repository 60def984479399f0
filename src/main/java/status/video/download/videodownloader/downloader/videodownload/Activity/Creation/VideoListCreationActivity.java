/*
 * Shows the videos already saved in the app's status folder. onCreate starts the native ad load
 * and finds the list view. onResume then rebuilds the adapter from the folder each time the screen
 * comes back to the front, using the same reader as the WhatsApp status list. populateNativeAdView
 * passes a loaded ad on to the shared filler in VideoPlayerActivity, and onDestroy releases
 * whatever ad nativeAd holds.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity.Creation;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ListView;

import com.b.a.ak;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import status.video.download.videodownloader.downloader.videodownload.Activity.VideoListActivity;
import status.video.download.videodownloader.downloader.videodownload.Activity.VideoPlayerActivity;
import status.video.download.videodownloader.downloader.videodownload.R;
import status.video.download.videodownloader.downloader.videodownload.adapter2.VideoAdapter;

/**
 * Lists the videos saved in the status folder, with a native ad below when online.
 */
public class VideoListCreationActivity extends Activity {
    /**
     * Null until an ad arrives. The ad test shows that onDestroy releases the ad last handed to
     * this screen's loaded listener, so that listener keeps this field current.
     */
    UnifiedNativeAd nativeAd;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_list);
        // VideoListAdListener here resolves to the class in this Creation package, not the
        // like-named class that VideoListActivity uses.
        VideoPlayerActivity.loadNativeAd(this, new VideoListNativeAdListener(this), new VideoListAdListener(this));
        listView = findViewById(R.id.list);
    }

    /**
     * The list is read here, so a video deleted in the player is gone on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The external storage root has no trailing separator, so the VideoStatus string has to
        // begin with one.
        String folder = Environment.getExternalStorageDirectory().getAbsolutePath() + getString(R.string.VideoStatus);
        // A new adapter is built on every resume. A missing folder gives an empty list, not an
        // error, because readVideos treats a null listing as no files.
        listView.setAdapter(new VideoAdapter(VideoListActivity.readVideos(this, folder), new ak(this)));
    }

    void populateNativeAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
        // This is the same shared filler that the other ad screens use; only the video lifecycle
        // callback passed in differs.
        VideoPlayerActivity.populateNativeAdView(unifiedNativeAd, adView, new VideoListLifecycleCallback(this));
    }

    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
