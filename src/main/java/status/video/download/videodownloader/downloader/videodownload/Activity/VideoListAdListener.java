/*
 * Ad listener for the video list's native ad request; a failed load changes nothing, so the list
 * screen's layout stays as it was.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity;

import com.google.android.gms.ads.AdListener;

class VideoListAdListener extends AdListener {
    final VideoListActivity activity;

    VideoListAdListener(VideoListActivity videoListActivity) {
        this.activity = videoListActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
