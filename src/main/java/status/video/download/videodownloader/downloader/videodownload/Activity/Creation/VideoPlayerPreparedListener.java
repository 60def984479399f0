/*
 * Once the media is prepared, turns looping on and starts the activity's videoView, so the video
 * repeats until it is stopped.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity.Creation;

import android.media.MediaPlayer;

class VideoPlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    final VideoPlayerCreationActivity activity;

    VideoPlayerPreparedListener(VideoPlayerCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
        this.activity.videoView.start();
    }
}
