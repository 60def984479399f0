/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: no ad is ever fetched.
 */
package com.google.android.gms.ads;

/** Receives what happens to an ad request; every event does nothing unless overridden. */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
