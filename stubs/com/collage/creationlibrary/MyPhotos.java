/*
 * Stand-in for the saved photos screen of another module of the app, which is not here: the same
 * grid as the photo status screen, of the photos in the app's status folder.
 */
package com.collage.creationlibrary;

import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;

import com.photoStatus.whatsapp.PhotoStatusGridViewActivity;

import java.io.File;

import status.video.download.videodownloader.downloader.videodownload.R;

public class MyPhotos extends PhotoStatusGridViewActivity {
    @Override
    protected File folder() {
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + getString(R.string.VideoStatus));
    }

    /** The photos here are saved already. */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
