/*
 * Robolectric tests of the folder, folder-video and all-videos screens, run against
 * MediaStoreProvider registered under the media authority. Before each test, five videos are put
 * in: a, b and c in /sdcard/Movies, d in /sdcard/Movies/sub and e in /sdcard/Movies2. With these
 * known rows the tests check folder grouping and counts, size and duration text, how scroll
 * position is kept, the exit from an empty folder, the interstitial counter and the playback
 * intents. putVideo is also used by HomeScreenTest.
 */
package com.talnelia.xaxyhdvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import d.g.a.ads.AdManager;
import mediastore.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {
    ContentProvider mediaStore;
    long firstId;

    /**
     * The display name is the part of the path after the last slash, so "/sdcard/Movies/a.mp4"
     * gives a.mp4. The id returned is parsed from the uri that the provider builds from the new
     * row's SQLite id.
     */
    static long putVideo(ContentProvider mediaStore, String path, long size, int duration) {
        ContentValues values = new ContentValues();
        values.put("_data", path);
        values.put("_display_name", path.substring(path.lastIndexOf('/') + 1));
        values.put("_size", size);
        values.put("duration", duration);
        return ContentUris.parseId(mediaStore.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values));
    }

    @Before
    public void fillMediaStore() {
        mediaStore = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // firstId is a.mp4's id. Its 1572864 bytes are 1.5 × 1048576, and 65000 ms is 1 min 5 s,
        // which the list test expects as 1.5 MB and 01:05.
        firstId = putVideo(mediaStore, "/sdcard/Movies/a.mp4", 1572864, 65000);
        // 3725000 ms is 3725 s, or 1 h 2 min 5 s, which checks the hour form 01:02:05. Size 0
        // checks the plain zero text.
        putVideo(mediaStore, "/sdcard/Movies/b.mp4", 0, 3725000);
        putVideo(mediaStore, "/sdcard/Movies/c.mp4", 2048, 1000);
        // d.mp4 is one level deeper, so its folder is /sdcard/Movies/sub. It is counted apart from
        // Movies and kept out of the Movies list.
        putVideo(mediaStore, "/sdcard/Movies/sub/d.mp4", 2048, 1000);
        putVideo(mediaStore, "/sdcard/Movies2/e.mp4", 2048, 1000);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    Nandakee_VideoListActivity openList(String folderPath) {
        return Robolectric.buildActivity(Nandakee_VideoListActivity.class, new Intent().putExtra("FOLDER_PATH", folderPath)).setup().get();
    }

    @Test
    public void foldersShowTheirCountsAndOpenTheirList() {
        Nandakee_VideoFolderActivity folders = Robolectric.buildActivity(Nandakee_VideoFolderActivity.class, new Intent().putExtra("MEDIA_TYPE", "video")).setup().get();
        ListView list = folders.findViewById(R.id.PhoneVideoList);
        // Sorted by _data, "/sdcard/Movies/" comes before "/sdcard/Movies2" because '/' sorts
        // before '2', and a, b and c come before sub/d. That gives three folders in order: Movies
        // (a, b, c, so 3), Movies/sub (1) and Movies2 (1).
        assertEquals(3, list.getAdapter().getCount());
        View movies = list.getAdapter().getView(0, null, list);
        assertEquals("Movies", text(movies, R.id.folder_name));
        assertEquals("3 videos", text(movies, R.id.no_of_videos));
        // Row 1 is Movies/sub, and its single video is shown with the singular word.
        assertEquals("1 video", text(list.getAdapter().getView(1, null, list), R.id.no_of_videos));
        movies.performClick();
        // The extra holds the folder's full path, not its shown name.
        assertEquals("/sdcard/Movies", shadowOf(folders).getNextStartedActivityForResult().intent.getStringExtra("FOLDER_PATH"));
    }

    @Test
    public void listShowsOnlyTheFolderOwnVideos() {
        ListView list = openList("/sdcard/Movies").findViewById(R.id.PhoneVideoList);
        ListAdapter adapter = list.getAdapter();
        assertEquals(3, adapter.getCount());
        View first = adapter.getView(0, null, list);
        assertEquals("a.mp4", text(first, R.id.txtTitle));
        assertEquals(" Size: 1.5 MB", text(first, R.id.txtSize));
        assertEquals("01:05", text(first, R.id.txtduration));
        View second = adapter.getView(1, null, list);
        assertEquals(" Size: 0", text(second, R.id.txtSize));
        assertEquals("01:02:05", text(second, R.id.txtduration));
    }

    @Test
    public void scrollSpotIsKeptAcrossPauseAndResume() {
        // Twelve videos in a folder of their own make these the only rows listed.
        for (int i = 0; i < 12; i++) {
            putVideo(mediaStore, "/sdcard/Many/" + i + ".mp4", 2048, 1000);
        }
        ActivityController<Nandakee_VideoListActivity> controller = Robolectric.buildActivity(Nandakee_VideoListActivity.class, new Intent().putExtra("FOLDER_PATH", "/sdcard/Many")).setup();
        ListView list = controller.get().findViewById(R.id.PhoneVideoList);
        list.setSelection(7);
        // The first idle lets the selection take effect before the pause. The second idle lets the
        // resumed list lay out before its first visible row is read.
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, list.getFirstVisiblePosition());
    }

    @Test
    public void emptyFolderAnswersOkAndCloses() {
        // No stored path lies under /sdcard/Empty, so the list opens with no rows.
        Nandakee_VideoListActivity list = openList("/sdcard/Empty");
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertTrue(list.isFinishing());
    }

    @Test
    public void everyThirdListOpeningTriesTheInterstitials() {
        // adCounter is static and so carries over between tests, which is why it is reset here.
        // From 0 with an interval of 3, only the third opening should reach StartAppAd. The idles
        // run the posted interstitial load failures before the log is read.
        AdManager.adCounter = 0;
        ShadowLog.clear();
        openList("/sdcard/Movies");
        openList("/sdcard/Movies");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("StartAppAd").isEmpty());
        openList("/sdcard/Movies");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());
    }

    @Test
    public void tapPlaysTheVideoAndOnlyOkFor100SendsTheTaskBack() {
        Nandakee_VideoListActivity activity = openList("/sdcard/Movies");
        ListView list = activity.findViewById(R.id.PhoneVideoList);
        // The id passed is 0, yet the uri carries firstId. That is because the row's _id is read
        // from the screen's cursor at position 0, which is a.mp4.
        list.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult play = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(100, play.requestCode);
        assertEquals(Intent.ACTION_VIEW, play.intent.getAction());
        assertEquals(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, firstId), play.intent.getData());
        assertEquals("video/*", play.intent.getType());
        // A cancelled answer for code 100 leaves the task where it is. The OK answer that follows
        // moves it to the back.
        shadowOf(activity).receiveResult(play.intent, Activity.RESULT_CANCELED, null);
        assertFalse(shadowOf(activity).isTaskMovedToBack());
        shadowOf(activity).receiveResult(play.intent, Activity.RESULT_OK, null);
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }

    @Test
    public void allVideosListsEveryVideoAndPlaysTheTappedOne() {
        Nandakee_AllVideoActivity activity = Robolectric.setupActivity(Nandakee_AllVideoActivity.class);
        ListView list = activity.findViewById(R.id.PhoneVideoList);
        // All five videos from the three folders appear as rows, ordered by display name, so row 4
        // is e.mp4.
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("e.mp4", text(list.getAdapter().getView(4, null, list), R.id.txtTitle));
        // Here the adapter's real row id is passed, because this screen plays the id it is given.
        // Row 0 is a.mp4, so its uri ends in firstId.
        list.performItemClick(null, 0, list.getAdapter().getItemId(0));
        assertEquals(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, firstId), shadowOf(activity).getNextStartedActivityForResult().intent.getData());
    }
}
