// Stand-in for Google Mobile Ads, which is not served here (see README): no ad ever loads.
// A plain empty view: a requested load is reported as failed once a listener is set.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener listener;
    private boolean requested;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        requested = true;
        // Fails at once, unlike the real AdView, which loads over the network and reports later.
        reportFailure();
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
        reportFailure();
    }

    private void reportFailure() {
        if (requested && listener != null) {
            listener.onAdFailedToLoad(new LoadAdError("no ad service here"));
        }
    }
}
