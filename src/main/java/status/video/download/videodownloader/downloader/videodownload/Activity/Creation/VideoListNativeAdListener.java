/*
 * Shows a freshly loaded native ad on the list screen. It swaps the ad held in the activity's
 * nativeAd field, inflates a new ad view, and lets the activity fill it. It then makes that view
 * the only child of the placeholder frame.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity.Creation;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import status.video.download.videodownloader.downloader.videodownload.R;

class VideoListNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final VideoListCreationActivity activity;

    VideoListNativeAdListener(VideoListCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"InflateParams"})
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Destroy the ad being replaced before the field is overwritten, because after that
        // nothing here still refers to it.
        if (this.activity.nativeAd != null) {
            this.activity.nativeAd.destroy();
        }
        this.activity.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = this.activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
        this.activity.populateNativeAdView(unifiedNativeAd, unifiedNativeAdView);
        // Clearing first means repeated loads still leave just one ad view in the frame.
        frameLayout.removeAllViews();
        frameLayout.addView(unifiedNativeAdView);
    }
}
