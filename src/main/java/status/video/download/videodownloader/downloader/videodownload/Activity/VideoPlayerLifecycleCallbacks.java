/*
 * Video callbacks that the player screen registers on its native ad, but only when that ad has
 * video. The end of the ad's video just passes on to the base behaviour.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity;

import com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks;

class VideoPlayerLifecycleCallbacks extends VideoLifecycleCallbacks {
    final VideoPlayerActivity activity;

    VideoPlayerLifecycleCallbacks(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
