// Stand-in for the Google Mobile Ads (AdMob) SDK: no ad service is reachable here, so every load
// fails, reported through onAdFailedToLoad on the main thread after loadAd has returned.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        // 2: a network error
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(2));
    }
}
