/*
 * Stand-in for the row holder of the autoplay-video list library (shrunk name n), which is not
 * served here. It places its own VideoView and thumbnail ImageView under the row's own views.
 */
package com.allattentionhere.autoplayvideos;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

public class n {
    final View itemView;
    private final VideoView videoView;
    private final ImageView thumbnail;
    private MediaPlayer player;
    private String imageUrl;
    private String videoUrl;
    private boolean looping;
    private boolean pausedByUser;
    private boolean muted;

    public n(View view) {
        this.itemView = view;
        this.videoView = new VideoView(view.getContext());
        this.thumbnail = new ImageView(view.getContext());
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).addView(videoView, 0, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ((ViewGroup) view).addView(thumbnail, 1, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        videoView.setOnPreparedListener(mediaPlayer -> {
            player = mediaPlayer;
            mediaPlayer.setLooping(looping);
            applyVolume();
        });
    }

    /** Sets the image URL. */
    public void a(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String I() {
        return imageUrl;
    }

    /** Sets the video URL; a reused row shows its thumbnail again until the new video plays. */
    public void b(String videoUrl) {
        this.videoUrl = videoUrl;
        thumbnail.setVisibility(View.VISIBLE);
        if (videoUrl != null) {
            videoView.setVideoPath(videoUrl);
        }
    }

    public String J() {
        return videoUrl;
    }

    /** The thumbnail that shows until the video plays. */
    public ImageView H() {
        return thumbnail;
    }

    /** Whether the video starts again when it ends. */
    public void b(boolean looping) {
        this.looping = looping;
    }

    /** Whether the user paused the video. */
    public void c(boolean pausedByUser) {
        this.pausedByUser = pausedByUser;
    }

    /** Plays the video. */
    public void A() {
        videoView.start();
        B();
    }

    /** Called once the video plays. */
    public void B() {
        thumbnail.setVisibility(View.GONE);
    }

    /** Pauses the video. */
    public void D() {
        videoView.pause();
    }

    public boolean K() {
        return videoView.isPlaying();
    }

    /** Mutes the video. */
    public void E() {
        muted = true;
        applyVolume();
    }

    /** Unmutes the video. */
    public void F() {
        muted = false;
        applyVolume();
    }

    private void applyVolume() {
        if (player != null) {
            player.setVolume(muted ? 0f : 1f, muted ? 0f : 1f);
        }
    }
}
