/*
 * Does for a list card what the player's share-to-other-apps button does: it builds the intent
 * from holder.J() through VideoPlayerActivity.shareIntent and always sends it through a chooser.
 */
package status.video.download.videodownloader.downloader.videodownload.adapter;

import android.content.Intent;
import android.view.View;

import com.allattentionhere.autoplayvideos.n;

import status.video.download.videodownloader.downloader.videodownload.Activity.VideoPlayerActivity;

/**
 * Shares the card's video to an app that the user picks.
 */
class ShareClickListener implements View.OnClickListener {
    final VideoCardAdapter adapter;
    private final n holder;

    ShareClickListener(VideoCardAdapter adapter, n holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Null means there is nothing to share, so no chooser appears.
        if (holder.J() == null) return;
        Intent intent = VideoPlayerActivity.shareIntent(view.getContext(), holder.J());
        // The chooser title is a fixed string, not a string resource.
        view.getContext().startActivity(Intent.createChooser(intent, "Share via"));
    }
}
