/*
 * Closes a start-screen dialog when a view is clicked; the dialog to close is fixed when the
 * listener is built.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity;

import android.app.Dialog;
import android.view.View;

class DismissStartDialogClickListener implements View.OnClickListener {
    final MyStartScreen activity;
    private final Dialog dialog;

    DismissStartDialogClickListener(MyStartScreen myStartScreen, Dialog dialog) {
        this.activity = myStartScreen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // dismiss, not cancel, so any cancel listener on the dialog is not run.
        this.dialog.dismiss();
    }
}
