/*
 * Stand-in for the photo status screen of another module of the app, which is not here: a grid of
 * the status photos that WhatsApp keeps; a tap saves that photo into the app's status folder.
 */
package com.photoStatus.whatsapp;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import status.video.download.videodownloader.downloader.videodownload.Activity.VideoPlayerActivity;

public class PhotoStatusGridViewActivity extends Activity implements AdapterView.OnItemClickListener {
    final List<File> photos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File[] files = folder().listFiles();
        for (File file : files == null ? new File[0] : files) {
            String name = file.getName().toLowerCase();
            if (name.endsWith(".jpg") || name.endsWith(".png")) {
                photos.add(file);
            }
        }
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public Object getItem(int position) {
                return photos.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = (ImageView) convertView;
                if (view == null) {
                    view = new ImageView(parent.getContext());
                    view.setLayoutParams(new AbsListView.LayoutParams(
                            AbsListView.LayoutParams.MATCH_PARENT, 360));
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                Picasso.with(parent.getContext()).load(photos.get(position)).into(view);
                return view;
            }
        });
        grid.setOnItemClickListener(this);
        setContentView(grid);
    }

    /** The folder whose photos the grid shows. */
    protected File folder() {
        return new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VideoPlayerActivity.saveToStatusFolder(this, photos.get(position));
    }
}
