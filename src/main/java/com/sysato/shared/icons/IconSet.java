/*
 * Describes the icon sets by the drawable-name prefix that identifies each one, plus an affix per
 * theme. fromString turns a stored prefix back into a set, and getKey gives the prefix that
 * fromString expects. An unknown prefix is reported to crash tracking and falls back to WETTER.
 * getThemeAffix reads the chosen theme and returns the matching affix.
 */
package com.sysato.shared.icons;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.shared.R;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.theme.ThemeHelper;

import java.util.Arrays;
import java.util.List;

/**
 * enum class for the various icon sets
 */
public enum IconSet {
    WETTER("ic_weather_", "", "",false),
    CLASSIC("ic_classic_weather_", "", "",false),
    /**
     * This is the only set with non-empty theme affixes and the only colorizable one; the other
     * two return an empty affix for either theme.
     */
    MINIMAL("ic_minimal_", "blue_", "white_",true);

    @NonNull
	public static final List<Integer> sharedIcons = Arrays.asList(
							R.drawable.ic_weather_no_data,
							R.drawable.ic_weather_loading);

    @NonNull
    String prefix;
    @NonNull
    String modernThemeAffix;
    @NonNull
    String classicThemeAffix;

	public boolean isColorizable;

    IconSet(@NonNull String prefix, String modernThemeAffix, String classicThemeAffix, boolean isColorizable) {
        this.prefix = prefix;
        this.modernThemeAffix = modernThemeAffix;
        this.classicThemeAffix = classicThemeAffix;
        this.isColorizable = isColorizable;
    }

    @NonNull
    public static IconSet fromString(@Nullable String suppliedPrefix){
        for(IconSet current : IconSet.values()){
            // prefix is never null, so a null argument matches nothing and ends in the tracked
            // WETTER fallback.
            if(current.prefix.equals(suppliedPrefix)){
                return current;
            }
        }
        WeatherExceptionHandler.trackException("Could not parse prefix (" + suppliedPrefix + ") to IconSet returning " + WETTER);
        return WETTER;
    }

    @NonNull
    public static IconSet getDefault() {
        return WETTER;
    }

    @NonNull
    public String getKey() {
        return this.prefix;
    }

    public boolean isDefault() {
        return this == getDefault();
    }

    @NonNull
    public String getThemeAffix(@NonNull Context context) {
        ThemeHelper.Themes chosenTheme = ThemeHelper.getChosenTheme(context);
        // For MINIMAL, THEME_CLASSIC returns "white_" and THEME_MODERN returns "blue_".
        switch (chosenTheme) {
            case THEME_CLASSIC:
                return classicThemeAffix;
            case THEME_MODERN:
                return modernThemeAffix;
        }
        // This is reached only for a theme other than the two cases above; the theme is reported
        // and the modern affix is used.
        WeatherExceptionHandler.trackException("Wrong Night Mode(" + chosenTheme.name() + ") - return modern String Affix");
		return modernThemeAffix;
	}
}
