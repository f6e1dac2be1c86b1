package com.sysato.androidclient.content.settings;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.support.v4.preference.PreferenceFragment;
import android.widget.Toast;

import com.kupfwerk.android.debugging.DebugLog;
import com.sysato.androidclient.R;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.utils.ThemeUtils;

import javax.inject.Inject;

/**
 * Advanced settings screen. The clear-all entry stays in it only while DebugLog.enabled is true.
 */
public class AdvancedSettingsFragment extends PreferenceFragment {

	@Inject SharedPreferences sharedPreferences;

	private Preference        clearPreference;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Injection must happen before the click listener below can use sharedPreferences.
		Injector.inject(this);

		Activity activity = getActivity();
		// getActivity() can be null when detached. The theme is set before the preferences below
		// are inflated.
		if (activity != null) {
			activity.setTheme(ThemeUtils.resolveTheme(activity, R.attr.stylePreferences));
		}

		addPreferencesFromResource(R.xml.advanced_preferences);
		clearPreference = findPreference(getString(R.string.prefs_key_clear_all_shared_preferences));
		clearPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				// Removes every key of the injected preferences. apply() writes asynchronously, so
				// the toast can appear before the disk write finishes.
				sharedPreferences.edit().clear().apply();

				Toast.makeText(getActivity(), R.string.prefs_clear_shared_preferences, Toast.LENGTH_SHORT).show();

				return true;
			}
		});

		// Must run after clearPreference is looked up, because it removes that exact instance from
		// its category.
		removeDebugPreferenceIfDisabled();
	}

	private void removeDebugPreferenceIfDisabled() {
		if (!DebugLog.enabled) {
			PreferenceCategory preferenceCategory = (PreferenceCategory) findPreference(getString(R.string.prefs_key_advanced_settings));
			preferenceCategory.removePreference(clearPreference);
		}
	}

	@Override
	public void onStop() {
		super.onStop();

		// Drops the anonymous listener, which holds a reference to this fragment.
		clearPreference.setOnPreferenceClickListener(null);
	}
}
