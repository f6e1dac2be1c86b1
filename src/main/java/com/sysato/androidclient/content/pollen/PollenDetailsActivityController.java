/*
 * Opens the pollen details screen: a static builder packs city, coordinates and flags into a
 * navigation intent, and onCreate unpacks them into the pollen fragment. The intent carries a
 * navigation item typed POLLEN_DETAILS with the pollen title string and the default menu. onCreate
 * stores the city name, which getTitle then prefers over its fixed fallback, and puts a
 * PollenFragment built from the read values into the content container.
 */
package com.sysato.androidclient.content.pollen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentActivityController;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.DeeplinkActivityController;
import com.sysato.androidclient.content.locationdetail.list.LocationDetailActivityController;
import com.sysato.androidclient.content.pollen.newscreen.PollenFragment;
import com.sysato.androidclient.content.pollen.newscreen.PollenFragmentArgs;
import com.sysato.androidclient.navigation.NavigationItemBuilder;

public class PollenDetailsActivityController extends DeeplinkActivityController
{
    /**
     * All extra keys use LocationDetailActivityController's canonical name as prefix, not this
     * class's, so the builder and onCreate must keep using these same constants.
     */
    private static final String EXTRA_LATITUDE = LocationDetailActivityController.class.getCanonicalName()
            + ".latitude";
    private static final String EXTRA_LONGITUDE = LocationDetailActivityController.class.getCanonicalName()
            + ".longitude";
    private static final String EXTRA_NAME = LocationDetailActivityController.class.getCanonicalName()
            + ".name";
    private static final String EXTRA_CITY_CODE = LocationDetailActivityController.class.getCanonicalName()
            + ".cityCode";
    private static final String EXTRA_IS_USER_LOCATION = LocationDetailActivityController.class.getCanonicalName()
            + ".isUserLocation";
    private static final String EXTRA_IS_NEW_POLLEN = LocationDetailActivityController.class.getCanonicalName()
            + ".isNewPollen";
    /**
     * Null until onCreate reads EXTRA_NAME from the intent; getTitle depends on it.
     */
    private String cityName;

    public static Intent buildPollenDetailsIntent(Context context, @NonNull String cityName, @NonNull String cityCode,
            @Nullable Float latitude, @NonNull Float longitude, @NonNull Boolean isUserLocation, boolean canBack)
    {
        final Intent intent = ContentActivityController.buildNavigationItemIntent(context,
                new NavigationItemBuilder()
                .setTitle(context.getString(R.string.prefs_title_pollen))
                .setMenuType(ContentConstants.Menu.DEFAULT)
                .setRefType(ContentConstants.Type.POLLEN_DETAILS)
                .build());

        intent.putExtra(EXTRA_CITY_CODE, cityCode);
        intent.putExtra(EXTRA_NAME, cityName);
        // A null latitude is stored as is; onCreate then reads it back through getFloatExtra with
        // default 0.
        intent.putExtra(EXTRA_LATITUDE, latitude);
        intent.putExtra(EXTRA_LONGITUDE, longitude);
        intent.putExtra(EXTRA_IS_USER_LOCATION, isUserLocation);
        // The back-navigation flag goes under a literal key rather than one of the constants
        // above.
        intent.putExtra("extra_has_back_navigation", canBack);
        intent.putExtra(EXTRA_IS_NEW_POLLEN, true);

        return intent;
    }

    @Override
    public ContentConstants.Type getContentType()
    {
        return ContentConstants.Type.POLLEN_DETAILS;
    }

    @Override
    public String getTitle()
    {
        // Falls back to "Pollen" until onCreate has read a non-null city name from the intent.
        String title = "Pollen";
        if (cityName != null) {
            title = cityName;
        }
        return title;
    }

    @Override
    public void onCreate(Bundle savedInstance, @NonNull MainActivity mainActivity) {
        super.onCreate(savedInstance, mainActivity);
        cityName = this.activity.getIntent().getStringExtra(EXTRA_NAME);
        final String cityCode = this.activity.getIntent().getStringExtra(EXTRA_CITY_CODE);
        // Missing extras become 0 for both coordinates and false for the user-location flag.
        final float longitude = this.activity.getIntent().getFloatExtra(EXTRA_LONGITUDE, 0);
        final float latitude = this.activity.getIntent().getFloatExtra(EXTRA_LATITUDE, 0);
        final boolean isUserLocation = this.activity.getIntent().getBooleanExtra(EXTRA_IS_USER_LOCATION, false);

        // replace swaps out whatever fragment is in contentContainer; this runs on every onCreate,
        // including when savedInstance is non-null.
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.contentContainer, PollenFragment.Companion.newInstance(new PollenFragmentArgs(latitude, longitude, cityName, cityCode, isUserLocation)))
                .commit();
    }

    @Override
    public boolean hasChildren()
    {
        return true;
    }

    @Override
    public int getContentView() {
        // Returns 0 rather than a layout resource; the screen content is added by the fragment
        // transaction in onCreate.
        return 0;
    }

}
