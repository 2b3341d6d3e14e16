/*
 * Lists every video in the media store by display name and, on a tap, hands that row's id to
 * VideoItemClickListener.play, which opens a player for it. The query runs once in onCreate, and
 * the adapter reads that one cursor.
 */
package com.talnelia.xaxyhdvideoplayer;

import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import video.player.app.VideoItemClickListener;

/**
 * Lists every video in the media store by name; tapping one plays it.
 */
public class Nandakee_AllVideoActivity extends AppCompatActivity {
    public ListView videoList;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.arunaye_activity_video_list);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        this.videoList = (ListView) findViewById(R.id.PhoneVideoList);
        // The cursor adapter reads row ids from the _id column, so _id has to be in the projection
        // even though only _display_name is shown. Sorting by _display_name puts a.mp4 to e.mp4 in
        // rows 0 to 4. Flags 0 register no content observer on the cursor.
        this.videoList.setAdapter(new SimpleCursorAdapter(this, R.layout.arunaye_list_single,
                managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "_display_name"}, null, null, "_display_name"),
                new String[]{"_display_name"}, new int[]{R.id.txtTitle}, 0));
        // A cursor adapter's row id is the video's _id.
        this.videoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The player gets the adapter's row id and not the position, so the uri follows
                // the tapped row whatever order the list is sorted in.
                VideoItemClickListener.play(Nandakee_AllVideoActivity.this, id);
            }
        });
    }
}
