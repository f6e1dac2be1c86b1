/*
 * Settings screen that lists each warn region as a switch. Flipping a switch stores the region's
 * auto-register flag in FavoriteRepository. When no regions exist, a hint summary is shown
 * instead. When the screen stops, it asks PushController to upload any pending change.
 */
package com.sysato.androidclient.push;

import android.content.Context;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceCategory;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.settings.SettingsFragment;
import com.sysato.androidclient.content.settings.WetterSwitchPreference;
import com.sysato.androidclient.favorites.FavoriteRepository;
import com.sysato.androidclient.injection.AppComponent;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;

import java.util.List;

import javax.inject.Inject;

public class WarningLocationsSettingsFragment extends SettingsFragment {

    /**
     * Assigned in init() and used by addLocations(), so init must run first.
     */
    private PreferenceCategory preferenceLocations;

    @Inject
    FavoriteRepository myFavoriteBO;
    @Inject
    PushController pushController;

    @Override
    protected void injectMembers(AppComponent appComponent, Context context) {
        appComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before init(), because findPreference only finds keys from the loaded XML.
        addPreferencesFromResource(R.xml.preferences_push_locations);
        init();
        addLocations();
    }

    private void addLocations() {
        // The preferences are rebuilt from the repository on each onCreate.
        List<MyFavorite> myFavorites = myFavoriteBO.getWarnRegions();
        for (MyFavorite favorite : myFavorites) {
            WetterSwitchPreference preference = new WetterSwitchPreference(getActivity());
            // The user's own location gets a fixed resource title; other regions show their stored
            // name.
            String locationTitle = favorite.isUserLocation() ? getString(R.string.prefs_title_push_location) : favorite.getName();
            preference.setTitle(locationTitle);
            // Seeds the switch from the region's current auto-register setting.
            preference.setDefaultValue(favorite.shouldAutoRegisterForNewLocation());
            preference.setOnPreferenceChangeListener((p, newValue) -> {
                // The new value is cast to Boolean, as a switch preference supplies, and returning
                // true lets the switch accept the change.
                myFavoriteBO.setAutoRegisterForNewLocation(favorite, (Boolean) newValue);
                return true;
            });
            preferenceLocations.addPreference(preference);
        }
    }

    private void init() {
        preferenceLocations = (PreferenceCategory) findPreference(getString(R.string.pref_key_push_locations));
        Preference preferenceHint = findPreference(getString(R.string.pref_key_push_locations_hint));
        // This queries getWarnRegions separately from addLocations; when regions exist, the hint
        // keeps the summary from the XML.
        if (myFavoriteBO.getWarnRegions().isEmpty()) {
            preferenceHint.setSummary(getString(R.string.prefs_summary_title_no_locations_added));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs on every stop, so edits made through the switches are sent when the user leaves the
        // screen.
        pushController.uploadIfPending();
    }

}
