// Stand-in for the StartApp SDK's interstitial: no ad service is reachable here, so it only logs
// that it was asked.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public static void showAd(Context context) {
        Log.i("StartAppAd", "showAd asked");
    }
}
