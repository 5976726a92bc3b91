// Stand-in for Google Mobile Ads, which is not served here (see README): no ad ever loads.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        // Fails at once, unlike the real asynchronous network load.
        callback.onAdFailedToLoad(new LoadAdError("no ad service here"));
    }

    public abstract void show(Activity activity);
}
