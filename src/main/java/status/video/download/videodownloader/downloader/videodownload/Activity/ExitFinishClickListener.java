/*
 * Closes the exit screen when its view is clicked, returning to whatever activity lies below it in
 * the back stack.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity;

import android.view.View;

class ExitFinishClickListener implements View.OnClickListener {
    final MyExitAds activity;

    ExitFinishClickListener(MyExitAds myExitAds) {
        this.activity = myExitAds;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
