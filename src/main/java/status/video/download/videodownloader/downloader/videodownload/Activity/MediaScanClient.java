/*
 * Runs one media scan for one file. The constructor connects to the scanner, the connect callback
 * asks for a scan of the stored path, and the completion callback disconnects, so each instance
 * handles a single file over a single connection.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
    private String filePath;
    private String mimeType;
    private MediaScannerConnection scanner;
    final VideoPlayerActivity activity;

    public MediaScanClient(VideoPlayerActivity videoPlayerActivity, Context context, File file, String str) {
        this.activity = videoPlayerActivity;
        this.filePath = file.getAbsolutePath();
        this.scanner = new MediaScannerConnection(context, this);
        // The scan cannot be requested here; it waits for onMediaScannerConnected, which runs once
        // the connection is up.
        this.scanner.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        this.scanner.scanFile(this.filePath, this.mimeType);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // The connection is closed after its one scan so the scanner service is not left bound.
        this.scanner.disconnect();
    }
}
