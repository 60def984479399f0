/*
 * Dialog button handler for the start screen that finishes the activity, whichever button was
 * pressed.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class FinishDialogClickListener implements DialogInterface.OnClickListener {
    final MyStartScreen activity;

    FinishDialogClickListener(MyStartScreen myStartScreen) {
        this.activity = myStartScreen;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(DialogInterface dialogInterface, int which) {
        try {
            // Any exception thrown by finish is caught and dropped, so the click ends quietly.
            this.activity.finish();
        } catch (Exception e) {
        }
    }
}
