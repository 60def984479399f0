/*
 * Binds a list of MediaItem entries to rows. Items whose title starts with "text" become
 * TextViewHolder rows of view type 1; all others become CardViewHolder video cards of type 0. The
 * type from a(int) decides which layout c inflates. The bind method a(n, int) repeats the same
 * title test, so its casts match the holder that was created.
 */
package status.video.download.videodownloader.downloader.videodownload.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.allattentionhere.autoplayvideos.n;
import com.allattentionhere.autoplayvideos.s;
import com.b.a.ak;

import java.util.List;

import status.video.download.videodownloader.downloader.videodownload.R;
import status.video.download.videodownloader.downloader.videodownload.model.MediaItem;

public class VideoCardAdapter extends s {
    private final List<MediaItem> mData;
    private final ak imageLoader;

    public VideoCardAdapter(List<MediaItem> data, ak imageLoader) {
        this.mData = data;
        this.imageLoader = imageLoader;
    }

    @Override
    public int a() {
        return this.mData.size();
    }

    /**
     * Example: a title of "text intro" gives 1, while "My clip" gives 0.
     */
    @Override
    public int a(int position) {
        return this.mData.get(position).getTitle().startsWith("text") ? 1 : 0;
    }

    @Override
    public void a(n holder, int position) {
        if (this.mData.get(position).getTitle().startsWith("text")) {
            ((TextViewHolder) holder).textView.setText(this.mData.get(position).getTitle());
            return;
        }
        ((CardViewHolder) holder).textView.setText(this.mData.get(position).getTitle());
        // These calls run before the image load below, which uses holder.I() as its source and
        // holder.H() as its target.
        holder.a(this.mData.get(position).getImageUrl());
        holder.b(this.mData.get(position).getVideoUrl());
        // The image load is skipped when the image URL is null or empty.
        if (!(this.mData.get(position).getImageUrl() == null || this.mData.get(position).getImageUrl().isEmpty())) {
            this.imageLoader.a(holder.I()).a(Bitmap.Config.RGB_565).a(holder.H());
        }
        // Fresh listeners are set on every bind and replace those from the item this recycled
        // holder showed before.
        holder.b(true);
        ((CardViewHolder) holder).playbackIcon.setOnClickListener(new PlayPauseClickListener(this, holder));
        ((CardViewHolder) holder).shareIcon.setOnClickListener(new ShareClickListener(this, holder));
        ((CardViewHolder) holder).fullView.setOnClickListener(new FullViewClickListener(this, holder));
        ((CardViewHolder) holder).downloadIcon.setOnClickListener(new DownloadClickListener(this, holder));
        ((CardViewHolder) holder).volumeIcon.setOnClickListener(new MuteClickListener(this, holder));
        // Items without a video URL hide the volume and play buttons. The other path shows them
        // again, which a recycled holder needs after it has shown such an item.
        if (this.mData.get(position).getVideoUrl() == null) {
            ((CardViewHolder) holder).volumeIcon.setVisibility(View.GONE);
            ((CardViewHolder) holder).playbackIcon.setVisibility(View.GONE);
            return;
        }
        ((CardViewHolder) holder).volumeIcon.setVisibility(View.VISIBLE);
        ((CardViewHolder) holder).playbackIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public n c(ViewGroup viewGroup, int viewType) {
        n holder;
        // Any view type other than 1 inflates the card layout.
        if (viewType != 1) {
            holder = new CardViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_card, viewGroup, false));
        } else {
            holder = new TextViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_text, viewGroup, false));
        }
        return holder;
    }
}
