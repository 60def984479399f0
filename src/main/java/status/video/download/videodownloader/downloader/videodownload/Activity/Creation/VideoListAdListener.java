/*
 * Ad listener kept by the video list screen; a failed ad load is ignored, so nothing on screen
 * changes.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity.Creation;

import com.google.android.gms.ads.AdListener;

class VideoListAdListener extends AdListener {
    final VideoListCreationActivity activity;

    VideoListAdListener(VideoListCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
