package com.sysato.androidclient.views;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.R;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.theme.ThemeHelper;

import java.util.Arrays;
import java.util.List;

/**
 * This class is used by the backend to specify the location of icons (if functionality is needed).
 *
 * Each icon set should match the drawable we have in our ressources
 */
public enum IconSet {

    /**
     * This is the modern Icon set
     */
    WETTER("ic_weather_", "", "", false),

    /**
     * This is the classic Icon set
     */
    CLASSIC("ic_classic_weather_", "", "", false),

    /**
     * This is the minimal Icon set
     */
    MINIMAL("ic_minimal_", "blue_", "white_", true);

    /**
     * The two icons are shared between all icon sets
     */
    @NonNull
    public
    static final List<Integer> sharedIcons = Arrays
            .asList(R.drawable.ic_weather_no_data, R.drawable.ic_weather_loading);


    /**
     * First part of the icon names of this set, ending with an underscore, e.g.: ic_classic_weather_
     */
    @NonNull
    String prefix;

    /**
     * Theme Affixes => Modern strings we use depends on the chosen Theme
     */
    @NonNull
    String modernThemeAffix;

    /**
     * Used when the classic theme is chosen; only MINIMAL has non-empty affixes.
     */
    @NonNull
    String classicThemeAffix;

    /**
     * Colorize icon or use as it is
     */
    boolean isColorizable;

    /**
     * Sets the different Theme Affix's for prefix to each IconSet.
     *
     * @param prefix first part of the icon names, ending with an underscore, e.g.: ic_classic_weather_
     */
    IconSet(@NonNull String prefix, @NonNull String modernThemeAffix, @NonNull String classicThemeAffix, boolean isColorizable) {
        this.prefix = prefix;
        this.modernThemeAffix = modernThemeAffix;
        this.classicThemeAffix = classicThemeAffix;
        // Only MINIMAL is colorizable; WETTER and CLASSIC are used as they are.
        this.isColorizable = isColorizable;
    }

    /**
     * Parses a given prefix to a IconSet
     *
     * @param prefix may be null (then it will be the default icon set)
     * @return the icon set for a given prefix. If it is not a known icon set, it will return the DEFAULT
     */
    @NonNull
    public static IconSet fromString(@Nullable String prefix) {
        // Exact, case-sensitive match on the prefix; a null prefix matches nothing, since
        // equals(null) is false.
        for (IconSet iconSet : IconSet.values()) {
            if (iconSet.prefix.equals(prefix)) {
                return iconSet;
            }
        }
        // An unknown or null prefix is reported and the default returned, so callers never get
        // null.
        WeatherExceptionHandler.trackException("Could not parse prefix (" + prefix + ") to IconSet returning WETTER");
        return getDefault();
    }

    @NonNull
    public static IconSet getDefault() {
        return IconSet.WETTER;
    }

    /**
     * The hash key for this icon set
     *
     * @return the prefix of this icon set
     */
    @NonNull
    public String getKey() {
        // The prefix is unique per set and fromString maps it back, so the key round-trips.
        return prefix;
    }

    public boolean isDefault() {
        return (this == getDefault());
    }


    /**
     * Gets the appropriate String affix according to current theme
     * @param context used to read the chosen theme
     *
     * @return Affix of Prefix
     */
    @NonNull
    public String getThemeAffix(@NonNull Context context) {

        final ThemeHelper.Themes themes = ThemeHelper.getChosenTheme(context);

        switch (themes) {
            case THEME_CLASSIC:
                return classicThemeAffix;

            case THEME_MODERN:
                return modernThemeAffix;

            // Any theme other than classic or modern is reported and falls back to the modern
            // affix.
            default:
                WeatherExceptionHandler.trackException("Wrong Night Mode(" + themes.name() + ") - return modern String Affix");
                return modernThemeAffix;
        }
    }
}
