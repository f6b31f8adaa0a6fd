// Stand-in for the Google Mobile Ads request (not served): an empty request made by its builder.
package com.google.android.gms.ads;

/**
 * An ad request; it carries nothing.
 */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        /**
         * Always builds an empty request; the SDK builder also takes keywords.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
