/*
 * Hub for what the app has saved, with one button for saved videos and one for saved photos.
 * Without the storage permission, a click asks for it, shows the permission dialog and opens
 * nothing. With the permission, the videos button opens VideoListCreationActivity and the photos
 * button opens MyPhotos, as StartScreenTest checks. The native ad follows the pattern of the other
 * screens: the load starts in onCreate, the view is filled by VideoPlayerActivity's shared filler,
 * and the ad is destroyed in onDestroy.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import status.video.download.videodownloader.downloader.videodownload.R;

/**
 * The saved downloads: their videos and their photos, each behind the storage permission, with a
 * native ad below when online.
 */
public class DownloadActivity extends Activity {
    UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        VideoPlayerActivity.loadNativeAd(this, new DownloadAdLoadedListener(this), new DownloadAdListener(this));
        findViewById(R.id.btn_videos).setOnClickListener(new CreationLaunchClickListener(this));
        findViewById(R.id.btn_photos).setOnClickListener(new PhotosLaunchClickListener(this));
    }

    /**
     * True with the storage permission. Without it, asks for it and shows the permission dialog,
     * so the click goes nowhere.
     */
    boolean canProceed() {
        // When permissionDialog returns a dialog, it has already sent the permission request, so
        // the system prompt and this dialog appear together.
        Dialog dialog = MyStartScreen.permissionDialog(this);
        if (dialog != null) {
            // OK only closes the dialog. Because canProceed has already returned false, the user
            // has to tap the button again after granting.
            dialog.findViewById(R.id.permission_ok).setOnClickListener(new DismissDialogClickListener(this, dialog));
            dialog.show();
        }
        // One null test decides both whether the dialog is shown and what is returned, so the two
        // can never disagree.
        return dialog == null;
    }

    void populateNativeAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
        // With a full ad, this screen's media view ends up 275 high, against 188 on the other four
        // ad screens, according to the ad test.
        VideoPlayerActivity.populateNativeAdView(unifiedNativeAd, adView, new DownloadLifecycleCallbacks(this));
    }

    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
