/*
 * Hosts the location push settings screen for one Favorite. buildWarningLocationSettingsIntent
 * packs the Favorite into a navigation intent. onCreate reads it back from the activity's intent
 * and places a LocationPushSettingsFragment for it in the content container, and getTitle shows
 * the Favorite's city name. getTitle therefore needs onCreate to have stored the Favorite first.
 */
package com.sysato.androidclient.push.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentActivityController;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.SimpleContentActivityController;
import com.sysato.androidclient.navigation.NavigationItemBuilder;
import com.sysato.data.uimodel.Favorite;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

public class LocationPushSettingsActivityController extends SimpleContentActivityController {

    private Favorite currentFavorite;
    /**
     * Prefixing the key with the class's canonical name keeps it apart from extras that other
     * screens may put on the same intent.
     */
    private final static String EXTRA_FAVORITE = LocationPushSettingsActivityController.class.getCanonicalName() + ".favorite";

    public static Intent buildWarningLocationSettingsIntent(final Context context, String title, Favorite favorite) {
        Intent intent = ContentActivityController.buildNavigationItemIntent(context, new NavigationItemBuilder()
                .setTitle(title)
                .setMenuType(ContentConstants.Menu.DEFAULT)
                .setRefType(ContentConstants.Type.LOCATION_PUSH_SETTINGS)
                .build());
        intent.putExtra(EXTRA_FAVORITE, favorite);
        return intent;
    }


    @Override
    public ContentConstants.Type getContentType() {
        return ContentConstants.Type.LOCATION_PUSH_SETTINGS;
    }

    @Override
    public String getTitle() {
        try {
            // A Favorite without a city is reported and gives an empty title; a null
            // currentFavorite, as when onCreate found no extra, throws here and is caught below.
            if (currentFavorite.getCity() == null) {
                WeatherExceptionHandler.trackException("Received currentFavorite with null city " + currentFavorite);
                return "";
            }

            return currentFavorite.getCity().getName();
        } catch (NullPointerException e) {
            WeatherExceptionHandler.trackException(e);
            return "";

        }
    }

    @Override
    public void onCreate(Bundle savedInstance, @NonNull MainActivity activity) {
        super.onCreate(savedInstance, activity);

        // The extra must be the Favorite that buildWarningLocationSettingsIntent put on the
        // intent; this read happens only after super.onCreate has run.
        currentFavorite = this.activity.getIntent().getParcelableExtra(EXTRA_FAVORITE);
        // Without a Favorite no fragment is added, so the screen gets no content and the missing
        // value is only reported.
        if (currentFavorite == null) {
            WeatherExceptionHandler.trackException(new Exception("currentFavorite should not be NULL"));
            return;
        }

        this.activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.contentContainer, LocationPushSettingsFragment.create(currentFavorite))
                .commit();
    }

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public boolean hasChildren() {
        return true;
    }


}
