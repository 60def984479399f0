/*
 * Feeds a list of MediaItem entries to an autoplay list. A title starting with "text" becomes a
 * text row, and every other item becomes a video card with play, volume, share, download and open
 * controls. a(int) derives the view type from the title, c inflates the matching holder, and a(n,
 * int) binds it and attaches new click listeners on every bind. The adapter also owns one
 * interstitial ad, which each CardHolder creates and which showAd and loadAd show or reload.
 */
package status.video.download.videodownloader.downloader.videodownload.adapter2;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.allattentionhere.autoplayvideos.n;
import com.allattentionhere.autoplayvideos.s;
import com.b.a.ak;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

import status.video.download.videodownloader.downloader.videodownload.R;
import status.video.download.videodownloader.downloader.videodownload.model.MediaItem;

public class VideoAdapter extends s {
    private final List<MediaItem> items;
    private final ak imageLoader;


    /**
     * Stays null until the first CardHolder is constructed, and each later card replaces it.
     */
    InterstitialAd interstitialAd;


    public VideoAdapter(List<MediaItem> items, ak imageLoader) {

        this.items = items;
        this.imageLoader = imageLoader;

    }

    final void showAd() {
        // Shows the ad only once it has finished loading; otherwise requests one for the next
        // call.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadAd();
        }

    }

    final void loadAd() {
        // Skips the request when an ad is already loaded, so repeated calls never replace a ready
        // ad.
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true)
                    .build();
            interstitialAd.loadAd(adRequest);
        }
    }


    @Override
    public int a() {
        return items.size();
    }

    // view type 1 is a plain text row, 0 is a video card
    @Override
    public int a(int position) {
        // Example: "text header" gives 1 and "My clip" gives 0. The test is case-sensitive, so
        // "Text header" becomes a card.
        return items.get(position).getTitle().startsWith("text") ? 1 : 0;
    }


    @Override
    public void a(n holder, int position) {
        // Must use the same title test as a(int), because that test decides which holder class c
        // built and which cast below succeeds.
        if (items.get(position).getTitle().startsWith("text")) {
            ((TextHolder) holder).textView.setText(items.get(position).getTitle());

        } else {

            ((CardHolder) holder).textView.setText(items.get(position).getTitle());
            holder.a(items.get(position).getImageUrl());
            holder.b(items.get(position).getVideoUrl());

            // A null or empty image URL skips the imageLoader call, so no thumbnail request is
            // made for that card.
            if (items.get(position).getImageUrl() != null && !items.get(position).getImageUrl().isEmpty())
                imageLoader
                        .a(holder.I())
                        .a(Bitmap.Config.RGB_565)
                        .a(holder.H());
            holder.b(true);

            ((CardHolder) holder).playbackView.setOnClickListener(new PlayToggleListener(this, holder));
            ((CardHolder) holder).shareView.setOnClickListener(new ShareListener(this, holder));
            ((CardHolder) holder).fullFrame.setOnClickListener(new OpenPlayerListener(this, holder));
            ((CardHolder) holder).downloadView.setOnClickListener(new DownloadListener(this, holder));
            ((CardHolder) holder).volumeView.setOnClickListener(new MuteToggleListener(this, holder));

            // Only the volume and play buttons depend on the video URL. Both branches set their
            // visibility, so each bind decides it from the current item alone.
            if (items.get(position).getVideoUrl() == null) {
                ((CardHolder) holder).volumeView.setVisibility(View.GONE);
                ((CardHolder) holder).playbackView.setVisibility(View.GONE);
            } else {
                ((CardHolder) holder).volumeView.setVisibility(View.VISIBLE);
                ((CardHolder) holder).playbackView.setVisibility(View.VISIBLE);
            }

        }
    }


    @Override
    public n c(ViewGroup parent, int viewType) {
        n holder;
        View v;
        // Any view type other than 1 builds a card, and each new CardHolder also replaces the
        // adapter's interstitial and requests an ad.
        if (viewType == 1) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.single_text, parent, false);
            holder = new TextHolder(this, v);
        } else {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.single_card, parent, false);
            holder = new CardHolder(this, v);
        }
        return holder;
    }

}
