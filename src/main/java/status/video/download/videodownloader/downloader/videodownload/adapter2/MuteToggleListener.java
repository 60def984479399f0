/*
 * Toggles a card's mute state on a volume tap. A muted card gets F and the unmute icon; an unmuted
 * card gets E and the mute icon. The flag is flipped after the call.
 */
package status.video.download.videodownloader.downloader.videodownload.adapter2;

import android.view.View;

import com.allattentionhere.autoplayvideos.n;

import status.video.download.videodownloader.downloader.videodownload.R;

class MuteToggleListener implements View.OnClickListener {
    final VideoAdapter adapter;
    private final n holder;

    MuteToggleListener(VideoAdapter adapter, n holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The holder is cast to CardHolder, which works because VideoAdapter attaches this
        // listener only on video cards.
        if (((CardHolder) holder).muted) {
            holder.F();
            ((CardHolder) holder).volumeView.setImageResource(R.drawable.ic_unmute);
        } else {
            holder.E();
            ((CardHolder) holder).volumeView.setImageResource(R.drawable.ic_mute);
        }
        ((CardHolder) holder).muted = !((CardHolder) holder).muted;
    }
}
