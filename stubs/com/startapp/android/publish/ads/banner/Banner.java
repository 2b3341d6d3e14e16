// Stand-in for the StartApp SDK's banner: a plain, empty view, since no ad service is reachable here.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.view.View;

public class Banner extends View {
    public Banner(Context context) {
        super(context);
    }
}
