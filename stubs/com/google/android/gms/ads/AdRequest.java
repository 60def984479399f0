/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: no ad is ever fetched.
 */
package com.google.android.gms.ads;

public class AdRequest {
    /** The SDK's error code for a request that found no ad to fill it. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        /**
         * Ignores the flag, which the SDK sends with the request.
         */
        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
