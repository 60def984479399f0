/*
 * Starts loading the next interstitial as soon as one is closed, so the adapter has an ad ready
 * for its next showAd call.
 */
package status.video.download.videodownloader.downloader.videodownload.adapter2;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final CardHolder holder;

    AdClosedListener(CardHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdClosed() {
        holder.adapter.loadAd();
    }
}
