/*
 * Entry screen of the app. onCreate starts loading an interstitial and wires five buttons. The
 * three list buttons open VideoListActivity, PhotoStatusGridViewActivity or DownloadActivity, but
 * only with the storage permission; without it they show the permission dialog. The share button
 * offers the store link, and the exit button asks before finishing. The interstitial lives in one
 * field: it is shown only when loaded, and closing it through StartScreenAdListener loads the next
 * one. permissionDialog is static so that DownloadActivity can reuse it.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import status.video.download.videodownloader.downloader.videodownload.R;

/**
 * The launcher screen: status videos and photos, the saved downloads, sharing the app and exit.
 * The three lists open only with the storage permission, and an interstitial may follow them.
 */
public class MyStartScreen extends Activity {
    /**
     * Created once in onCreate and reloaded after each close. The interstitial test swaps this
     * field and counts the loads made through it.
     */
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_start_screen);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new StartScreenAdListener(this));
        // The first load starts at once, so an ad may be ready by the time a list button is
        // tapped; showInterstitialAd skips the ad if it is not.
        interstitialAd.loadAd(new AdRequest.Builder().build());

        findViewById(R.id.btn_video_status).setOnClickListener(new OpenVideoListClickListener(this));
        findViewById(R.id.btn_photo_status).setOnClickListener(new OpenPhotoGridClickListener(this));
        findViewById(R.id.btn_downloads).setOnClickListener(new OpenDownloadClickListener(this));
        // StartScreenTest shows that this button opens a chooser with the store link and that the
        // exit button below asks first.
        findViewById(R.id.btn_share_app).setOnClickListener(new StartScreenFirstActionListener(this));
        findViewById(R.id.btn_exit).setOnClickListener(new StartScreenSecondActionListener(this));
    }

    /**
     * Null when the activity holds the storage permission. Otherwise asks for it and returns the
     * permission dialog, not shown yet.
     */
    static Dialog permissionDialog(Activity activity) {
        // The permission is checked fresh on every call, so a grant made from the system prompt
        // takes effect on the next click without restarting the screen.
        if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        // The request goes out with request code 1. The grant is picked up only by the check above
        // on a later call.
        activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        // The dialog is built but not shown, so the caller can wire its OK button before showing
        // it.
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.permission_dialog);
        return dialog;
    }

    /**
     * True with the storage permission. Without it, asks for it and shows the permission dialog,
     * so the click goes nowhere.
     */
    boolean canProceed() {
        Dialog dialog = permissionDialog(this);
        if (dialog != null) {
            dialog.findViewById(R.id.permission_ok).setOnClickListener(new DismissStartDialogClickListener(this, dialog));
            dialog.show();
        }
        return dialog == null;
    }

    /**
     * An ad that has not loaded yet is skipped, and nothing is queued to show later.
     */
    void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * An interstitial shows once, so the next one is loaded when it closes.
     */
    void onInterstitialClosed() {
        // Without this reload, showInterstitialAd would skip every ad after the first one shown.
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shares the app's store link.
     */
    void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The link ends in getPackageName(), so it always names this build's own application id;
        // the share test checks only that ending.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        // The intent is wrapped in a chooser so the user picks the target app each time instead of
        // a saved default.
        startActivity(Intent.createChooser(intent, getString(R.string.share_app)));
    }

    /**
     * Asks whether to exit.
     */
    void askToExit() {
        // Only Yes finishes the screen. No just closes the dialog, which the exit test checks.
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_question)
                .setPositiveButton(R.string.yes, new FinishDialogClickListener(this))
                .setNegativeButton(R.string.no, new CancelDialogClickListener(this))
                .show();
    }

    @Override
    public void onBackPressed() {
        // Back never leaves the app directly: it swaps this screen for MyExitAds, whose back
        // button starts a fresh MyStartScreen.
        startActivity(new Intent(this, MyExitAds.class));
        finish();
    }
}
