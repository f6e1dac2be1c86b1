/*
 * Builds the intents that open the pollen detail screen, and on creation turns such an intent back
 * into one of two fragments. Each builder wraps a navigation item titled with the pollen
 * preference string and typed POLLEN_DETAILS, then adds location extras under the keys declared
 * below. onCreate reads the same keys, and the new-pollen flag picks between PollenFragment and
 * PollenDetailsFragment. The city name read there is kept in a field, so getTitle can return it
 * later.
 */
package com.sysato.androidclient.content.pollen.impl;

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
import com.sysato.androidclient.content.locationdetail.LocationDetailActivityController;
import com.sysato.androidclient.content.pollen.newscreen.PollenFragment;
import com.sysato.androidclient.content.pollen.newscreen.PollenFragmentArgs;
import com.sysato.androidclient.di.AppComponent;
import com.sysato.androidclient.navigation.NavigationItemBuilder;
import com.sysato.androidclient.webservices.model.Health;

public class PollenDetailsActivityController extends DeeplinkActivityController {

    /**
     * Every extra key is the canonical name of LocationDetailActivityController plus a suffix, for
     * example one ending in ".health". The builders write and onCreate reads through these same
     * constants, so a changed suffix stays in step on both sides.
     */
    private static final String EXTRA_HEALTH = LocationDetailActivityController.class.getCanonicalName() + ".health";
    private static final String EXTRA_LATITUDE = LocationDetailActivityController.class.getCanonicalName() + ".latitude";
    private static final String EXTRA_LONGITUDE = LocationDetailActivityController.class.getCanonicalName() + ".longitude";
    private static final String EXTRA_NAME = LocationDetailActivityController.class.getCanonicalName() + ".name";
    private static final String EXTRA_IS_USER_LOCATION = LocationDetailActivityController.class.getCanonicalName() + ".isUserLocation";
    private static final String EXTRA_IS_NEW_POLLEN = LocationDetailActivityController.class.getCanonicalName() + ".isNewPollen";

    /**
     * Set only in onCreate from the name extra. It stays null until then, which makes getTitle
     * fall back to its fixed text.
     */
    private String cityName;

    /**
     * Shorthand for the older flow without back navigation: it passes hasBackNavigation as false
     * to the seven-argument builder.
     */
    static Intent buildPollenDetailsIntent(final Context context,
                                           @NonNull final Health health,
                                           @NonNull final String cityName,
                                           @Nullable Float latitude,
                                           @NonNull Float longitude,
                                           @NonNull Boolean isUserLocation) {
        return buildPollenDetailsIntent(context, health, cityName, latitude, longitude, isUserLocation, false);
    }

    /**
     * Older flow: carries a Health object along with the location, and marks the intent as not
     * new, so onCreate places PollenDetailsFragment.
     */
    static Intent buildPollenDetailsIntent(final Context context,
                                           @NonNull final Health health,
                                           @NonNull final String cityName,
                                           @Nullable Float latitude,
                                           @NonNull Float longitude,
                                           @NonNull Boolean isUserLocation,
                                           boolean hasBackNavigation) {
        Intent intent = ContentActivityController.buildNavigationItemIntent(context, new NavigationItemBuilder()
                .setTitle(context.getString(R.string.prefs_title_pollen))
                .setMenuType(ContentConstants.Menu.DEFAULT)
                .setRefType(ContentConstants.Type.POLLEN_DETAILS)
                .build()
        );
        // Health is stored as a serializable extra; onCreate reads it back with
        // getSerializableExtra and a cast.
        intent.putExtra(EXTRA_HEALTH, health);
        intent.putExtra(EXTRA_NAME, cityName);
        intent.putExtra(EXTRA_LATITUDE, latitude);
        intent.putExtra(EXTRA_LONGITUDE, longitude);
        intent.putExtra(EXTRA_IS_USER_LOCATION, isUserLocation);
        // Written under a literal key rather than a class constant, and never read in this class.
        intent.putExtra("extra_has_back_navigation", hasBackNavigation);
        intent.putExtra(EXTRA_IS_NEW_POLLEN, false);
        return intent;
    }

