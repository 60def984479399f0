/*
 * Start-screen click that opens the photo status grid when canProceed allows it, then asks the
 * start screen for an interstitial ad.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity;

import android.content.Intent;
import android.view.View;

import com.photoStatus.whatsapp.PhotoStatusGridViewActivity;

class OpenPhotoGridClickListener implements View.OnClickListener {
    final MyStartScreen activity;

    OpenPhotoGridClickListener(MyStartScreen myStartScreen) {
        this.activity = myStartScreen;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.canProceed()) {
            // The intent is built from the application context only to name the target class. It
            // is still launched through the activity, so the grid opens in the activity's own
            // task.
            Intent startMyStatusActivity = new Intent(this.activity.getApplicationContext(), PhotoStatusGridViewActivity.class);
            if (startMyStatusActivity != null) {
                this.activity.startActivity(startMyStatusActivity);
                this.activity.showInterstitialAd();
            }
        }
    }
}
