/*
 * Closes a dialog when a view is clicked; the dialog to close is fixed when the listener is built,
 * not found through the clicked view.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final DownloadActivity activity;
    private final Dialog dialog;

    DismissDialogClickListener(DownloadActivity downloadActivity, Dialog dialog) {
        this.activity = downloadActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // dismiss, not cancel, so any cancel listener on the dialog is not run.
        this.dialog.dismiss();
    }
}
