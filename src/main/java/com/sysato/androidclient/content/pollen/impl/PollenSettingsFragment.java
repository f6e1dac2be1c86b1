/*
 * Builds the pollen preference screen. The XML resource supplies a category, and a switch is added
 * to it for each pollen type, keyed by that type's settings key. Each resume records a settings
 * view labeled "pollen", and each stop clears PollenType's static count cache.
 */
package com.sysato.androidclient.content.pollen.impl;

import android.os.Bundle;
import android.preference.PreferenceCategory;

import com.sysato.analytics.tracking.TrackingManager;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.pollen.data.PollenType;
import com.sysato.androidclient.content.settings.PreferenceFragmentWithoutBottomBanner;
import com.sysato.androidclient.content.settings.SettingsViewTrackingData;
import com.sysato.androidclient.content.settings.WetterSwitchPreference;

import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class PollenSettingsFragment extends PreferenceFragmentWithoutBottomBanner {

    /**
     * Resolved from Koin on the first getValue, not when the fragment is constructed.
     */
    private Lazy<TrackingManager> trackingManager = KoinJavaComponent.inject(TrackingManager.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.preferences_pollen);
        // The category is looked up by the key from the string resource, and the switches go into
        // it rather than into the screen root.
        final PreferenceCategory group = (PreferenceCategory) findPreference(getString(R.string.pref_key_show_pollen));
        final List<PollenType> pollenTypes = PollenType.getSortedList(getContext());
        // Switches follow the order returned by getSortedList; an empty list leaves the category
        // without entries.
        for (final PollenType pollenType : pollenTypes) {
            WetterSwitchPreference pollenPreference = new WetterSwitchPreference(getContext());
            // The key ties the switch's checked state to the stored preference for this pollen
            // type.
            pollenPreference.setKey(pollenType.getSettingsKey());
            pollenPreference.setTitle(pollenType.getName());
            group.addPreference(pollenPreference);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so each return to the screen is counted again.
        trackingManager.getValue().trackView(new SettingsViewTrackingData("pollen"));
    }

    @Override
    public void onStop() {
        super.onStop();

        PollenType.clearStaticCountCache();
    }
}
