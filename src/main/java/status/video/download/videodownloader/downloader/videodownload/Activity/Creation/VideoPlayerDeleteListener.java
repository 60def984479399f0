/*
 * When clicked, deletes the video at the player activity's videoPath and reports the outcome in a
 * toast. On success it starts a media scan of the removed path and closes the screen.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity.Creation;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class VideoPlayerDeleteListener implements View.OnClickListener {
    final VideoPlayerCreationActivity activity;

    VideoPlayerDeleteListener(VideoPlayerCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("ShowToast")
    public void onClick(View view) {
        try {
            // If the delete returns false, the screen stays open and no scan starts; an exception
            // ends the handler without any toast.
            if (!new File(this.activity.videoPath).delete()) {
                Toast.makeText(this.activity, "File not deleted", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this.activity, "File deleted successfully", Toast.LENGTH_SHORT).show();
            new VideoPlayerMediaScanner(this.activity, this.activity.getApplicationContext(), new File(this.activity.videoPath), "0");
            this.activity.finish();
        } catch (Exception unused) {
        }
    }
}