    /**
     * Newer flow: the same navigation item and location extras, but no Health and the new-pollen
     * flag set to true. onCreate then builds PollenFragment from coordinates, name and the
     * user-location flag alone.
     */
    public static Intent buildPollenDetailsIntentNew(final Context context,
                                           @NonNull final String cityName,
                                           @Nullable Float latitude,
                                           @NonNull Float longitude,
                                           @NonNull Boolean isUserLocation,
                                           boolean hasBackNavigation) {
        Intent intent = ContentActivityController.buildNavigationItemIntent(context, new NavigationItemBuilder()
                .setTitle(context.getString(R.string.prefs_title_pollen))
                .setMenuType(ContentConstants.Menu.DEFAULT)
                .setRefType(ContentConstants.Type.POLLEN_DETAILS)
                .build()
        );
        intent.putExtra(EXTRA_NAME, cityName);
        intent.putExtra(EXTRA_LATITUDE, latitude);
        intent.putExtra(EXTRA_LONGITUDE, longitude);
        intent.putExtra(EXTRA_IS_USER_LOCATION, isUserLocation);
        intent.putExtra("extra_has_back_navigation", hasBackNavigation);
        intent.putExtra(EXTRA_IS_NEW_POLLEN, true);
        return intent;
    }

    /**
     * Matches the ref type that both builders give the navigation item.
     */
    @Override
    public ContentConstants.Type getContentType() {
        return ContentConstants.Type.POLLEN_DETAILS;
    }


    /**
     * Hands this controller to the app's Dagger component for field injection.
     */
    @Override
    protected void injectMembers(@NonNull final AppComponent appComponent, @NonNull Context context) {
        appComponent.inject(this);
    }

    /**
     * Reads every extra, then swaps the matching fragment into R.id.contentContainer and commits.
     * The superclass call comes first, and this.activity is read only after it. Missing floats
     * fall back to 0 and missing flags to false, so an intent without the new-pollen flag takes
     * the older branch.
     */
    @Override
    public void onCreate(final Bundle savedInstance, @NonNull final MainActivity activity) {
        super.onCreate(savedInstance, activity);
        // Null when the intent came from buildPollenDetailsIntentNew, which adds no health extra;
        // only the older branch passes it on.
        Health health = (Health) this.activity.getIntent().getSerializableExtra(EXTRA_HEALTH);
        cityName = this.activity.getIntent().getStringExtra(EXTRA_NAME);
        float longitude = this.activity.getIntent().getFloatExtra(EXTRA_LONGITUDE, 0);
        float latitude = this.activity.getIntent().getFloatExtra(EXTRA_LATITUDE, 0);
        boolean isUserLocation = this.activity.getIntent().getBooleanExtra(EXTRA_IS_USER_LOCATION, false);
        boolean isNewPollen = this.activity.getIntent().getBooleanExtra(EXTRA_IS_NEW_POLLEN, false);

        if (isNewPollen) {
            // PollenFragmentArgs takes latitude before longitude, then the name and the
            // user-location flag; health is not passed.
            this.activity
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.contentContainer, PollenFragment.Companion.newInstance(
                            new PollenFragmentArgs(latitude, longitude, cityName, isUserLocation)
                    ))
                    .commit();

        } else {
            // The older fragment receives the health object first, then latitude, longitude, name
            // and flag, in that order.
            this.activity
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.contentContainer, PollenDetailsFragment.newInstance(health, latitude, longitude, cityName, isUserLocation))
                    .commit();
        }

    }

    /**
     * Returns 0; what the screen shows is the fragment placed in onCreate.
     */
    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public boolean hasChildren() {
        return true;
    }

    /**
     * Example: a name extra of "Berlin" gives the title "Berlin". Before onCreate, or with no name
     * extra, the title is the literal "Pollen".
     */
    @Override
    public String getTitle() {
        if (cityName != null) {
            return cityName;
        } else {
            return "Pollen";
        }

    }
}
