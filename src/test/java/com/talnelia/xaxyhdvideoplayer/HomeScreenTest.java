/*
 * Robolectric tests of the start and home screens. They check that the start screen opens
 * Nandakee_MainActivity and finishes, that the home entries open the all-videos and folder
 * screens, that the home banner slot holds three ad views in a fixed order, and that Back closes
 * only the screen in front. The last test registers MediaStoreProvider under the media authority
 * so the folder and list screens have a video to show.
 */
package com.talnelia.xaxyhdvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;

import com.talnelia.xaxyhdvideoplayer.Arunaye_SaxPlayer_AA.Arunaye_Spdata_AA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import mediastore.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Test
    public void startScreenOpensHomeAndFinishes() {
        // setupActivity runs the activity through create, start and resume, so OpenMainTask has
        // already run by the time the started intent is read.
        Arunaye_Spdata_AA start = Robolectric.setupActivity(Arunaye_Spdata_AA.class);
        assertEquals(Nandakee_MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void entriesOpenTheirScreensAndStorageIsAskedFor() {
        Nandakee_MainActivity home = Robolectric.setupActivity(Nandakee_MainActivity.class);
        // 10 is the request code the home screen uses when it asks for storage access during
        // setup.
        assertEquals(10, shadowOf(home).getLastRequestedPermission().requestCode);
        home.findViewById(R.id.second1).performClick();
        assertEquals(Nandakee_AllVideoActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.second2).performClick();
        // getNextStartedActivity takes intents off the queue one at a time, so each click is
        // checked against its own intent.
        Intent folders = shadowOf(home).getNextStartedActivity();
        assertEquals(Nandakee_VideoFolderActivity.class.getName(), folders.getComponent().getClassName());
        assertEquals("video", folders.getStringExtra("MEDIA_TYPE"));
    }

    @Test
    public void bannerSlotKeepsFacebookAdMobAndStartApp() {
        Nandakee_MainActivity home = Robolectric.setupActivity(Nandakee_MainActivity.class);
        // Idling runs the posted load failures of both banner views. The slot still has all three
        // children afterward, so a failed load doesn't remove its view.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup slot = home.findViewById(R.id.fbadsview);
        assertEquals(3, slot.getChildCount());
        assertTrue(slot.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertTrue(slot.getChildAt(1) instanceof com.google.android.gms.ads.AdView);
        assertTrue(slot.getChildAt(2) instanceof com.startapp.android.publish.ads.banner.Banner);
    }

    @Test
    public void backClosesTheScreenInFront() {
        // Putting one video under /sdcard/Movies keeps the list screen open, because an empty
        // folder answers OK and closes at once.
        VideoScreensTest.putVideo(Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY), "/sdcard/Movies/a.mp4", 1, 1000);
        ActivityController<Nandakee_MainActivity> home = Robolectric.buildActivity(Nandakee_MainActivity.class).setup();
        ActivityController<Nandakee_VideoFolderActivity> folders = Robolectric.buildActivity(Nandakee_VideoFolderActivity.class, new Intent().putExtra("MEDIA_TYPE", "video"));
        // Each screen is paused and stopped before the next is built, as on a real stack. That
        // leaves the list, which resumed last, as the front screen.
        home.pause().stop();
        folders.setup().pause().stop();
        Nandakee_VideoListActivity list = Robolectric.buildActivity(Nandakee_VideoListActivity.class, new Intent().putExtra("FOLDER_PATH", "/sdcard/Movies")).setup().get();
        list.onBackPressed();
        assertTrue(list.isFinishing());
        assertFalse(home.get().isFinishing());
        // When folders resumes again it becomes the front screen, so its Back finishes it and not
        // the list that has already finished.
        folders.restart().resume().get().onBackPressed();
        assertTrue(folders.get().isFinishing());
        home.restart().resume().get().onBackPressed();
        assertTrue(home.get().isFinishing());
    }
}
