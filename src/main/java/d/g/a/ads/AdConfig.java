package d.g.a.ads;

/**
 * Interstitial settings read by AdManager. Starting at 0 with an interval of 3, the third call
 * shows an ad.
 */
public class AdConfig {
    public static final int initialCount = 0;
    public static final int showInterval = 3;
    public static final String facebookInterstitialId = "YOUR_FACEBOOK_INTERSTITIAL_ID";
    public static final String admobInterstitialId = "YOUR_ADMOB_INTERSTITIAL_ID";
}
