/*
 * Wraps a PreferenceCategory and records which preferences were added through it, so repeated add
 * and remove calls for the same preference do nothing. Exceptions raised by the category are
 * reported through WeatherExceptionHandler instead of propagating.
 */
package com.sysato.androidclient.push.utils;

import android.preference.Preference;
import android.preference.PreferenceCategory;

import androidx.annotation.NonNull;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.HashSet;

import timber.log.Timber;

public class WeatherPreferenceCategory {

    private final PreferenceCategory category;
    /**
     * Holds only preferences added through add(); an entry already in the category from elsewhere
     * is unknown here, so remove() leaves it in place.
     */
    private final HashSet<Preference> preferencesAdded = new HashSet<>();

    public WeatherPreferenceCategory(PreferenceCategory wrappedCategory) {
        this.category = wrappedCategory;
    }

    public void setOrderingAsAdded(boolean b) {
        category.setOrderingAsAdded(b);
    }

    /**
     * The preference is recorded only after addPreference returns without throwing, so a failed
     * add can be retried.
     */
    public void add(@NonNull Preference preference) {
        try {
            if (preferencesAdded.contains(preference)) {
                Timber.v("show() - nothing to do, already added (%s)", preference.getTitle());
                return;
            }
            Timber.v("show() %s", preference.getTitle());
            category.addPreference(preference);
            preferencesAdded.add(preference);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    public void remove(@NonNull Preference preference) {
        try {
            if (preferencesAdded.contains(preference)) {
                Timber.v("hide() %s", preference.getTitle());
                category.removePreference(preference);
                preferencesAdded.remove(preference);
            } else {
                Timber.v("hide() - nothing to do, not added yet (%s)", preference.getTitle());
            }
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }
}
