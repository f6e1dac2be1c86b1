/*
 * Preference screen whose entries come from the preferences_radar XML resource, loaded after the
 * base fragment's onCreate.
 */
package com.sysato.androidclient.tracking;

import android.os.Bundle;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.settings.PreferenceFragmentWithoutBottomBanner;

public class RadarPreferenceFragment extends PreferenceFragmentWithoutBottomBanner {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences_radar);
    }
}
