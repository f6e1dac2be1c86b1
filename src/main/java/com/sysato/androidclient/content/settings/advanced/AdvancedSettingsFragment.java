package com.sysato.androidclient.content.settings.advanced;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.widget.Toast;

import com.sysato.androidclient.BuildConfig;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.settings.PreferenceFragmentWithoutBottomBanner;

import org.koin.java.KoinJavaComponent;

/**
 * Advanced settings screen. The clear-all entry stays in it only in debug builds.
 */
public class AdvancedSettingsFragment extends PreferenceFragmentWithoutBottomBanner {

	private final SharedPreferences sharedPreferences = KoinJavaComponent.get(SharedPreferences.class);

	private Preference        clearPreference;

	private Preference.OnPreferenceClickListener clearPreferenceClickListener;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		addPreferencesFromResource(R.xml.advanced_preferences);
		clearPreference = findPreference(getString(R.string.prefs_key_clear_all_shared_preferences));
		// Attached in onStart and dropped in onStop.
		clearPreferenceClickListener = new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				// Removes every key of the default preferences. apply() writes asynchronously, so
				// the toast can appear before the disk write finishes.
				sharedPreferences.edit().clear().apply();

				Toast.makeText(getActivity(), R.string.prefs_clear_shared_preferences, Toast.LENGTH_SHORT).show();

				return true;
			}
		};

		// Must run after clearPreference is looked up, because it removes that exact instance from
		// its category.
		removeDebugPreferenceIfDisabled();
	}

	private void removeDebugPreferenceIfDisabled() {
		if (!BuildConfig.DEBUG) {
			PreferenceCategory preferenceCategory = (PreferenceCategory) findPreference(getString(R.string.prefs_key_advanced_settings));
			preferenceCategory.removePreference(clearPreference);
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		clearPreference.setOnPreferenceClickListener(clearPreferenceClickListener);
	}

	@Override
	public void onStop() {
		super.onStop();

		// Drops the anonymous listener, which holds a reference to this fragment.
		clearPreference.setOnPreferenceClickListener(null);
	}
}
