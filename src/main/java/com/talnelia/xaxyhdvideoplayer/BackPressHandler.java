package com.talnelia.xaxyhdvideoplayer;

import android.app.Activity;

/**
 * Closes the screen in front on Back. Each screen that hands Back to it sets itself as front when
 * it resumes.
 */
public class BackPressHandler {
    public static Activity front;

    public static void handle() {
        front.finish();
    }
}
