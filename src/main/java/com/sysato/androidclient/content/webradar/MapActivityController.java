/*
 * Shows the radar map screen by putting a radar web-view fragment, built from the radar URL and an
 * optional map location, into the map container. The location comes from the launching intent,
 * either directly or derived from a favorite. When opened from a favorite, back navigation reopens
 * that favorite's forecast overview instead of the default back behaviour.
 */
package com.sysato.androidclient.content.webradar;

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
import com.sysato.data.database.favorite.model.MapLocation;
import com.sysato.data.uimodel.Favorite;
import com.sysato.data.uimodel.FavoriteKt;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class MapActivityController extends SimpleContentActivityController
{

    public static final String EXTRA_MAP_LOCATION = "mapLocation";
    /**
     * When this extra is present it takes precedence over EXTRA_MAP_LOCATION and also changes back
     * navigation.
     */
    public static final String EXTRA_BACK_NAV_FAVORITE = "extra:back_nav_favorite";
    /**
     * Resolved from Koin on first getValue(), which happens in onCreate.
     */
    Lazy<RadarManager> radarManager = KoinJavaComponent.inject(RadarManager.class);
    /**
     * Stays null when no extras arrive; onCreate then passes null to the fragment.
     */
    @Nullable
    private MapLocation mapLocation;
    @Nullable
    private Favorite backNavFavorite;

    @Override
    public ContentConstants.Type getContentType()
    {
        return ContentConstants.Type.MAPS;
    }

    @Override
    public int getContentView()
    {
        return R.layout.view_map_controller;
    }

    @Override
    public String getTitle()
    {
        return getString(R.string.title_maps);
    }

    @Override
    public void onCreate(final Bundle savedInstance, @NonNull final MainActivity mainActivity)
    {
        super.onCreate(savedInstance, mainActivity);

        FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
        // Uses whatever mapLocation processIntent has stored by this point, so the intent must be
        // processed first for the location to reach the fragment.
        RadarWebViewFragment radarWebViewFragment = RadarWebViewFragment.create(radarManager.getValue().getRadarUrl(), mapLocation);
        fragmentManager.beginTransaction().replace(R.id.map_container, radarWebViewFragment).commit();
    }

    @Override
    public void processIntent(MainActivity mainActivity, Intent intent)
    {
        final Bundle extras = intent.getExtras();
        if (extras != null)
        {
            // A favorite both supplies the map location and is kept for onBackPressed; the plain
            // location extra is read only when no favorite is given.
            if (extras.containsKey(EXTRA_BACK_NAV_FAVORITE))
            {
                backNavFavorite = extras.getParcelable(EXTRA_BACK_NAV_FAVORITE);
                mapLocation = FavoriteKt.asMapLocation(backNavFavorite);
            }
            else
            {
                mapLocation = extras.getParcelable(EXTRA_MAP_LOCATION);
            }
        }
    }

    @Override
    public boolean onBackPressed()
    {
        // CLEAR_TOP makes the forecast screen for this favorite's city code the top of the back
        // stack, and returning true marks the back press as handled.
        if (backNavFavorite != null)
        {
            activity.startActivity(LocationForecastActivityController.buildLocationOverviewIntent(activity, FavoriteKt.getCityCode(backNavFavorite), backNavFavorite.isUserLocation(), null).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public boolean hasChildren()
    {
        return false;
    }
}
