/*
 * Lists WhatsApp's status videos from a fixed folder on external storage. The folder is read once
 * in onCreate, so files added later appear only after the screen is recreated. readVideos is
 * public and static so that VideoListCreationActivity can reuse it on its own folder. The ad
 * handling matches the other screens: the load starts in onCreate, the view is filled through
 * VideoPlayerActivity's shared filler, and the ad is destroyed in onDestroy.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ListView;

import com.b.a.ak;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import status.video.download.videodownloader.downloader.videodownload.R;
import status.video.download.videodownloader.downloader.videodownload.adapter.VideoCardAdapter;
import status.video.download.videodownloader.downloader.videodownload.model.MediaItem;

/**
 * Lists the status videos that WhatsApp keeps as cards that play in the list, with a native ad
 * below when online.
 */
public class VideoListActivity extends Activity {
    /**
     * onDestroy releases this ad; the ad test checks that it is the last ad handed to
     * VideoListAdLoadedListener.
     */
    UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_list);
        VideoPlayerActivity.loadNativeAd(this, new VideoListAdLoadedListener(this), new VideoListAdListener(this));
        // If this folder does not exist, the list is empty rather than an error.
        String statuses = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses/";
        ((ListView) findViewById(R.id.list)).setAdapter(new VideoCardAdapter(readVideos(this, statuses), new ak(this)));
    }

    /**
     * One item per .mp4 file in the folder: its name, the string of its media Uri (null when it
     * has none) as the image URL, and its absolute path as the video URL.
     */
    public static List<MediaItem> readVideos(Context context, String folder) {
        List<MediaItem> items = new ArrayList<>();
        // listFiles returns null when the path is not a readable directory; the loop then falls
        // back to an empty array, so the result is an empty list.
        File[] files = new File(folder).listFiles();
        for (File file : files == null ? new File[0] : files) {
            // The match is case-sensitive. For example, a.mp4, b.jpg and C.MP4 give one item, for
            // a.mp4 only.
            if (file.getName().endsWith(".mp4")) {
                // The media Uri is looked up once per file. A null result becomes a null image URL
                // rather than dropping the item.
                Uri uri = VideoPlayerActivity.findMediaUri(context, file);
                // Items follow the order in which listFiles returns the files, and that order is
                // not guaranteed.
                items.add(new MediaItem(file.getName(), uri == null ? null : uri.toString(), file.getAbsolutePath()));
            }
        }
        return items;
    }

    void populateNativeAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
        // Passes this screen's own video lifecycle callbacks. The ad test shows that they are
        // registered only for an ad that has video content.
        VideoPlayerActivity.populateNativeAdView(unifiedNativeAd, adView, new VideoListLifecycleCallbacks(this));
    }

    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
