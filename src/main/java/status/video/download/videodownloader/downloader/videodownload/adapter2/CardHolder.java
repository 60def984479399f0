/*
 * Binds a video card's title, controls and full-view frame, and keeps the card's mute flag.
 * Building a card also creates a new interstitial, stores it in the adapter's shared field and
 * requests an ad, so the adapter holds the ad made by the most recently built card. After calling
 * the superclass, the B override sets the pause icon and calls E or F with the matching volume
 * icon, chosen by muted. The D override sets the play icon.
 */
package status.video.download.videodownloader.downloader.videodownload.adapter2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.allattentionhere.autoplayvideos.n;
import com.google.android.gms.ads.InterstitialAd;

import status.video.download.videodownloader.downloader.videodownload.R;

public class CardHolder extends n {

    final VideoAdapter adapter;
    final TextView textView;
    final ImageView playbackView, volumeView, shareView, downloadView;
    /**
     * Starts false. MuteToggleListener flips it on each volume tap, and B reads it to choose
     * between E and F.
     */
    boolean muted;
    final FrameLayout fullFrame;
    public CardHolder(VideoAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        fullFrame = ButterKnife.findById(itemView, R.id.viewfull);
        textView = ButterKnife.findById(itemView, R.id.tv);
        volumeView = ButterKnife.findById(itemView, R.id.img_vol);
        playbackView = ButterKnife.findById(itemView, R.id.img_playback);
        downloadView = ButterKnife.findById(itemView, R.id.download);
        shareView = ButterKnife.findById(itemView, R.id.share);

        // The ad must be assigned before loadAd runs, because loadAd calls isLoaded on this field
        // without checking it for null.
        adapter.interstitialAd = new InterstitialAd(itemView.getContext());
        adapter.interstitialAd.setAdUnitId(itemView.getContext().getString(R.string.ad_unit_id));
        adapter.interstitialAd.setAdListener(new AdClosedListener(this));
        adapter.loadAd();

    }

    @Override
    public void B() {
        super.B();
        playbackView.setImageResource(R.drawable.ic_pause);
        // Reapplies the stored mute choice, so it still holds each time B runs again.
        if (muted) {
            E();
            volumeView.setImageResource(R.drawable.ic_mute);
        } else {
            F();
            volumeView.setImageResource(R.drawable.ic_unmute);
        }
    }

    @Override
    public void D() {
        super.D();
        playbackView.setImageResource(R.drawable.ic_play);
    }
}
