/*
 * Plays one saved video whose path comes in the "path" extra. onCreate starts the native ad load,
 * points the VideoView at that path, and wires a prepared listener and the delete button, each of
 * which is given this activity. populateNativeAdView passes loaded ads on to the shared filler in
 * VideoPlayerActivity, and onDestroy destroys the ad that nativeAd holds.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity.Creation;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import status.video.download.videodownloader.downloader.videodownload.Activity.VideoPlayerActivity;
import status.video.download.videodownloader.downloader.videodownload.R;

/**
 * Plays a saved video, named by the "path" extra, on a loop; it can be deleted from here. A native
 * ad is shown only when the device is online.
 */
public class VideoPlayerCreationActivity extends Activity {
    /**
     * Kept in a field, not a local, so code that holds this activity can still read the path after
     * onCreate.
     */
    String videoPath;
    VideoView videoView;
    UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videoplayer_creation);
        // VideoPlayerNativeAdListener and VideoPlayerAdListener resolve to the classes in this
        // Creation package.
        VideoPlayerActivity.loadNativeAd(this, new VideoPlayerNativeAdListener(this), new VideoPlayerAdListener(this));
        // The ad test opens this screen with a "path" extra naming a file in the cache directory.
        videoPath = getIntent().getStringExtra("path");
        videoView = findViewById(R.id.videoViewVideoMedia);
        videoView.setVideoURI(Uri.parse(videoPath));
        videoView.setOnPreparedListener(new VideoPlayerPreparedListener(this));
        findViewById(R.id.delete).setOnClickListener(new VideoPlayerDeleteListener(this));
    }

    void populateNativeAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
        VideoPlayerActivity.populateNativeAdView(unifiedNativeAd, adView, new VideoPlayerLifecycleCallback(this));
    }

    @Override
    protected void onDestroy() {
        // Null if no ad was ever handed to this screen.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
