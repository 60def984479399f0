/*
 * Immutable value holder filled by VideoListActivity.readVideos. The title is the file name, the
 * image URL is a media Uri string or null, and the video URL is an absolute file path rather than
 * a web address.
 */
package status.video.download.videodownloader.downloader.videodownload.model;

/**
 * One row of a video list: its title, the URL of the image that stands for it and the URL of its
 * video.
 */
public class MediaItem {
    private final String title;
    /**
     * May be null when no media Uri was found for the file, so readers must handle a missing
     * image.
     */
    private final String imageUrl;
    private final String videoUrl;

    public MediaItem(String title, String imageUrl, String videoUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
