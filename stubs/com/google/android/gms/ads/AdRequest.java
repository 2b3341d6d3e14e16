// Stand-in for the Google Mobile Ads (AdMob) SDK: no ad service is reachable here, so every load
// fails, reported through onAdFailedToLoad on the main thread after loadAd has returned.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
