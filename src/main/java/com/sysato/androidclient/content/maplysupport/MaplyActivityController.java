/*
 * Hosts the maps screen inside MainActivity. processIntent reads an optional favorite or map
 * location from the intent extras. onCreate then puts either a radar web view or a native map
 * fragment into the container, chosen by a feature toggle. If the screen was opened with a
 * favorite, back navigation goes to that location's forecast screen. onCreate passes whatever
 * location processIntent has set by then, so the location reaches the fragment only when
 * processIntent ran first.
 */
package com.sysato.androidclient.content.maplysupport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.SimpleContentActivityController;
import com.sysato.androidclient.content.locationoverview.LocationForecastActivityController;
import com.sysato.androidclient.content.webradar.RadarWebViewFragment;
import com.sysato.androidclient.di.AppComponent;
import com.sysato.base.fragment.BaseFragment;
import com.sysato.data.database.appdatabase.myfavorite.model.MapLocation;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.data.service.remoteconfig.appsettings.AppSettingsConfigService;
import com.sysato.data.service.remoteconfig.featuretoggle.FeatureToggleService;
import com.sysato.data.uimodel.FeatureToggle;

import javax.inject.Inject;

public class MaplyActivityController extends SimpleContentActivityController {

    @Inject
    AppSettingsConfigService appSettingsConfigService;

    @Inject
    FeatureToggleService featureToggleService;

    @Nullable
    private MyFavorite backNavFavorite;

    @Nullable
    private MapLocation mapLocation;

    public static final String EXTRA_BACK_NAV_FAVORITE = "extra:back_nav_favorite";

    @Override
    protected void injectMembers(@NonNull AppComponent appComponent, @NonNull Context context) {
        appComponent.inject(this);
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
    public void onCreate(Bundle savedInstance, @NonNull MainActivity activity) {
        super.onCreate(savedInstance, activity);

        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        final BaseFragment fragment;

        // With the toggle on, the web view gets the radar URL from remote config; with it off,
        // MaplyFragment gets the activity's current intent. Both receive mapLocation.
        if (featureToggleService.getState(FeatureToggle.RADAR_WEBVIEW)) {
            fragment = RadarWebViewFragment.create(appSettingsConfigService.getConfig().getRadarUrl(), mapLocation);
        } else {
            fragment = MaplyFragment.newInstance(activity.getIntent(), mapLocation);
        }

        // replace removes any fragment already in the container, so a repeated onCreate does not
        // stack fragments.
        fragmentManager.beginTransaction()
                .replace(R.id.maply_container, fragment)
                .commit();
    }

    @Override
    public void processIntent(MainActivity activity, Intent intent) {
        Bundle bundle = intent.getExtras();
        // An intent without extras leaves both fields unchanged.
        if (bundle == null) {
            return;
        }

        // The favorite key takes priority: if both extras are present, "mapLocation" is ignored.
        if (bundle.containsKey(MaplyActivityController.EXTRA_BACK_NAV_FAVORITE)) {
            backNavFavorite = (MyFavorite) bundle.getSerializable(MaplyActivityController.EXTRA_BACK_NAV_FAVORITE);
            mapLocation = backNavFavorite;
        } else {
            mapLocation = (MapLocation) bundle.getSerializable("mapLocation");
        }
    }

    @Override
    public boolean onBackPressed() {
        if (backNavFavorite != null) {
            // Opens the location overview for the favorite's city. Boolean.TRUE.equals treats a
            // null isUserLocation as false, and CLEAR_TOP drops activities above an existing
            // instance of the target. Returning true marks the back press as handled.
            activity.startActivity(
                    LocationForecastActivityController
                            .buildLocationOverviewIntent(
                                    activity,
                                    backNavFavorite.getCityCode(),
                                    Boolean.TRUE.equals(backNavFavorite.isUserLocation()), null)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            return true;
        }

        return super.onBackPressed();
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
