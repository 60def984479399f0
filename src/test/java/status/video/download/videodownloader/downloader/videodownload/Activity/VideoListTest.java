/*
 * Runs the status video screens under Robolectric against two status files, a video a.mp4 and a
 * photo b.jpg, and a fake media store that already has the video as row 1. The tests check that
 * the list shows a card for the video only and that its buttons play, pause, mute, share by media
 * URI, save a copy once and open the player. They also check that the player loops, saves and
 * shares to a chooser or to WhatsApp, and that findMediaUri finds an indexed path, inserts an
 * unindexed file and gives null for a missing one.
 */
package status.video.download.videodownloader.downloader.videodownload.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.allattentionhere.autoplayvideos.n;
import com.b.a.ak;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import status.video.download.videodownloader.downloader.videodownload.R;
import status.video.download.videodownloader.downloader.videodownload.adapter.VideoCardAdapter;
import status.video.download.videodownloader.downloader.videodownload.model.MediaItem;

@RunWith(RobolectricTestRunner.class)
public class VideoListTest {
    /**
     * Content URI of store row 1, the row the video is given in writeStatuses; every share
     * assertion compares EXTRA_STREAM with it.
     */
    private static final String MEDIA_1 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/1";
    private File video;
    private TestMedia.Store store;

    @Before
    public void writeStatuses() throws Exception {
        video = TestMedia.write(TestMedia.STATUSES, "a.mp4", "video a");
        // The photo is there so the list's choice of videos is tested: only a.mp4 may become a
        // card.
        TestMedia.write(TestMedia.STATUSES, "b.jpg", "photo b");
        // Registering under the media store authority routes the app's MediaStore queries and
        // inserts to TestMedia.Store.
        store = Robolectric.setupContentProvider(TestMedia.Store.class, MediaStore.AUTHORITY);
        // Indexing the video before any activity starts means lookups find it as row 1 instead of
        // inserting it.
        store.paths.add(video.getAbsolutePath());
    }

    private View firstCard(VideoListActivity activity) {
        ListView list = activity.findViewById(R.id.list);
        // No view is passed for reuse, so the adapter must build a fresh card and tag it with its
        // holder.
        return list.getAdapter().getView(0, null, list);
    }

    @Test
    public void listsOneCardPerStatusVideo() {
        VideoListActivity activity = Robolectric.setupActivity(VideoListActivity.class);
        // One row although two files exist, because b.jpg must be left out.
        assertEquals(1, ((ListView) activity.findViewById(R.id.list)).getAdapter().getCount());
        View card = firstCard(activity);
        n holder = (n) card.getTag();
        assertEquals("a.mp4", ((TextView) card.findViewById(R.id.tv)).getText().toString());
        // J() must give the plain file path, while I() must give the media URI of row 1.
        assertEquals(video.getAbsolutePath(), holder.J());
        assertEquals(MEDIA_1, holder.I());
    }

