/*
 * Ad listener that loadNativeAd gets from the video player screen. A failed native ad load is
 * ignored, and the player keeps running as before.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity;

import com.google.android.gms.ads.AdListener;

class VideoPlayerAdListener extends AdListener {
    final VideoPlayerActivity activity;

    VideoPlayerAdListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
