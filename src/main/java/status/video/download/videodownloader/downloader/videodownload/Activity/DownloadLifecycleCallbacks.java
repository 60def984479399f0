/*
 * Video callbacks for the download screen's native ad. Only the end of the ad's video is
 * overridden, and that override just passes on to the base behaviour.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity;

import com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks;

class DownloadLifecycleCallbacks extends VideoLifecycleCallbacks {
    final DownloadActivity activity;

    DownloadLifecycleCallbacks(DownloadActivity downloadActivity) {
        this.activity = downloadActivity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
