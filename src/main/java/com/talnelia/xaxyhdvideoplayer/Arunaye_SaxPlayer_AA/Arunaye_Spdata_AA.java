package com.talnelia.xaxyhdvideoplayer.Arunaye_SaxPlayer_AA;

import android.app.Activity;
import android.os.Bundle;

import d.g.a.ads.OpenMainTask;

/**
 * Start screen: hands itself to OpenMainTask, which opens the home screen and finishes this one.
 */
public class Arunaye_Spdata_AA extends Activity {
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        new OpenMainTask(new StartupCallback(this)).run();
    }

    /**
     * Carries the start screen to the startup tasks.
     */
    public static class StartupCallback {
        public final Activity activity;

        public StartupCallback(Activity activity) {
            this.activity = activity;
        }
    }
}
