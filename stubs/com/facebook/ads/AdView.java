// Stand-in for the Facebook Audience Network SDK: no ad service is reachable here, so every load
// fails, reported through onError on the main thread after the load call has returned.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View implements Ad {
    private AdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> listener.onError(this, new AdError()));
    }

    /** Stops a load still under way, so no callback follows. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