    @Test
    public void textRowsAndCardsWithoutVideoHideTheControlsUntilReused() {
        // The ListView serves only as parent and context; the adapter is driven directly, without
        // an activity.
        ListView parent = new ListView(RuntimeEnvironment.getApplication());
        VideoCardAdapter adapter = new VideoCardAdapter(List.of(new MediaItem("text promo", null, null),
                new MediaItem("clip", null, null), new MediaItem("a.mp4", null, video.getPath())), new ak(parent.getContext()));
        // Type 1 is the text row, whose view is the TextView itself.
        assertEquals(1, adapter.getItemViewType(0));
        assertEquals("text promo", ((TextView) adapter.getView(0, null, parent)).getText().toString());
        View card = adapter.getView(1, null, parent);
        assertEquals(View.GONE, card.findViewById(R.id.img_vol).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.img_playback).getVisibility());
        // Row 2 is bound into the no-video card, so the controls hidden there must show again once
        // a video is bound.
        assertEquals(card, adapter.getView(2, card, parent));
        assertEquals(View.VISIBLE, card.findViewById(R.id.img_vol).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.img_playback).getVisibility());
    }

    private static int icon(View card, int id) {
        // Reads the drawable resource the ImageView was set from through Robolectric's shadow, so
        // icons are compared by R.drawable ID.
        return shadowOf(((ImageView) card.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void cardPlaysPausesMutesAndKeepsItsMuteWhenPlaying() {
        View card = firstCard(Robolectric.setupActivity(VideoListActivity.class));
        n holder = (n) card.getTag();
        // Muting before playing, then checking the volume icon after play, shows that starting
        // playback keeps the mute.
        card.findViewById(R.id.img_vol).performClick();
        assertEquals(R.drawable.ic_mute, icon(card, R.id.img_vol));
        card.findViewById(R.id.img_playback).performClick();
        // K() reports whether the card's VideoView is playing.
        assertTrue(holder.K());
        assertEquals(R.drawable.ic_pause, icon(card, R.id.img_playback));
        assertEquals(R.drawable.ic_mute, icon(card, R.id.img_vol));
        // A second playback click must pause and restore the play icon.
        card.findViewById(R.id.img_playback).performClick();
        assertFalse(holder.K());
        assertEquals(R.drawable.ic_play, icon(card, R.id.img_playback));
        card.findViewById(R.id.img_vol).performClick();
        assertEquals(R.drawable.ic_unmute, icon(card, R.id.img_vol));
    }

    @Test
    public void cardSharesSavesOnceAndOpensThePlayer() throws Exception {
        VideoListActivity activity = Robolectric.setupActivity(VideoListActivity.class);
        View card = firstCard(activity);
        card.findViewById(R.id.share).performClick();
        // Share starts a chooser; the SEND intent to check sits in its EXTRA_INTENT.
        assertSharesTheVideo(shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT));

        // The copy is expected in the saved folder under the same name.
        File saved = TestMedia.file(TestMedia.SAVED, "a.mp4");
        card.findViewById(R.id.download).performClick();
        assertEquals("video a", Files.readString(saved.toPath()));
        // The copy must have been passed to MediaScannerConnection.scanFile.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
        // The folder is followed by a slash and a space, e.g. "Download Successful in
        // .../WhatsappStatus/ Folder".
        assertEquals("Download Successful in " + saved.getParent() + "/ Folder", ShadowToast.getTextOfLatestToast());
        // The source is changed and saved again; the copy must keep its first content, so an
        // existing copy is not overwritten.
        Files.writeString(video.toPath(), "changed");
        card.findViewById(R.id.download).performClick();
        assertEquals("video a", Files.readString(saved.toPath()));

        // Full view must start VideoPlayerActivity with the file path in the "path" extra.
        card.findViewById(R.id.viewfull).performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(video.getAbsolutePath(), player.getStringExtra("path"));
    }

    private static void assertSharesTheVideo(Intent share) {
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("video/*", share.getType());
        assertEquals(Uri.parse(MEDIA_1), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void playerLoopsSavesAndShares() throws Exception {
        // The player is started with only the path extra, as the list starts it.
        Intent intent = new Intent().putExtra("path", video.getAbsolutePath());
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        VideoView videoView = player.findViewById(R.id.videoViewVideoMedia);
        MediaPlayer mediaPlayer = new MediaPlayer();
        // Robolectric never prepares media, so the test calls the VideoView's prepared listener
        // itself with a fresh MediaPlayer.
        shadowOf(videoView).getOnPreparedListener().onPrepared(mediaPlayer);
        assertTrue(mediaPlayer.isLooping());
        assertTrue(videoView.isPlaying());
        // The VideoView gets the plain file path, not a content URI.
        assertEquals(video.getAbsolutePath(), shadowOf(videoView).getVideoURIString());

        player.findViewById(R.id.img_dowenlod).performClick();
        // statusFolder is joined to the name with nothing between, so it must end in a separator;
        // the toast shows it unchanged.
        File saved = new File(player.statusFolder + "a.mp4");
        assertEquals("video a", Files.readString(saved.toPath()));
        assertEquals("Download Successful in " + player.statusFolder + " Folder", ShadowToast.getTextOfLatestToast());

        player.findViewById(R.id.shareother).performClick();
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertSharesTheVideo(chooser.getParcelableExtra(Intent.EXTRA_INTENT));
        // The WhatsApp share must be a bare SEND intent addressed to package com.whatsapp, not
        // wrapped in a chooser.
        player.findViewById(R.id.sharewhatsapp).performClick();
        Intent whatsapp = shadowOf(player).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertSharesTheVideo(whatsapp);
        // With checkActivities(true) Robolectric throws for intents no activity resolves, as on a
        // device without WhatsApp; the player must catch that and show a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        player.findViewById(R.id.sharewhatsapp).performClick();
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void findMediaUriFindsByPathInsertsAnUnindexedFileAndElseGivesNull() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // An indexed path is found by query as row 1.
        assertEquals(Uri.parse(MEDIA_1), VideoPlayerActivity.findMediaUri(context, video));
        File other = TestMedia.write(TestMedia.STATUSES, "c.mp4", "video c");
        // An existing but unindexed file is inserted: it becomes row 2 and its path is appended to
        // the store.
        assertEquals(Uri.parse(MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/2"), VideoPlayerActivity.findMediaUri(context, other));
        assertEquals(List.of(video.getAbsolutePath(), other.getAbsolutePath()), store.paths);
        // A path with no file behind it gives null and inserts nothing, so the store keeps two
        // rows.
        assertNull(VideoPlayerActivity.findMediaUri(context, new File(other.getParent(), "gone.mp4")));
        assertEquals(2, store.paths.size());
    }
}
