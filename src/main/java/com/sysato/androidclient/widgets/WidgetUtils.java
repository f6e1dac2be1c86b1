/*
 * Turns on the three older widget provider components once, using a flag in the default
 * preferences to remember that this has been done.
 */
package com.sysato.androidclient.widgets;

import android.app.Activity;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

public class WidgetUtils {

	private static final String OLD_WIDGETS_DISABLED = "old_widgets_disabled";

	/**
	 * Enable old widgets if they haven't been enabled yet.
	 */
	public static void enableOldWidgetsIfNecessary(Activity activity) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
		// A missing key reads as true, so the first call on a fresh install enables the providers;
		// after that, the stored false makes every later call do nothing.
		boolean oldWidgetsDisabled = sp.getBoolean(OLD_WIDGETS_DISABLED, true);//By default disabled
		if (oldWidgetsDisabled) {
			ComponentName provider2x1 = new ComponentName(activity, WetterWidgetProvider2x1.class);
			ComponentName provider4x1 = new ComponentName(activity, WetterWidgetProvider4x1.class);
			ComponentName provider4x2 = new ComponentName(activity, WetterWidgetProvider4x2.class);

			PackageManager pm = activity.getPackageManager();
			// DONT_KILL_APP changes the component state without stopping the running app process.
			pm.setComponentEnabledSetting(provider2x1, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
			pm.setComponentEnabledSetting(provider4x1, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
			pm.setComponentEnabledSetting(provider4x2, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
			// The flag is written only after all three calls return, so if one throws it stays
			// unset and the next call tries again; apply saves in the background.
			sp.edit().putBoolean(OLD_WIDGETS_DISABLED, false).apply();
		}

	}
}
