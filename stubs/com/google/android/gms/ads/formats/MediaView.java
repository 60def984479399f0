/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: no ad is ever fetched.
 * The view an ad's main image or video is shown in.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * An empty frame here; the real view draws the ad's image or video.
 */
public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
