/*
 * Click handler for a card's play button. When K() returns true, it calls D, whose CardViewHolder
 * override shows the play icon, and then c(true); otherwise it calls A and then c(false).
 */
package status.video.download.videodownloader.downloader.videodownload.adapter;

import android.view.View;

import com.allattentionhere.autoplayvideos.n;

class PlayPauseClickListener implements View.OnClickListener {
    final VideoCardAdapter adapter;
    private final n holder;

    PlayPauseClickListener(VideoCardAdapter adapter, n holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (this.holder.K()) {
            this.holder.D();
            this.holder.c(true);
            return;
        }
        this.holder.A();
        this.holder.c(false);
    }
}
