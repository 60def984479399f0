/*
 * Opens the creations list screen from the download screen, but only when the download screen's
 * canProceed check passes.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity;

import android.content.Intent;
import android.view.View;

import status.video.download.videodownloader.downloader.videodownload.Activity.Creation.VideoListCreationActivity;

class CreationLaunchClickListener implements View.OnClickListener {
    final DownloadActivity activity;

    CreationLaunchClickListener(DownloadActivity downloadActivity) {
        this.activity = downloadActivity;
    }

    @Override
    public void onClick(View view) {
        // When canProceed returns false, the click is dropped without any feedback and no screen
        // opens.
        if (this.activity.canProceed()) {
            Intent intent = new Intent(this.activity, VideoListCreationActivity.class);
            activity.startActivity(intent);
        }
    }
}
