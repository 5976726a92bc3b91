// Stand-in for Google Mobile Ads, which is not served here (see README): no ad ever loads.
package com.google.android.gms.ads;

/**
 * Holds only a message; real errors also carry a code.
 */
public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError: " + message;
    }
}
