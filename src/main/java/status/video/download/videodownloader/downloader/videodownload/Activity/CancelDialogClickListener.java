/*
 * Handles a button of a dialog that belongs to the start screen by cancelling that dialog,
 * whichever button was pressed.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {
    final MyStartScreen activity;

    CancelDialogClickListener(MyStartScreen myStartScreen) {
        this.activity = myStartScreen;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // cancel, unlike dismiss, also runs the dialog's cancel listener if one is set.
        dialogInterface.cancel();
    }
}
