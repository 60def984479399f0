/*
 * Builds the share intent for the activity's path through VideoPlayerActivity.shareIntent and
 * wraps it in a chooser, so every click lets the user pick the target app.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity;

import android.content.Intent;
import android.view.View;

/**
 * Shares the playing video to an app that the user picks.
 */
class ShareOtherClickListener implements View.OnClickListener {
    final VideoPlayerActivity activity;

    ShareOtherClickListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public void onClick(View view) {
        // The path is read at click time, not when the listener is built.
        Intent intent = VideoPlayerActivity.shareIntent(activity, activity.path);
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
