/*
 * Lists the videos that sit directly in one folder, with name, size, duration and thumbnail on
 * each row. onCreate reads FOLDER_PATH from the launching intent and builds the Properties, Rename
 * and Delete menu entries. onResume queries MediaStore for videos whose path starts with that
 * folder, keeps the rows that lie directly in it, and copies them into an in-memory MatrixCursor
 * that VideoAdapter reads by position. An empty result sets RESULT_OK and leaves through
 * onBackPressed. The first visible row is saved in onPause and restored on the next resume.
 */
package com.talnelia.xaxyhdvideoplayer;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.ads.banner.Banner;

import video.player.app.VideoItemClickListener;
import video.player.app.ads.AdIds;
import d.g.a.ads.AdManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Nandakee_VideoListActivity extends AppCompatActivity {
    public AdView fbAdView;
    public RelativeLayout adContainer, fallbackAdContainer;
    public String selectedTitle;
    /**
     * Column indices of the filtered cursor, looked up again on every getView call.
     */
    public int displayNameColumn;
    /**
     * Row count of mediaCursor; the adapter's getCount returns this field directly, so it must be
     * updated whenever mediaCursor is replaced.
     */
    public int videoCount;
    public int durationColumn;
    public Bundle extras;
    /**
     * The filtered MatrixCursor built in onResume and replaced on each resume; every value in it
     * is stored as a string.
     */
    public Cursor mediaCursor;
    public ListView videoList;
    public int savedPosition;
    public int sizeColumn;
    public com.google.android.gms.ads.AdView googleAdView;
    public String sortOrder;
    /**
     * One map per menu entry, each holding its label under the key item_title.
     */
    public List<HashMap<String, Object>> menuItems;
    /**
     * A null value means the MediaStore query below runs without a selection.
     */
    public String folderPath;
    /**
     * Index of the first visible row, written in onPause and read in onResume to restore the
     * scroll position.
     */
    public int listPosition;

    {
        // The instance initializer runs for each new activity object before onCreate, so the list
        // starts empty and the saved position starts at 0.
        this.menuItems = new ArrayList();
        this.folderPath = null;
        this.listPosition = 0;
    }

    /**
     * Sets up the same Facebook, AdMob and StartApp fallback chain as the home screen, all in the
     * R.id.fbadsview container.
     */
    public void initAds() {
        adContainer = (RelativeLayout) findViewById(R.id.fbadsview);
        fbAdView = new AdView(getApplicationContext(), AdIds.facebookBannerId, AdSize.BANNER_HEIGHT_50);
        adContainer.addView(fbAdView);
        fbAdView.loadAd();
        fbAdView.setAdListener(new com.facebook.ads.AdListener() {
            public void onError(Ad ad, AdError adError) {
                // Fall back to an AdMob banner when the Facebook banner fails
                fallbackAdContainer = (RelativeLayout) findViewById(R.id.fbadsview);
                googleAdView = new com.google.android.gms.ads.AdView(getApplicationContext());
                googleAdView.setAdUnitId(AdIds.admobBannerId);
                googleAdView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                fallbackAdContainer.addView(googleAdView);
                // Built here but loaded only after the listener is attached, so a failure reaches
                // onAdFailedToLoad.
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
                googleAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                    public void onAdClosed() {
                    }

                    public void onAdFailedToLoad(int errorCode) {
                        // Last fallback: a StartApp banner
                        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.fbadsview);
                        Banner banner = new Banner(getApplicationContext());
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        relativeLayout.addView(banner, layoutParams);
                    }

                    public void onAdLeftApplication() {
                    }

                    public void onAdOpened() {
                        super.onAdOpened();
                    }

                    public void onAdLoaded() {
                    }
                });
                googleAdView.loadAd(adRequest);
            }

            public void onAdLoaded(Ad ad) {
            }

            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // Runs right after the Facebook load starts, whatever the banner's outcome, and receives
        // the application context.
        AdManager.maybeShowAd(getApplicationContext());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 100 with RESULT_OK sends the whole task to the background. Other
        // results are ignored.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            moveTaskToBack(true);
        }
    }

    public void onBackPressed() {
        // Finishes this screen before handing off to BackPressHandler.handle; onResume also comes
        // here when the folder has no videos.
        finish();
        BackPressHandler.handle();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.arunaye_activity_video_list);
        initAds();
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // Cleared first, so running onCreate again does not leave duplicate entries after the
        // three below are added.
        this.menuItems.clear();
        HashMap hashMap = new HashMap();
        hashMap.put("item_title", "Properties");
        this.menuItems.add(hashMap);
        hashMap = new HashMap();
        hashMap.put("item_title", "Rename");
        this.menuItems.add(hashMap);
        hashMap = new HashMap();
        hashMap.put("item_title", "Delete");
        this.menuItems.add(hashMap);
        getSharedPreferences("YOUR_PREF_NAME", MODE_PRIVATE).getInt("SNOW_DENSITY", 0);
        this.extras = getIntent().getExtras();
        // getExtras returns null when the intent carries no extras, so the launching intent must
        // supply some; a missing FOLDER_PATH gives null.
        this.folderPath = this.extras.getString("FOLDER_PATH", null);
    }

    public void onDestroy() {
        fbAdView.destroy();
        if (googleAdView != null) {
            googleAdView.destroy();
        }
        super.onDestroy();
    }

    public void onPause() {
        super.onPause();
        // videoList stays null until a resume finds at least one video, so nothing is saved before
        // then.
        if (this.videoList != null) {
            this.listPosition = this.videoList.getFirstVisiblePosition();
        }
    }

    public void onRequestPermissionsResult(int i, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(i, permissions, grantResults);
        int result = grantResults[0];
    }

    public void onResume() {
        super.onResume();
        BackPressHandler.front = this;
        System.gc();
        String displayNameKey = "_display_name";
        String dataKey = "_data";
        String selection = null;
        String[] selectionArgs = null;
        // For folderPath /sdcard/Movies, the argument /sdcard/Movies% also matches
        // /sdcard/Movies2/a.mp4 and /sdcard/Movies/sub/b.mp4, and the loop below drops these.
        if (this.folderPath != null) {
            selection = dataKey + " like?";
            selectionArgs = new String[]{this.folderPath + "%"};
        }
        String[] columns = new String[]{"_id", dataKey, displayNameKey, "_size", "duration"};
        // No sort order is given, so rows come in the provider's default order; managedQuery ties
        // the cursor's lifecycle to this activity.
        Cursor managedQuery = managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, selection, selectionArgs, null);
        MatrixCursor matrixCursor = new MatrixCursor(columns);
        String separator = "/";
        // Keep only videos directly inside the folder, not in its subfolders
        if (managedQuery.moveToFirst()) {
            do {
                String path = managedQuery.getString(managedQuery.getColumnIndex(dataKey));
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(this.folderPath);
                stringBuilder.append(separator);
                stringBuilder.append(managedQuery.getString(managedQuery.getColumnIndex(displayNameKey)));
                // With folder /sdcard/Movies and display name a.mp4, the path /sdcard/Movies/a.mp4
                // matches and is kept, while /sdcard/Movies/sub/a.mp4 does not.
                if (path.equals(stringBuilder.toString())) {
                    // Every column is copied as a string; the adapter's getInt and getLong calls
                    // parse the values back from the MatrixCursor.
                    matrixCursor.addRow(new Object[]{managedQuery.getString(managedQuery.getColumnIndex("_id")), managedQuery.getString(managedQuery.getColumnIndex(dataKey)), managedQuery.getString(managedQuery.getColumnIndex(displayNameKey)), managedQuery.getString(managedQuery.getColumnIndex("_size")), managedQuery.getString(managedQuery.getColumnIndex("duration"))});
                }
            } while (managedQuery.moveToNext());
        }
        this.mediaCursor = matrixCursor;
        this.videoCount = this.mediaCursor.getCount();
        // No matching videos: RESULT_OK is set for the caller, then onBackPressed finishes the
        // screen.
        if (this.videoCount <= 0) {
            setResult(RESULT_OK);
            onBackPressed();
        } else {
            this.videoList = (ListView) findViewById(R.id.PhoneVideoList);
            // A new adapter is set on each resume; it reads the current mediaCursor and videoCount
            // fields.
            this.videoList.setAdapter(new VideoAdapter(getApplicationContext()));
            this.videoList.setOnItemClickListener(new VideoItemClickListener(this));
            int position = this.listPosition;
            // The position is restored only when it is between 1 and videoCount - 1. If 7 was
            // saved and only 5 videos remain, the list stays at the top.
            if (position > 0) {
                if (position < this.videoCount) {
                    this.videoList.setSelection(position);
                }
            }
        }
    }

    /**
     * Inner adapter that reads the outer activity's mediaCursor and videoCount; getItem and
     * getItemId both return the row position itself.
     */
    public class VideoAdapter extends BaseAdapter {
        public Context context;

        public VideoAdapter(Context context) {
            this.context = context;
        }

        public int getCount() {
            return videoCount;
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        @SuppressLint({"DefaultLocale"})
        public View getView(int position, View convertView, ViewGroup parent) {
            String displayName;
            System.gc();
            // A fresh row is inflated on every call.
            View rowView = LayoutInflater.from(this.context).inflate(R.layout.arunaye_list_single, parent, false);
            TextView titleView = (TextView) rowView.findViewById(R.id.txtTitle);
            TextView sizeView = (TextView) rowView.findViewById(R.id.txtSize);
            TextView durationView = (TextView) rowView.findViewById(R.id.txtduration);
            ImageView thumbnailView = (ImageView) rowView.findViewById(R.id.imgIcon);
            // Sets a fixed 600 by 120 pixel box for the thumbnail.
            thumbnailView.setLayoutParams(new RelativeLayout.LayoutParams(600, 120));
            displayNameColumn = mediaCursor.getColumnIndexOrThrow("_display_name");
            mediaCursor.moveToPosition(position);
            durationColumn = mediaCursor.getColumnIndexOrThrow("duration");
            int duration = mediaCursor.getInt(durationColumn);
            // Duration is in milliseconds. For 3725000: hours 1, remainder 125000, minutes 2,
            // seconds 5, giving 01:02:05. For 125000 the hours are 0, so it shows 02:05.
            int remainder = duration % 3600000;
            int minutes = remainder / 60000;
            int seconds = remainder % 60000 / 1000;
            int hours = duration / 3600000;
            String durationText = hours > 0
                    ? String.format("%02d:%02d:%02d", hours, minutes, seconds)
                    : String.format("%02d:%02d", minutes, seconds);
            mediaCursor.moveToPosition(position);
            displayName = mediaCursor.getString(displayNameColumn);
            sizeColumn = mediaCursor.getColumnIndexOrThrow("_size");
            mediaCursor.moveToPosition(position);
            titleView.setText(displayName);
            String sizeLabel = " Size: ";
            StringBuilder stringBuilder;
            // A size of zero or less shows " Size: 0" with no unit.
            if (mediaCursor.getLong(sizeColumn) <= 0) {
                stringBuilder = new StringBuilder();
                stringBuilder.append(sizeLabel);
                stringBuilder.append("0");
                sizeView.setText(stringBuilder.toString());
            } else {
                // Human-readable size in powers of 1024
                int unitIndex = (int) (Math.log10(mediaCursor.getLong(sizeColumn)) / Math.log10(1024.0d));
                DecimalFormat decimalFormat = new DecimalFormat("#,##0.#");
                double scaledSize = mediaCursor.getLong(sizeColumn) / Math.pow(1024.0d, unitIndex);
                String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(sizeLabel);
                stringBuilder2.append(decimalFormat.format(scaledSize));
                stringBuilder2.append(" ");
                stringBuilder2.append(units[unitIndex]);
                sizeView.setText(stringBuilder2.toString());
            }
            durationView.setText(durationText);
            // The id is looked up again by the row's own path, so files with the same name in other
            // folders keep their own thumbnails.
            Cursor managedQuery = managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "_display_name", "_data"}, "_data=?", new String[]{mediaCursor.getString(mediaCursor.getColumnIndexOrThrow("_data"))}, null);
            managedQuery.moveToFirst();
            // This _id, found by exact path, is the key for the MINI_KIND thumbnail lookup below.
            long videoId = managedQuery.getLong(managedQuery.getColumnIndex("_id"));
            ContentResolver contentResolver = getContentResolver();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // inSampleSize 1 decodes without downscaling.
            thumbnailView.setImageBitmap(MediaStore.Video.Thumbnails.getThumbnail(contentResolver, videoId, MediaStore.Video.Thumbnails.MINI_KIND, options));
            return rowView;
        }
    }
}
