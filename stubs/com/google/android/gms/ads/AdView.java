// Stand-in for the Google Mobile Ads (AdMob) SDK: no ad service is reachable here, so every load
// fails, reported through onAdFailedToLoad on the main thread after loadAd has returned.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
    private AdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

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
        handler.post(() -> listener.onAdFailedToLoad(2));
    }

    /** Stops a load still under way, so no callback follows. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
