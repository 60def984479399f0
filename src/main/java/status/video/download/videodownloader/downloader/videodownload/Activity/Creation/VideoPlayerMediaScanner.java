/*
 * Makes the platform media scanner rescan one file, always as video/mp4, so the media store
 * catches up after the file is deleted. The constructor connects, onMediaScannerConnected issues
 * the scan, and onScanCompleted disconnects, so creating an instance runs the whole sequence.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity.Creation;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class VideoPlayerMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    final VideoPlayerCreationActivity activity;
    private MediaScannerConnection connection;
    private String mimeType;
    private String path;

    public VideoPlayerMediaScanner(VideoPlayerCreationActivity videoPlayerCreationActivity, Context context, File file, String str) {
        this.activity = videoPlayerCreationActivity;
        this.mimeType = "video/mp4";
        this.path = file.getAbsolutePath();
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        this.connection.scanFile(this.path, this.mimeType);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // The connection is closed only after the scan reports back.
        this.connection.disconnect();
    }
}
