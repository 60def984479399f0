/*
 * Holder for plain text rows, created for view type 1; it keeps only the title TextView, which
 * VideoCardAdapter fills with the item's title.
 */
package status.video.download.videodownloader.downloader.videodownload.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.allattentionhere.autoplayvideos.n;

import status.video.download.videodownloader.downloader.videodownload.R;

public class TextViewHolder extends n {
    final VideoCardAdapter adapter;
    final TextView textView;

    public TextViewHolder(VideoCardAdapter videoCardAdapter, View view) {
        super(view);
        this.adapter = videoCardAdapter;
        this.textView = ButterKnife.findById(view, R.id.tv);
    }
}
