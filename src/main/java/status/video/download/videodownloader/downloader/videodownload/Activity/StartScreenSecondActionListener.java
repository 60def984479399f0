/*
 * Start-screen click listener that passes every click to the activity, which does all the work;
 * the listener keeps no state beyond that activity.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity;

import android.view.View;

/**
 * Hands the click to the start screen's askToExit.
 */
class StartScreenSecondActionListener implements View.OnClickListener {
    final MyStartScreen activity;

    StartScreenSecondActionListener(MyStartScreen myStartScreen) {
        this.activity = myStartScreen;
    }

    @Override
    public void onClick(View view) {
        this.activity.askToExit();
    }
}
