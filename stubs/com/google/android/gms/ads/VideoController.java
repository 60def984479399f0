/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: no ad is ever fetched.
 * An ad's video controller: only an ad with video content calls its lifecycle callbacks.
 */
package com.google.android.gms.ads;

public abstract class VideoController {
    public abstract boolean hasVideoContent();

    public abstract void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks);

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
