/*
 * Starts the player screen's video as soon as the media player is prepared and has it loop without
 * end.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity;

import android.media.MediaPlayer;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final VideoPlayerActivity activity;

    VideoPreparedListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Looping is set before start, so the first pass through the video already repeats.
        mediaPlayer.setLooping(true);
        activity.videoView.start();
    }
}
