package status.video.download.videodownloader.downloader.videodownload.Activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import status.video.download.videodownloader.downloader.videodownload.R;

/**
 * Plays the single status video named by the "path" extra on a loop. The user can copy it into the
 * status folder or share it. A native ad is shown only when the device is online.
 */
public class VideoPlayerActivity extends Activity {

    private ImageView shareWhatsappView;
    private ImageView shareOtherView;
    VideoView videoView;
    UnifiedNativeAd nativeAd;
    String path;
    /**
     * This default holds only until onCreate, which replaces it with the external storage root
     * plus the VideoStatus string resource.
     */
    String statusFolder = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/"+"WhatsappStatus"+"/";
    /**
     * Returns the MediaStore content Uri for a video file. It first looks the file up by absolute
     * path in the DATA column. If no row matches and the file exists, it inserts a row holding
     * only that path. Returns null when the file is neither indexed nor present. Example: a
     * matching row with _ID 42 gives EXTERNAL_CONTENT_URI + "/42".
     */
    public static Uri findMediaUri(Context context, File file) {
        String path = file.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Video.Media._ID}, MediaStore.Video.Media.DATA + "=? ", new String[]{path}, null);
        Uri mediaUri = null;
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));
            mediaUri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id + "");
        } else {
            if (file.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Media.DATA, path);
                mediaUri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            }
        }
        // The cursor is closed on both branches, including after an insert.
        if (cursor!=null) {
            cursor.close();
        }

        return mediaUri;
    }
    /**
     * Returns a share intent for the video file at path, its stream being the file's media Uri.
     */
    public static Intent shareIntent(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, findMediaUri(context, new File(path)));
        return intent;
    }

    /**
     * Copies a status file into the status folder under its own name, has the copy scanned and shows
     * where it went. A file that already lies there is left as it is, so a saved file is never
     * copied onto itself. Any failure is logged and shown.
     */
    public static void saveToStatusFolder(Context context, File file) {
        String folder = Environment.getExternalStorageDirectory().getAbsolutePath()
                + context.getString(R.string.VideoStatus);
        File copy = new File(folder + file.getName());
        new File(folder).mkdirs();
        if (!copy.exists()) {
            try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                for (int length; (length = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, length);
                }
            } catch (IOException e) {
                Toast.makeText(context, "Download failed", Toast.LENGTH_LONG).show();
                Log.e("tag", e.getMessage());
                return;
            }
        }
        MediaScannerConnection.scanFile(context, new String[]{copy.getAbsolutePath()}, null, null);
        Toast.makeText(context, "Download Successful in " + folder + " Folder", Toast.LENGTH_LONG).show();
    }

    /**
     * Online, requests one native ad whose video starts muted: the loaded listener places it in
     * fl_adplaceholder, and the ad listener hears of failures. Offline, the ad container's height
     * is set to 0 so it takes no space. A failure here does not stop the screen's setup.
     */
    public static void loadNativeAd(Activity activity, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener, AdListener adListener) {
        try {
            RelativeLayout relativeLayout=activity.findViewById(R.id.relAds);
            if (!ConnectivityChecker.isConnected(activity.getApplicationContext())) {
                relativeLayout.getLayoutParams().height=0;
                return;
            }
            MobileAds.initialize(activity, activity.getResources().getString(R.string.APPID));
            AdLoader.Builder builder = new AdLoader.Builder(activity, activity.getResources().getString(R.string.NativeAdvance_Video));
            builder.forUnifiedNativeAd(loadedListener);

            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(adListener)
                    .build();

            adLoader.loadAd(new AdRequest.Builder().build());
        }catch (Exception e){}
    }

    void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        populateNativeAdView(nativeAd, adView, new VideoPlayerLifecycleCallbacks(this));
    }

    /**
     * Populates a {@link UnifiedNativeAdView} object with data from a given
     * {@link UnifiedNativeAd}.
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView          the view to be populated
     * @param callbacks the screen's callbacks for the ad's video
     */
    public static void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView, VideoController.VideoLifecycleCallbacks callbacks) {
        // Set the media view.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        // Every asset view is registered before setNativeAd is called further down.
        adView.setMediaView(mediaView);

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Optional assets that come back null are hidden. Body, call to action, rating and
        // advertiser use INVISIBLE, so they keep their space. A missing icon uses GONE, so it
        // gives its space up.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This runs only after all asset views above have been assigned and filled.
        adView.setNativeAd(nativeAd);

        VideoController vc = nativeAd.getVideoController();

        // Register lifecycle callbacks only when the ad carries video content.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(callbacks);
        }
    }

    /**
     * Copies strSourceFile to strDestinationFolder + FileName, creating the folder if needed. It
     * then starts a media scan of the copy and shows a toast. The folder string must end with a
     * separator because the name is appended directly, e.g. "/x/y/" + "a.mp4". Any failure is logged,
     * and a toast says that the download failed.
     */
    final void copyFileToFolder(String strSourceFile, String FileName, String strDestinationFolder) {
        try {
            File f = new File(strDestinationFolder);
            if (!f.exists()) {
                f.mkdirs();
            }

            try (FileInputStream fileInputStream = new FileInputStream(strSourceFile);
                 FileOutputStream fileOutputStream = new FileOutputStream(
                         strDestinationFolder + FileName)) {
                // Copy the bits from instream to outstream
                byte[] buffer = new byte[1024];
                int length;
                // Reads in 1024-byte chunks until read returns -1. Only length bytes are written, so
                // a short last chunk is not padded.
                while ((length = fileInputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, length);
                }

                fileOutputStream.flush();
            }

            // The scan client connects as soon as it is constructed and disconnects when the scan
            // completes. The null argument is ignored by the client.
            new MediaScanClient(VideoPlayerActivity.this,VideoPlayerActivity.this,new File(strDestinationFolder + FileName),null);
            Toast.makeText(this, "Download Successful in "+statusFolder+" Folder", Toast.LENGTH_LONG).show();
        } catch (FileNotFoundException ex) {
            Toast.makeText(this, "Download failed", Toast.LENGTH_LONG).show();
            Log.e("tag", ex.getMessage());
        } catch (Exception e) {
            Toast.makeText(this, "Download failed", Toast.LENGTH_LONG).show();
            Log.e("tag", e.getMessage());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videoplayer);
        loadNativeAd(this, new VideoPlayerAdLoadedListener(this), new VideoPlayerAdListener(this));

        statusFolder = Environment.getExternalStorageDirectory().getAbsolutePath()
                + getResources().getString(R.string.VideoStatus);
        // The launching intent must carry a "path" extra. It names the file used for playback,
        // sharing and the copy.
        path = getIntent().getExtras().getString("path");

        videoView = findViewById(R.id.videoViewVideoMedia);
        shareOtherView = findViewById(R.id.shareother);
        shareWhatsappView = findViewById(R.id.sharewhatsapp);

        // The path is handed over as a Uri with no scheme.
        videoView.setVideoURI(Uri.parse(new File(path).getAbsolutePath()));

        // Playback starts from the prepared callback, not here.
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        findViewById(R.id.img_dowenlod).setOnClickListener(new DownloadFileClickListener(this));
        shareWhatsappView.setOnClickListener(new ShareWhatsappClickListener(this));
        shareOtherView.setOnClickListener(new ShareOtherClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // Only the ad held last is destroyed here. Earlier ones are destroyed by the loaded
        // listener when a newer ad replaces them.
        try {
            if (nativeAd!=null) {
                nativeAd.destroy();
            }
        }catch (Exception e){}
        super.onDestroy();
    }

}
