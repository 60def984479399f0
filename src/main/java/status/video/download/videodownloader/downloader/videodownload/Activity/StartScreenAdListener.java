/*
 * Ad listener for the start screen. When the ad is closed, it hands control back to the start
 * screen's onInterstitialClosed; all other ad events keep the base behaviour.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity;

import com.google.android.gms.ads.AdListener;

class StartScreenAdListener extends AdListener {
    final MyStartScreen activity;

    StartScreenAdListener(MyStartScreen myStartScreen) {
        this.activity = myStartScreen;
    }

    @Override
    public void onAdClosed() {
        this.activity.onInterstitialClosed();
    }
}
