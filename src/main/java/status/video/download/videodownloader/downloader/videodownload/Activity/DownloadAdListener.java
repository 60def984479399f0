/*
 * Ad listener for the download screen's native ad request; a failed load changes nothing, so the
 * layout stays as it was.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity;

import com.google.android.gms.ads.AdListener;

class DownloadAdListener extends AdListener {
    final DownloadActivity activity;

    DownloadAdListener(DownloadActivity downloadActivity) {

        this.activity = downloadActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
