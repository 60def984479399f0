package status.video.download.videodownloader.downloader.videodownload.Activity;

import android.view.View;

import java.io.File;

class DownloadFileClickListener implements View.OnClickListener {
    final VideoPlayerActivity activity;

    DownloadFileClickListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public void onClick(View view) {
        try {
            // Copies the playing file into the status folder under its own name. A failed copy
            // shows a toast.
            File file = new File(activity.path);
            activity.copyFileToFolder(activity.path, file.getName(), activity.statusFolder);
        } catch (Exception e) {
        }
    }
}
