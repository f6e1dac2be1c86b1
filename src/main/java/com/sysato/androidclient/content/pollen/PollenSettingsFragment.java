/*
 * Shows one switch per pollen type, in the order getSortedList returns, followed by a hint about
 * pollen push. Each switch is keyed by the type's settings key. The screen view is tracked on
 * resume, and PollenType's static count cache is cleared on stop.
 */
package com.sysato.androidclient.content.pollen;

import android.os.Bundle;
import android.preference.PreferenceCategory;

import com.sysato.androidclient.R;
import com.sysato.androidclient.WeatherApplication;
import com.sysato.androidclient.content.settings.PreferenceFragmentWithoutBottomBanner;
import com.sysato.androidclient.content.settings.WetterPollenPushHintPreference;
import com.sysato.androidclient.content.settings.WetterSwitchPreference;
import com.sysato.androidclient.tracking.TrackingInterface;

import javax.inject.Inject;

public class PollenSettingsFragment extends PreferenceFragmentWithoutBottomBanner {
    @Inject
    TrackingInterface trackingInterface;

    @Override
    protected void injectMembers() {
        WeatherApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences_pollen);

        PreferenceCategory showPollenCategory = (PreferenceCategory) findPreference(getString(R.string.pref_key_show_pollen));
        for (PollenType pollenType : PollenType.getSortedList(getContext())) {
            WetterSwitchPreference pref = new WetterSwitchPreference(getContext());
            // Uses the settings key, not the push key that the push settings screen gives its type
            // switches.
            pref.setKey(pollenType.getSettingsKey());
            pref.setTitle(pollenType.getName());
            showPollenCategory.addPreference(pref);
        }
        // The hint is added after the loop, so it always comes after every type switch.
        showPollenCategory.addPreference(new WetterPollenPushHintPreference(getContext()));
    }

    @Override
    public void onResume() {
        super.onResume();
        trackingInterface.trackView("settings", "pollen");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing on every stop, after the user may have toggled types, drops any counts
        // PollenType has cached.
        PollenType.clearStaticCountCache();
    }
}
