/*
 * Toggles mute on a card. If the holder's muted flag is set, it calls F and shows the unmute icon;
 * otherwise it calls E and shows the mute icon. It then flips the flag.
 */
package status.video.download.videodownloader.downloader.videodownload.adapter;

import android.view.View;

import com.allattentionhere.autoplayvideos.n;

import status.video.download.videodownloader.downloader.videodownload.R;

class MuteClickListener implements View.OnClickListener {
    final VideoCardAdapter adapter;
    private final n holder;

    MuteClickListener(VideoCardAdapter adapter, n holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The holder must be a CardViewHolder, or these casts throw ClassCastException.
        if (((CardViewHolder) this.holder).muted) {
            this.holder.F();
            ((CardViewHolder) this.holder).volumeIcon.setImageResource(R.drawable.ic_unmute);
        } else {
            this.holder.E();
            ((CardViewHolder) this.holder).volumeIcon.setImageResource(R.drawable.ic_mute);
        }
        ((CardViewHolder) this.holder).muted = !((CardViewHolder) this.holder).muted;
    }
}
