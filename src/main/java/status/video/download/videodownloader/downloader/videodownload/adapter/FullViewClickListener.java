/*
 * Opens VideoPlayerActivity for a card, passing the value of holder.J() under the "path" extra,
 * the same key the ad test uses to open that screen.
 */
package status.video.download.videodownloader.downloader.videodownload.adapter;

import android.content.Intent;
import android.view.View;

import com.allattentionhere.autoplayvideos.n;

import status.video.download.videodownloader.downloader.videodownload.Activity.VideoPlayerActivity;

/**
 * Opens the card's video in the player.
 */
class FullViewClickListener implements View.OnClickListener {
    final VideoCardAdapter adapter;
    private final n holder;

    FullViewClickListener(VideoCardAdapter adapter, n holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // A null value returns before any Intent is built, so the player is never opened without a
        // path.
        if (holder.J() == null) return;
        Intent intent = new Intent(view.getContext(), VideoPlayerActivity.class);
        intent.putExtra("path", holder.J());
        // The activity is started from the clicked view's context, not from a stored activity.
        view.getContext().startActivity(intent);
    }
}
