/*
 * Receives the native ad that the player screen requests in onCreate and shows it in
 * fl_adplaceholder with the ad_unified_188 layout. The activity's populateNativeAdView fills in
 * the assets, hides those the ad lacks, and registers the player's video callbacks when the ad has
 * video.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import status.video.download.videodownloader.downloader.videodownload.R;

class VideoPlayerAdLoadedListener implements OnUnifiedNativeAdLoadedListener {
    final VideoPlayerActivity activity;

    VideoPlayerAdLoadedListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    @SuppressLint("InflateParams")
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The old ad is destroyed before the nativeAd field is overwritten, since nothing else
        // refers to it; onDestroy releases whichever ad is held last.
        if (this.activity.nativeAd != null) {
            this.activity.nativeAd.destroy();
        }
        this.activity.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = this.activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
        this.activity.populateNativeAdView(unifiedNativeAd, adView);
        // Clearing the frame first keeps one ad view in it when a later ad arrives.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
