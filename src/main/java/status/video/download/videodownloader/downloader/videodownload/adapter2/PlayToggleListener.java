/*
 * Switches a card between two states on a play-button tap, choosing by K(). When K() is true it
 * calls D and then c(true); otherwise it calls A and then c(false).
 */
package status.video.download.videodownloader.downloader.videodownload.adapter2;

import android.view.View;

import com.allattentionhere.autoplayvideos.n;

class PlayToggleListener implements View.OnClickListener {
    final VideoAdapter adapter;
    private final n holder;

    PlayToggleListener(VideoAdapter adapter, n holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        // For a CardHolder, D also swaps the button to the play icon.
        if (holder.K()) {
            holder.D();
            holder.c(true);
        } else {
            holder.A();
            holder.c(false);
        }

    }
}
