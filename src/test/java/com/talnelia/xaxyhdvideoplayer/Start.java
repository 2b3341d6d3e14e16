package com.talnelia.xaxyhdvideoplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not part of the test run: Robolectric stands for the device. It launches the app's
 * launcher activity, follows it to the home screen and prints what that screen shows.
 * Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        Robolectric.buildActivity(launcher.asSubclass(Activity.class), launch).setup();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Nandakee_MainActivity home = Robolectric.buildActivity(Nandakee_MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + home.getSupportActionBar().getTitle());
        for (int id : new int[]{R.id.second1, R.id.second2}) {
            System.out.println("Entry: " + ((TextView) ((ViewGroup) home.findViewById(id)).getChildAt(0)).getText());
        }
        ViewGroup banner = home.findViewById(R.id.fbadsview);
        for (int i = 0; i < banner.getChildCount(); i++) {
            System.out.println("Banner slot: " + banner.getChildAt(i).getClass().getName());
        }
    }
}
