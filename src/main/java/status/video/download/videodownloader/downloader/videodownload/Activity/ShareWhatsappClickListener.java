/*
 * Uses the same share intent as ShareOtherClickListener, but sends it to a single package instead
 * of through a chooser.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Shares the playing video straight to WhatsApp, or says that WhatsApp is not installed.
 */
class ShareWhatsappClickListener implements View.OnClickListener {
    final VideoPlayerActivity activity;

    ShareWhatsappClickListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = VideoPlayerActivity.shareIntent(activity, activity.path);
        // With a package set, the system goes to that app directly, and startActivity throws
        // ActivityNotFoundException when no activity in that package handles the intent.
        intent.setPackage("com.whatsapp");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
