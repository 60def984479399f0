/*
 * Runs the saved-videos screens under Robolectric over the app's saved folder, which holds a video
 * a.mp4 and a photo b.png, with the video as row 1 of the fake media store. The list's controller
 * is kept so a test can pause and resume it and see the list rebuilt. The tests check opening and
 * playing a saved video, deleting it and a delete that fails, that cards without a video do
 * nothing, that an interstitial is shown or loaded on open, and that a saved card plays, mutes and
 * shares while its save button leaves the file as it is.
 */
package status.video.download.videodownloader.downloader.videodownload.adapter2;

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
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.b.a.ak;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import status.video.download.videodownloader.downloader.videodownload.Activity.Creation.VideoListCreationActivity;
import status.video.download.videodownloader.downloader.videodownload.Activity.Creation.VideoPlayerCreationActivity;
import status.video.download.videodownloader.downloader.videodownload.Activity.TestMedia;
import status.video.download.videodownloader.downloader.videodownload.R;
import status.video.download.videodownloader.downloader.videodownload.adapter.VideoCardAdapter;
import status.video.download.videodownloader.downloader.videodownload.model.MediaItem;

@RunWith(RobolectricTestRunner.class)
public class SavedVideosTest {
    private File saved;
    private ActivityController<VideoListCreationActivity> controller;
    private ListView list;

    @Before
    public void openTheSavedList() throws Exception {
        saved = TestMedia.write(TestMedia.SAVED, "a.mp4", "saved a");
        TestMedia.write(TestMedia.SAVED, "b.png", "photo b");
        // Seeding the path directly makes a.mp4 row 1 for the share assertion.
        Robolectric.setupContentProvider(TestMedia.Store.class, MediaStore.AUTHORITY).paths.add(saved.getAbsolutePath());
        // setup() runs create, start and resume; the controller is kept for the later pause and
        // resume.
        controller = Robolectric.buildActivity(VideoListCreationActivity.class).setup();
        list = controller.get().findViewById(R.id.list);
    }

