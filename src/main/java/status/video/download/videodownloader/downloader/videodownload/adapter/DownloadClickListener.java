/*
 * Click handler for a card in VideoCardAdapter. It turns the value of holder.J() into a File and
 * hands it to VideoPlayerActivity.saveToStatusFolder together with the clicked view's context.
 */
package status.video.download.videodownloader.downloader.videodownload.adapter;

import android.view.View;

import com.allattentionhere.autoplayvideos.n;

import java.io.File;

import status.video.download.videodownloader.downloader.videodownload.Activity.VideoPlayerActivity;

/**
 * Saves the card's video into the status folder.
 */
class DownloadClickListener implements View.OnClickListener {
    final VideoCardAdapter adapter;
    private final n holder;

    DownloadClickListener(VideoCardAdapter adapter, n holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // holder.J() is read at click time, not stored when the listener is built. A null value
        // makes the click do nothing.
        if (holder.J() == null) return;
        VideoPlayerActivity.saveToStatusFolder(view.getContext(), new File(holder.J()));
    }
}
