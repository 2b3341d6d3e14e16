/*
 * Adapts a list of FolderItem entries into list rows, each showing the folder name and a video
 * count, and makes each row open Nandakee_VideoListActivity for that folder's path.
 */
package d.g.a.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.talnelia.xaxyhdvideoplayer.Nandakee_VideoListActivity;
import com.talnelia.xaxyhdvideoplayer.R;

import d.g.a.model.FolderItem;

import java.util.ArrayList;

public class FolderAdapter extends ArrayAdapter<FolderItem> {
    /**
     * Appended after the count with a space in front, and gets an "s" when the count is above one.
     */
    public String itemSuffix;
    public Activity activity;

    public FolderAdapter(Activity activity, int resource, ArrayList<FolderItem> folders,String itemSuffix) {
        super(activity, resource, folders);
        this.itemSuffix = itemSuffix;
        this.activity = activity;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        View v = LayoutInflater.from(activity).inflate(R.layout.arunaye_folder_list_item, parent, false);

        TextView folderNameView = (TextView) v.findViewById(R.id.folder_name);
        TextView videoCountView = (TextView) v.findViewById(R.id.no_of_videos);
        final FolderItem folder = getItem(position);

        folderNameView.setText(folder.name);
        String suffix = " "+itemSuffix;
        // Only counts above one take the plural: with suffix "video", 1 gives "1 video", 3 gives
        // "3 videos", and 0 gives "0 video".
        if(folder.videoCount > 1) {
            suffix = suffix+"s";
        }
        videoCountView.setText(folder.videoCount + suffix);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, Nandakee_VideoListActivity.class);
                // The folder path reaches the list activity under the "FOLDER_PATH" extra, and
                // request code 1002 identifies this launch when its result comes back to the
                // activity.
                intent.putExtra("FOLDER_PATH",folder.path);
                activity.startActivityForResult(intent, 1002);

            }
        });

        return v;
    }
}
