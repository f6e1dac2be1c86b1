/*
 * Settings screen that shows one warn switch per location that has warn-push settings. onCreate
 * inflates the preference XML. onCreateView starts observing the view model's settings list, and
 * each emission rebuilds the locations category, or fills in the "no locations" hint when the list
 * is empty. The controller and view model are fetched from Koin when the fragment object is
 * constructed.
 */
package com.sysato.androidclient.push.warnings;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.settings.PreferenceFragmentWithoutBottomBanner;
import com.sysato.data.database.common.WarnPushSettings;

import java.util.List;

import org.koin.java.KoinJavaComponent;

public class WarnLocationsPushSettingsFragment extends PreferenceFragmentWithoutBottomBanner {
    /**
     * Resolved from Koin during field initialisation, before onCreate runs.
     */
    protected final WarnPushController warnPushController = KoinJavaComponent.get(WarnPushController.class);

    protected final WarnLocationsPushSettingsViewModel warnLocationsPushSettingsViewModel =
            KoinJavaComponent.get(WarnLocationsPushSettingsViewModel.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences_push_locations);
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Bound to the view lifecycle owner, so updates stop when the fragment's view is destroyed
        // and a recreated view registers a fresh observer.
        warnLocationsPushSettingsViewModel.getAllWarnPushSettings().observe(
                getViewLifecycleOwner(),
                this::createOrUpdateUi
        );
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void createOrUpdateUi(@NonNull List<WarnPushSettings> allWarnPushSettings) {
        final PreferenceGroup pc = (PreferenceCategory) findPreference(getString(R.string.pref_key_push_locations));
        // Clearing first makes every emission a full rebuild, so locations dropped from the list
        // also vanish from the screen.
        pc.removeAll();
        // The hint summary is only set for an empty list; a later non-empty list clears it.
        if (allWarnPushSettings.isEmpty()) {
            Preference p
                    = findPreference(getString(R.string.pref_key_push_locations_hint));
            p.setSummary(getString(R.string.prefs_summary_title_no_locations_added));
        }
        else {
            findPreference(getString(R.string.pref_key_push_locations_hint)).setSummary(null);
            for (WarnPushSettings w : allWarnPushSettings) {
                WarnSwitchPreference wsp = new WarnSwitchPreference(
                        getActivity(),
                        warnPushController,
                        requireActivity()
                );
                // Each entry gets a fresh switch bound to its settings, with null as the second
                // argument, and is appended in list order.
                wsp.bind(w, null);
                pc.addPreference(wsp);
            }
        }

    }
}
