/*
 * Puts each loaded native ad into the video list's fl_adplaceholder frame, using the
 * ad_unified_188 layout, and keeps the ad in the activity's nativeAd field.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import status.video.download.videodownloader.downloader.videodownload.R;

class VideoListAdLoadedListener implements OnUnifiedNativeAdLoadedListener {
    final VideoListActivity activity;

    VideoListAdLoadedListener(VideoListActivity videoListActivity) {
        this.activity = videoListActivity;
    }

    @Override
    @SuppressLint("InflateParams")
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The previous ad is destroyed before the field is overwritten, because after the
        // assignment nothing refers to it and it could not be released.
        if (this.activity.nativeAd != null) {
            this.activity.nativeAd.destroy();
        }
        this.activity.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = this.activity.findViewById(R.id.fl_adplaceholder);
        // The layout is inflated with no parent because the frame receives it below through
        // addView.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
        this.activity.populateNativeAdView(unifiedNativeAd, adView);
        // Clearing the frame first keeps exactly one ad view in it when a newer ad replaces an
        // older one.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
