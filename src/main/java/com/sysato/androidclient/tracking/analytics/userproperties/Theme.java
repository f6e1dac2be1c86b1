/*
 * Reports the active theme name as a user property, worked out from AppCompat's default night
 * mode. Unlike the snapshot properties, the value is computed again on every getValue call from
 * the stored Context. Modes that defer to the system are resolved through the current
 * configuration and prefixed with "system_"; values it does not recognize are tracked as
 * exceptions and reported as "error".
 */
package com.sysato.androidclient.tracking.analytics.userproperties;

import static androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY;
import static androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_AUTO_TIME;
import static androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
import static androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO;
import static androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.theme.ThemeHelper.Themes;
import com.sysato.tracking.userproperties.GtmUserProperty;

public class Theme implements GtmUserProperty
{
	private final Context context;

	public Theme(Context context) {
		this.context = context;
	}

	@Override
	@NonNull
	public String getKey() {
		return "Theme";
	}

	@NonNull
	@Override
	public String getValue() {
		int defaultNightMode = AppCompatDelegate.getDefaultNightMode();

		// Battery, time and follow-system modes do not fix a theme, so the actual day or night
		// state has to come from the resources configuration.
		if (defaultNightMode == MODE_NIGHT_AUTO_BATTERY || defaultNightMode == MODE_NIGHT_AUTO_TIME
				|| defaultNightMode == MODE_NIGHT_FOLLOW_SYSTEM) {
			// check if in the OS is daynight activated
			final Configuration configuration = context.getResources().getConfiguration();
			// The mask keeps only the night bits of uiMode; UI_MODE_NIGHT_UNDEFINED falls to the
			// default branch.
			final int uiModeConfig = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
			switch (uiModeConfig) {
				case Configuration.UI_MODE_NIGHT_NO -> {
					// Night off maps to the modern theme and night on to the classic one, so a
					// follow-system user in light mode gets "system_" plus the modern theme name.
					return "system_" + Themes.THEME_MODERN.getThemeName();
				}
				case Configuration.UI_MODE_NIGHT_YES -> {
					return "system_" + Themes.THEME_CLASSIC.getThemeName();
				}
				default -> {
					WeatherExceptionHandler.trackException("unknown uiMode Value: " + uiModeConfig);
					return "error";
				}
			}
		}

		// Only explicit modes reach this switch; any other value, such as MODE_NIGHT_UNSPECIFIED,
		// ends in the default branch.
		switch (defaultNightMode) {

			case MODE_NIGHT_NO -> {
				return Themes.THEME_MODERN.getThemeName();
			}
			case MODE_NIGHT_YES -> {
				return Themes.THEME_CLASSIC.getThemeName();
			}
			default -> {
				WeatherExceptionHandler.trackException("unknown defaultNightMode Value: " + defaultNightMode);
				return "error";
			}
		}
	}

}
