/*
 * Opens VideoPlayerCreationActivity when a card's full-view frame is tapped, passing J() as the
 * "path" extra, and then asks the adapter to show an interstitial.
 */
package status.video.download.videodownloader.downloader.videodownload.adapter2;

import android.content.Intent;
import android.view.View;

import com.allattentionhere.autoplayvideos.n;

import status.video.download.videodownloader.downloader.videodownload.Activity.Creation.VideoPlayerCreationActivity;

class OpenPlayerListener implements View.OnClickListener {
    final VideoAdapter adapter;
    private final n holder;

    OpenPlayerListener(VideoAdapter adapter, n holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // If J() is null, the tap is ignored: no activity starts and no ad is shown or loaded.
        if (holder.J() == null) return;

        Intent intent = new Intent(v.getContext(), VideoPlayerCreationActivity.class);
        intent.putExtra("path", holder.J());
        v.getContext().startActivity(intent);


        // If no ad is ready, showAd requests one instead, so a later tap can show it.
        adapter.showAd();
    }
}
