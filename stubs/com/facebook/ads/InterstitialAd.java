// Stand-in for the Facebook Audience Network SDK: no ad service is reachable here, so every load
// fails, reported through onError on the main thread after the load call has returned.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, new AdError()));
    }

    public void show() {
        Log.i("InterstitialAd", "show: nothing loaded");
    }
}
