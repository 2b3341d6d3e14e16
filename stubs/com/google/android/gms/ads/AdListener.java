// Stand-in for the Google Mobile Ads (AdMob) SDK: no ad service is reachable here, so every load
// fails, reported through onAdFailedToLoad on the main thread after loadAd has returned.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
