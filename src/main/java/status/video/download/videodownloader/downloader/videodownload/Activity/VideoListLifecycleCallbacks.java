/*
 * Video callbacks for the video list's native ad. Only the end of the ad's video is overridden,
 * and that override simply defers to the base behaviour.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity;

import com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks;

class VideoListLifecycleCallbacks extends VideoLifecycleCallbacks {
    final VideoListActivity activity;

    VideoListLifecycleCallbacks(VideoListActivity videoListActivity) {
        this.activity = videoListActivity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
