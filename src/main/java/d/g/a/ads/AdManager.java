/*
 * Throttles interstitial ads with a shared static counter and, when one is due, walks a fallback
 * chain across three networks, each later one tried only when the previous one fails to load.
 * Loading is asynchronous, so maybeShowAd returns before any ad appears, and the load callbacks
 * show each ad.
 */
package d.g.a.ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class AdManager {
    /**
     * Shared by every caller; counts calls since the last attempt and starts from
     * AdConfig.initialCount.
     */
    public static int adCounter = AdConfig.initialCount;
    public static int adInterval = AdConfig.showInterval;

    // Shows an interstitial every adInterval calls: Facebook first, then AdMob, then StartApp.
    public static void maybeShowAd(final Context context) {
        adCounter++;
        // With adInterval 3 and the counter at 0, the third call raises it to 3, starts an ad
        // attempt and resets it, so the next attempt comes three calls later.
        if (adCounter == adInterval) {
            final InterstitialAd fbAd = new InterstitialAd(context, AdConfig.facebookInterstitialId);
            // The reset happens before loading, so a failed load still starts a fresh interval.
            adCounter = 0;
            fbAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError error) {
                    // A Facebook load error falls back to an AdMob interstitial built on the same
                    // context.
                    final com.google.android.gms.ads.InterstitialAd adMob = new com.google.android.gms.ads.InterstitialAd(context);
                    adMob.setAdUnitId(AdConfig.admobInterstitialId);
                    AdRequest adRequest = new AdRequest.Builder().build();

                    adMob.loadAd(adRequest);

                    adMob.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            // Reached only after both the Facebook and AdMob loads have failed.
                            StartAppAd.showAd(context);
                        }

                        @Override
                        public void onAdOpened() {
                        }

                        @Override
                        public void onAdLeftApplication() {
                        }

                        @Override
                        public void onAdClosed() {
                        }

                        @Override
                        public void onAdLoaded() {
                            adMob.show();
                        }
                    });
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    fbAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
            fbAd.loadAd();

        }
    }
}
