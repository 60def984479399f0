/*
 * Start-screen click that opens the download screen when canProceed allows it, then asks the start
 * screen to show an interstitial ad.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity;

import android.content.Intent;
import android.view.View;

class OpenDownloadClickListener implements View.OnClickListener {
    final MyStartScreen activity;

    OpenDownloadClickListener(MyStartScreen myStartScreen) {
        this.activity = myStartScreen;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.canProceed()) {
            Intent downloadActivity = new Intent(this.activity, DownloadActivity.class);
            this.activity.startActivity(downloadActivity);
            // The ad is requested only on the allowed path, after the new screen has been started.
            this.activity.showInterstitialAd();
        }
    }
}
