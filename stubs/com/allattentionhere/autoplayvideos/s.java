/*
 * Stand-in for the list adapter base of the autoplay-video list library (shrunk name s), which is
 * not served here: a BaseAdapter, so that a ListView shows it, keeping each row's holder on its view.
 */
package com.allattentionhere.autoplayvideos;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class s extends BaseAdapter {
    /** The number of rows. */
    public abstract int a();

    /** The view type of a row: 0 a card, 1 a text row. */
    public abstract int a(int position);

    /** Binds a row to its holder. */
    public abstract void a(n holder, int position);

    /** Creates the holder of a row of the given view type. */
    public abstract n c(ViewGroup parent, int viewType);

    @Override
    public int getCount() {
        return a();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return a(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        n holder;
        if (convertView == null) {
            holder = c(parent, a(position));
            holder.itemView.setTag(holder);
        } else {
            holder = (n) convertView.getTag();
        }
        a(holder, position);
        return holder.itemView;
    }
}
