/*
 * Reads the system's active network on every call, keeping no state, and counts the device as
 * online only when that network exists and is connected.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device is online, which decides whether a screen loads its native ad.
 */
public class ConnectivityChecker {

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // A null active network counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }
}
