/*
 * Opens the MyPhotos screen from the download screen when canProceed allows it. Unlike the
 * start-screen buttons, it asks for no interstitial ad.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity;

import android.content.Intent;
import android.view.View;

import com.collage.creationlibrary.MyPhotos;

class PhotosLaunchClickListener implements View.OnClickListener {
    final DownloadActivity activity;

    PhotosLaunchClickListener(DownloadActivity downloadActivity) {
        this.activity = downloadActivity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.canProceed()) {
            // The application context only names the target class; startActivity runs on the
            // activity, so the screen opens in its task.
            Intent startPhotosActivity = new Intent(this.activity.getApplicationContext(), MyPhotos.class);
            if (startPhotosActivity != null) {
                this.activity.startActivity(startPhotosActivity);
            }
        }
    }
}
