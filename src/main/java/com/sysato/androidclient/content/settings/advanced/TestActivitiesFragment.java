/*
 * Preference screen loaded from preferences_test_activities that acts as a launcher. Each of its
 * five preferences is looked up by its key string and given a click listener that starts one debug
 * activity.
 */
package com.sysato.androidclient.content.settings.advanced;

import android.content.Intent;
import android.os.Bundle;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.settings.PreferenceFragmentWithoutBottomBanner;
import com.sysato.androidclient.debug.DeepLinkTestActivity;
import com.sysato.androidclient.debug.DiagramTestActivity;
import com.sysato.androidclient.debug.FavoritesTestActivity;
import com.sysato.androidclient.debug.WarningTimelineTestActivity;
import com.sysato.androidclient.debug.WidgetTestActivity;

public class TestActivitiesFragment extends PreferenceFragmentWithoutBottomBanner {

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before the findPreference calls, since they search only preferences that
		// have already been added.
		addPreferencesFromResource(R.xml.preferences_test_activities);

		findPreference(getString(R.string.prefs_key_deeplink_test_activity))
				.setOnPreferenceClickListener(preference -> {
					startActivity(new Intent(getActivity(), DeepLinkTestActivity.class));
					// Returning false leaves the click unconsumed, so the preference's default
					// click handling still runs afterward.
					return false;
				});
		findPreference(getString(R.string.prefs_key_favorites_test_activity))
				.setOnPreferenceClickListener(preference -> {
					startActivity(new Intent(getActivity(), FavoritesTestActivity.class));
					// Unlike the other listeners, this one returns true, which marks the click as
					// fully handled.
					return true;
				});
		findPreference(getString(R.string.prefs_key_widget_test_activity))
				.setOnPreferenceClickListener(preference -> {
					startActivity(new Intent(getActivity(), WidgetTestActivity.class));
					return false;
				});
		findPreference(getString(R.string.prefs_key_diagram_test_activity))
				.setOnPreferenceClickListener(preference -> {
					startActivity(new Intent(getActivity(), DiagramTestActivity.class));
					return false;
				});
		findPreference(getString(R.string.prefs_key_warning_timeline_activity))
				.setOnPreferenceClickListener(preference -> {
					startActivity(new Intent(getActivity(), WarningTimelineTestActivity.class));
					return false;
				});
	}
}