    @Test
    public void savedVideoOpensInThePlayerWhoseDeleteRemovesItFromTheList() {
        // Only a.mp4 is listed; b.png must be left out.
        assertEquals(1, list.getAdapter().getCount());
        View card = list.getAdapter().getView(0, null, list);
        assertEquals("a.mp4", ((TextView) card.findViewById(R.id.tv)).getText().toString());
        card.findViewById(R.id.viewfull).performClick();
        Intent open = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(VideoPlayerCreationActivity.class.getName(), open.getComponent().getClassName());

        // The intent the list started is handed to the player, so the path extra is exactly what
        // the list sends.
        VideoPlayerCreationActivity player = Robolectric.buildActivity(VideoPlayerCreationActivity.class, open).setup().get();
        VideoView videoView = player.findViewById(R.id.videoViewVideoMedia);
        assertEquals(saved.getAbsolutePath(), shadowOf(videoView).getVideoURIString());
        MediaPlayer mediaPlayer = new MediaPlayer();
        shadowOf(videoView).getOnPreparedListener().onPrepared(mediaPlayer);
        assertTrue(mediaPlayer.isLooping());
        assertTrue(videoView.isPlaying());
        // Delete must remove the file, show a toast and finish the player.
        player.findViewById(R.id.delete).performClick();
        assertFalse(saved.exists());
        assertEquals("File deleted successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());

        // Pausing and resuming the list must rebuild it from the folder, leaving no row for the
        // deleted file.
        controller.pause().resume();
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void deleteThatFailsSaysSoAndKeepsThePlayerOpen() throws Exception {
        // A folder named like a video with a file inside makes the delete fail, since File.delete
        // removes only empty folders.
        File folder = new File(saved.getParent(), "c.mp4");
        assertTrue(new File(folder, "part").mkdirs());
        Intent open = new Intent().putExtra("path", folder.getAbsolutePath());
        VideoPlayerCreationActivity player = Robolectric.buildActivity(VideoPlayerCreationActivity.class, open).setup().get();
        player.findViewById(R.id.delete).performClick();
        assertTrue(folder.exists());
        assertEquals("File not deleted", ShadowToast.getTextOfLatestToast());
        // A failed delete must leave the player open.
        assertFalse(player.isFinishing());
    }

    @Test
    public void cardWithoutAVideoOpensSharesAndSavesNothing() {
        List<MediaItem> items = List.of(new MediaItem("no video", null, null));
        // The same checks run on both adapters, the saved list's VideoAdapter and the status
        // list's VideoCardAdapter, each with one item that has no video path.
        for (BaseAdapter adapter : new BaseAdapter[]{new VideoAdapter(items, new ak(list.getContext())), new VideoCardAdapter(items, new ak(list.getContext()))}) {
            View card = adapter.getView(0, null, list);
            for (int id : new int[]{R.id.viewfull, R.id.share, R.id.download}) {
                card.findViewById(id).performClick();
            }
        }
        // Neither adapter may start an activity or show a toast for any of the three buttons.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void openingAVideoShowsALoadedInterstitialElseLoadsOne() {
        View card = list.getAdapter().getView(0, null, list);
        // The list's adapter is a VideoAdapter; its interstitialAd field is swapped for one whose
        // state the test controls.
        VideoAdapter adapter = (VideoAdapter) list.getAdapter();
        int[] loadsAndShows = {0, 0};
        boolean[] loaded = {false};
        // Counts loads and shows instead of reaching the SDK, and answers isLoaded from loaded[0].
        adapter.interstitialAd = new InterstitialAd(list.getContext()) {
            @Override
            public boolean isLoaded() {
                return loaded[0];
            }

            @Override
            public void loadAd(AdRequest request) {
                loadsAndShows[0]++;
            }

            @Override
            public void show() {
                loadsAndShows[1]++;
            }
        };
        // First open with nothing loaded must request a load and show nothing.
        card.findViewById(R.id.viewfull).performClick();
        loaded[0] = true;
        // Second open with an ad loaded must show it without loading again, giving one load and
        // one show.
        card.findViewById(R.id.viewfull).performClick();
        assertEquals(1, loadsAndShows[0]);
        assertEquals(1, loadsAndShows[1]);
        loaded[0] = false;
        // Closing the ad must request the next one, so loads go from 1 to 2.
        new AdClosedListener((CardHolder) card.getTag()).onAdClosed();
        assertEquals(2, loadsAndShows[0]);
    }

    private static int icon(View card, int id) {
        return shadowOf(((ImageView) card.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void savedCardPlaysMutesSharesAndLeavesItsSavedFileAsItIs() throws Exception {
        View card = list.getAdapter().getView(0, null, list);
        CardHolder holder = (CardHolder) card.getTag();
        // Mute, then play: playing must keep the mute icon.
        card.findViewById(R.id.img_vol).performClick();
        card.findViewById(R.id.img_playback).performClick();
        assertTrue(holder.K());
        assertEquals(R.drawable.ic_pause, icon(card, R.id.img_playback));
        assertEquals(R.drawable.ic_mute, icon(card, R.id.img_vol));
        // Pause, then unmute, to check both icons return to their starting state.
        card.findViewById(R.id.img_playback).performClick();
        card.findViewById(R.id.img_vol).performClick();
        assertFalse(holder.K());
        assertEquals(R.drawable.ic_play, icon(card, R.id.img_playback));
        assertEquals(R.drawable.ic_unmute, icon(card, R.id.img_vol));

        card.findViewById(R.id.share).performClick();
        Intent share = shadowOf(controller.get()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", share.getType());
        // The saved file is shared by its media URI as row 1, like a status video.
        assertEquals(Uri.parse(MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/1"), share.getParcelableExtra(Intent.EXTRA_STREAM));

        // Save on a saved card must leave the file's content unchanged while still showing the
        // success toast with the saved folder.
        card.findViewById(R.id.download).performClick();
        assertEquals("saved a", Files.readString(saved.toPath()));
        assertEquals("Download Successful in " + saved.getParent() + "/ Folder", ShadowToast.getTextOfLatestToast());
    }
}
