/*
 * Screen with two buttons and no state. Exit finishes this screen without starting anything. Back
 * starts MyStartScreen again and finishes this one, as StartScreenTest checks.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity;

import android.app.Activity;
import android.os.Bundle;

import status.video.download.videodownloader.downloader.videodownload.R;

/**
 * Shown on back from the start screen: leave the app, or go back to the start screen.
 */
public class MyExitAds extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_exit_ads);
        findViewById(R.id.btn_exit).setOnClickListener(new ExitFinishClickListener(this));
        findViewById(R.id.btn_back).setOnClickListener(new ExitToStartClickListener(this));
    }
}
