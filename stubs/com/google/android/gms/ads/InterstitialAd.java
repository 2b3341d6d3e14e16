// Stand-in for the Google Mobile Ads (AdMob) SDK: no ad service is reachable here, so every load
// fails, reported through onAdFailedToLoad on the main thread after loadAd has returned.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        // 2: a network error
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(2));
    }

    public void show() {
        Log.i("InterstitialAd", "show: nothing loaded");
    }
}
