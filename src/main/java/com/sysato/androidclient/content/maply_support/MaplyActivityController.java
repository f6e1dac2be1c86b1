/*
 * Controls the maps screen: it sets the maps content type, title and layout, and reads an optional
 * map location from the intent extras. On creation it puts a MaplyFragment, built from the
 * activity intent and that location, into the maply container. Each resume also requests an
 * interstitial ad.
 */
package com.sysato.androidclient.content.maply_support;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.BaseActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.SimpleContentActivityController;
import com.sysato.androidclient.content.maply.MapLocation;
import com.sysato.androidclient.injection.AppComponent;

public class MaplyActivityController extends SimpleContentActivityController {

    /**
     * Only a location set by processIntent before onCreate reaches the fragment, because onCreate
     * passes the current value to newInstance.
     */
    @Nullable
    private MapLocation mapLocation;

    @Override
    protected void injectMembers(@NonNull AppComponent component, @NonNull Context context) {
        component.inject(this);
    }

    @Override
    public ContentConstants.Type getContentType() {
        return ContentConstants.Type.MAPS;
    }

    @Override
    public String getTitle() {
        return getString(R.string.title_maps);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, @NonNull BaseActivity activity) {
        super.onCreate(savedInstanceState, activity);
        // replace drops any fragment already in the container, so a repeated onCreate leaves one
        // map fragment.
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.maply_container, MaplyFragment.newInstance(activity.getIntent(), mapLocation))
                .commit();
    }

    @Override
    protected void onResumeCustom() {
        super.onResumeCustom();
        // Runs after the base resume logic, so an interstitial request goes out on every resume.
        this.adController.fireInterstitialAdRequest();
    }

    @Override
    public void processIntent(BaseActivity activity, Intent intent) {
        final Bundle extras = intent.getExtras();
        if (extras != null) {
            // If the extras lack the location key, getSerializable returns null and clears an
            // earlier value. If the intent has no extras at all, the earlier value is kept.
            mapLocation = (MapLocation) extras.getSerializable(MaplyFragment.EXTRA_MAP_LOCATION);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.view_maply_controller;
    }

    @Override
    public boolean hasChildren() {
        return false;
    }
}
