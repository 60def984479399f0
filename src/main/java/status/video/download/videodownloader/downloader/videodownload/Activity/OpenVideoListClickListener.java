/*
 * Start-screen click that opens the video list when canProceed allows it, then asks the start
 * screen to show an interstitial ad.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity;

import android.content.Intent;
import android.view.View;

class OpenVideoListClickListener implements View.OnClickListener {
    final MyStartScreen activity;

    OpenVideoListClickListener(MyStartScreen myStartScreen) {
        this.activity = myStartScreen;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.canProceed()) {
            Intent videoListActivity = new Intent(this.activity, VideoListActivity.class);
            this.activity.startActivity(videoListActivity);
            // The interstitial is requested after startActivity and only when the gate passed; a
            // refused click shows no ad.
            this.activity.showInterstitialAd();
        }
    }
}
