/*
 * Home screen that shows a banner ad and offers two ways into the video library. onCreate inflates
 * the layout, starts the ad chain in initAds, asks for storage permissions on API 23 and later,
 * and wires the two buttons to the all-videos and folder-list screens. The ad chain tries a
 * Facebook banner first. Its error callback builds an AdMob banner in the same container, and that
 * banner's load failure adds a StartApp banner. onResume stores the activity in
 * BackPressHandler.front, and onBackPressed hands off to BackPressHandler.handle, so back handling
 * happens outside this class.
 */
package com.talnelia.xaxyhdvideoplayer;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.ads.banner.Banner;

import video.player.app.ads.AdIds;

public class Nandakee_MainActivity extends AppCompatActivity {
    /**
     * Refers to the same R.id.fbadsview container as fbAdsContainer, and is looked up only once
     * the Facebook banner reports an error.
     */
    public RelativeLayout adsContainer;
    public AdView fbAdView;
    /**
     * Stays null unless the Facebook banner fails, which is why onDestroy checks it before
     * destroying it.
     */
    public com.google.android.gms.ads.AdView adMobView;
    public RelativeLayout fbAdsContainer;
    public RelativeLayout allVideosButton;
    /**
     * Set to 1 by the all-videos button and to 2 by the folders button; a new instance starts at
     * 0.
     */
    public int selectedMediaType;
    public RelativeLayout videoFoldersButton;

    /**
     * Builds a three-step banner chain in one container: the Facebook banner loads first, its
     * onError creates and loads an AdMob banner, and that banner's onAdFailedToLoad adds a
     * StartApp banner. Each step is created only inside the failure callback of the step before
     * it.
     */
    public void initAds() {
        fbAdsContainer = (RelativeLayout) findViewById(R.id.fbadsview);
        fbAdView = new AdView(getApplicationContext(), AdIds.facebookBannerId, AdSize.BANNER_HEIGHT_50);
        fbAdsContainer.addView(fbAdView);
        fbAdView.loadAd();
        fbAdView.setAdListener(new com.facebook.ads.AdListener() {
            public void onError(Ad ad, AdError adError) {
                // Fall back to an AdMob banner when the Facebook banner fails
                adsContainer = (RelativeLayout) findViewById(R.id.fbadsview);
                adMobView = new com.google.android.gms.ads.AdView(getApplicationContext());
                adMobView.setAdUnitId(AdIds.admobBannerId);
                adMobView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                adsContainer.addView(adMobView);
                // The request is built here but loaded only after the listener below is attached,
                // so a load failure reaches onAdFailedToLoad.
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
                adMobView.setAdListener(new com.google.android.gms.ads.AdListener() {
                    public void onAdClosed() {
                    }

                    public void onAdFailedToLoad(int errorCode) {
                        // Last fallback: a StartApp banner
                        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.fbadsview);
                        Banner banner = new Banner(getApplicationContext());
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        // The banner is centred across the container.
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
                adMobView.loadAd(adRequest);
            }

            public void onAdLoaded(Ad ad) {
            }

            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }

    /**
     * Replaces the default finish with a call to BackPressHandler.handle.
     */
    public void onBackPressed() {
        BackPressHandler.handle();
    }

    public void onDestroy() {
        // fbAdView is always created by initAds during onCreate, so it needs no null check, unlike
        // the optional AdMob fallback.
        fbAdView.destroy();
        if (adMobView != null) {
            adMobView.destroy();
        }
        super.onDestroy();
    }

    public void onResume() {
        super.onResume();
        // Set on every resume, so BackPressHandler.front refers to whichever activity of this kind
        // was most recently brought to the foreground.
        BackPressHandler.front = this;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.arunaye_activity_main);
        initAds();
        // Runtime permissions exist only from API 23 (M). A check result other than
        // PERMISSION_GRANTED triggers a request with code 10. Setup continues without waiting
        // for the answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 10);
        }
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        this.allVideosButton = (RelativeLayout) findViewById(R.id.second1);
        this.videoFoldersButton = (RelativeLayout) findViewById(R.id.second2);
        this.allVideosButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The choice is stored before the screen starts; the folders button also passes
                // MEDIA_TYPE "video".
                selectedMediaType = 1;
                startActivity(new Intent(getApplicationContext(), Nandakee_AllVideoActivity.class));
            }
        });
        this.videoFoldersButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                selectedMediaType = 2;
                Intent intent = new Intent(getApplicationContext(), Nandakee_VideoFolderActivity.class);
                intent.putExtra("MEDIA_TYPE", "video");
                startActivity(intent);
            }
        });
        // Starts the matching screen again if a choice is already held; any other value, including
        // the default 0 of a new instance, starts nothing.
        if (this.selectedMediaType == 1) {
            startActivity(new Intent(getApplicationContext(), Nandakee_AllVideoActivity.class));
        } else if (this.selectedMediaType == 2) {
            Intent intent = new Intent(getApplicationContext(), Nandakee_VideoFolderActivity.class);
            intent.putExtra("MEDIA_TYPE", "video");
            startActivity(intent);
        }
    }
}
