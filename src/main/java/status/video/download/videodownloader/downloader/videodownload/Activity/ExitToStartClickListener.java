/*
 * Leaves the exit screen and opens the start screen in its place.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class ExitToStartClickListener implements View.OnClickListener {
    final MyExitAds activity;

    ExitToStartClickListener(MyExitAds myExitAds) {
        this.activity = myExitAds;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View view) {
        Intent intent = new Intent(this.activity.getApplicationContext(), MyStartScreen.class);
        // setFlags replaces any earlier flags, and CLEAR_TOP is then added. With CLEAR_TOP, an
        // existing start screen in the task has the activities above it removed instead of a
        // second copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
        // Finishing here keeps the exit screen from lying under the start screen in the back
        // stack.
        this.activity.finish();
    }
}
