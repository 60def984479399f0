/*
 * Holds the single title view of a plain text row. VideoAdapter builds it for items whose title
 * starts with "text", and it only ever sets the text.
 */
package status.video.download.videodownloader.downloader.videodownload.adapter2;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.allattentionhere.autoplayvideos.n;

import status.video.download.videodownloader.downloader.videodownload.R;

public class TextHolder extends n {
    final VideoAdapter adapter;
    final TextView textView;

    public TextHolder(VideoAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        textView = ButterKnife.findById(itemView, R.id.tv);
    }
}
