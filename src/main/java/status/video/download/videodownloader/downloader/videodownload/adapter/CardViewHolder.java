/*
 * Holder for a video card row. It looks up the title, play, volume, download, share and full-view
 * widgets once, in the constructor. It also keeps a muted flag that MuteClickListener flips. Its B
 * and D overrides run the base behavior first and then set the play/pause icon; B also reapplies
 * the mute state.
 */
package status.video.download.videodownloader.downloader.videodownload.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.allattentionhere.autoplayvideos.n;

import status.video.download.videodownloader.downloader.videodownload.R;

public class CardViewHolder extends n {
    final VideoCardAdapter adapter;
    final TextView textView;
    final ImageView playbackIcon;
    final ImageView volumeIcon;
    final FrameLayout fullView;
    final ImageView downloadIcon;
    final ImageView shareIcon;
    /**
     * Starts false. B reads it to choose between E and F, and MuteClickListener toggles it.
     */
    boolean muted;

    public CardViewHolder(VideoCardAdapter videoCardAdapter, View view) {
        super(view);
        this.adapter = videoCardAdapter;
        this.fullView = ButterKnife.findById(view, R.id.viewfull);
        this.textView = ButterKnife.findById(view, R.id.tv);
        this.volumeIcon = ButterKnife.findById(view, R.id.img_vol);
        this.playbackIcon = ButterKnife.findById(view, R.id.img_playback);
        this.downloadIcon = ButterKnife.findById(view, R.id.download);
        this.shareIcon = ButterKnife.findById(view, R.id.share);
    }

    @Override
    public void B() {
        super.B();
        this.playbackIcon.setImageResource(R.drawable.ic_pause);
        // Reapplies the saved mute choice every time B runs, so the call made and the volume icon
        // agree with muted.
        if (this.muted) {
            E();
            this.volumeIcon.setImageResource(R.drawable.ic_mute);
            return;
        }
        F();
        this.volumeIcon.setImageResource(R.drawable.ic_unmute);
    }

    @Override
    public void D() {
        super.D();
        this.playbackIcon.setImageResource(R.drawable.ic_play);
    }
}
