/*
 * Video lifecycle callback for the player screen's ad video; reaching the end only runs the base
 * class behavior.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity.Creation;

import com.google.android.gms.ads.VideoController;

class VideoPlayerLifecycleCallback extends VideoController.VideoLifecycleCallbacks {
    final VideoPlayerCreationActivity activity;

    VideoPlayerLifecycleCallback(VideoPlayerCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
