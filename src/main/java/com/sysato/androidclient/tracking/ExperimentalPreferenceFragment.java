/*
 * Shows the experimental preferences with two click actions, both built around the radar URL
 * stored in default shared preferences. One writes a default development URL into that preference
 * and rebuilds the screen. The other opens a RadarWebViewFragment in the main content container
 * with the stored URL, or with that same default when nothing is stored.
 */
package com.sysato.androidclient.tracking;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;

import androidx.preference.PreferenceManager;

import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.settings.PreferenceFragmentWithoutBottomBanner;
import com.sysato.androidclient.content.webradar.RadarWebViewFragment;

public class ExperimentalPreferenceFragment extends PreferenceFragmentWithoutBottomBanner {

    /**
     * Assigned in onCreate before setupPreferences runs, and read later by the radar click
     * listener.
     */
    private SharedPreferences sharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
        setupPreferences();
    }

    private void setupPreferences() {
        addPreferencesFromResource(R.xml.preferences_experimental);

        final Preference radarUrl = findPreference(getString(R.string.prefs_key_experimental_radar_url));
        findPreference(getString(R.string.prefs_key_experimental_radar_url_reset)).setOnPreferenceClickListener(
                preference -> {
                    // commit() writes synchronously, so the new value is stored before the screen
                    // is rebuilt below.
                    radarUrl.getEditor()
                            .putString(
                            getString(R.string.prefs_key_experimental_radar_url),
                            getString(R.string.prefs_key_experimental_radar_url_default_dev)
                    ).commit();
                    // removeAll comes first so that setupPreferences does not add a second copy of
                    // every preference. Re-adding them makes the displayed entries reload the
                    // value just written.
                    getPreferenceScreen().removeAll();
                    setupPreferences();
                    // Returning false does not mark the click as handled, so the preference's
                    // default click handling still runs.
                    return false;
                }
        );

        findPreference(getString(R.string.prefs_key_experimental_radar)).setOnPreferenceClickListener(
                preference -> {
                    final MainActivity mainActivity = (MainActivity) getActivity();
                    // getActivity() returns null while the fragment is detached, and in that case
                    // the click does nothing.
                    if (mainActivity != null) {
                        mainActivity.setActionBarSubTitle(getString(R.string.prefs_title_radar));

                        mainActivity.getSupportFragmentManager().beginTransaction()
                                .replace(
                                        R.id.contentContainer,
                                        RadarWebViewFragment.create(
                                                sharedPreferences.getString(
                                                        getString(R.string.prefs_key_experimental_radar_url),
                                                        getString(R.string.prefs_key_experimental_radar_url_default_dev)
                                                )
                                        )
                                )
                                .commit();
                    }
                    return false;
                }
        );
    }
}
