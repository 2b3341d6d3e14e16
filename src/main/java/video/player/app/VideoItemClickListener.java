/*
 * Starts playback of a video by its media store id. onItemClick moves the video list screen's
 * mediaCursor to the tapped position and passes that row's _id to play. The all-videos screen
 * calls play directly with its adapter id.
 */
package video.player.app;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import com.talnelia.xaxyhdvideoplayer.Nandakee_VideoListActivity;

/**
 * Plays the tapped row of a folder's video list in a player, started for result with request
 * code 100.
 */
public class VideoItemClickListener implements AdapterView.OnItemClickListener {
    public Nandakee_VideoListActivity activity;

    public VideoItemClickListener(Nandakee_VideoListActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Cursor cursor = this.activity.mediaCursor;
        // The cursor's rows must be in the same order as the list, because the position alone
        // picks the row. getColumnIndexOrThrow throws if _id is missing from the cursor.
        cursor.moveToPosition(position);
        play(this.activity, cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
    }

    public static void play(Activity activity, long videoId) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoId), "video/*");
        // The tests show that a RESULT_OK answer for code 100 moves the list screen's task to the
        // back, while a RESULT_CANCELED answer doesn't.
        activity.startActivityForResult(intent, 100);
    }
}
