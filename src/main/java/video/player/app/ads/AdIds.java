package video.player.app.ads;

/**
 * Banner unit ids used by the screens' banner slots.
 */
public class AdIds {
    public static final String facebookBannerId = "YOUR_FACEBOOK_BANNER_ID";
    public static final String admobBannerId = "YOUR_ADMOB_BANNER_ID";
}
