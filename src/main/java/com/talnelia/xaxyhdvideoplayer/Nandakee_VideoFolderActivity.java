package com.talnelia.xaxyhdvideoplayer;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import d.g.a.adapter.FolderAdapter;
import d.g.a.model.FolderItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * One row a folder that holds videos, with its count. The list is rebuilt on every resume, so a
 * folder found empty by its video list is gone on return.
 */
public class Nandakee_VideoFolderActivity extends AppCompatActivity {
    public ListView folderList;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.arunaye_activity_video_list);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        this.folderList = (ListView) findViewById(R.id.PhoneVideoList);
    }

    public void onResume() {
        super.onResume();
        LinkedHashMap<String, FolderItem> folders = new LinkedHashMap<>();
        Cursor cursor = managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_data"}, null, null, "_data");
        while (cursor.moveToNext()) {
            String data = cursor.getString(0);
            String path = data.substring(0, data.lastIndexOf('/'));
            FolderItem folder = folders.get(path);
            // A new item already counts one video.
            if (folder == null) {
                folder = new FolderItem();
                folder.path = path;
                folder.name = path.substring(path.lastIndexOf('/') + 1);
                folders.put(path, folder);
            } else {
                folder.videoCount++;
            }
        }
        this.folderList.setAdapter(new FolderAdapter(this, R.layout.arunaye_folder_list_item, new ArrayList<>(folders.values()), getIntent().getStringExtra("MEDIA_TYPE")));
    }
}
