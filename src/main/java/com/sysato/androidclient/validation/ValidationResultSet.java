/*
 * Gathers the results of several validators for one source object and turns them into a single
 * pass or fail answer. Every error and warning found is handed to WeatherExceptionHandler for
 * tracking, and only errors make the set fail.
 */
package com.sysato.androidclient.validation;

import androidx.annotation.NonNull;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.ArrayList;
import java.util.List;

public class ValidationResultSet {

    private final List<ValidationResult> results = new ArrayList<>();

    @NonNull
    private final Object source;

    public ValidationResultSet(@NonNull final Object source) {
        this.source = source;
    }

    public void add(final ValidationResult result) {
        results.add(result);
    }

    public boolean isValid() {
        // An empty set fails rather than passes, so a caller that added no validators cannot be
        // treated as valid by accident.
        if (results.size() == 0) {
            WeatherExceptionHandler.trackException("No validations performed for " + source);
            return false;
        }

        boolean valid = true;

        // The loop does not stop at the first error, so every error and warning in the set gets
        // tracked.
        for (final ValidationResult result : results) {
            if (result.getValidationError() != null) {
                WeatherExceptionHandler.trackException(result.getValidationError());
                valid = false;

            }
            // Warnings are tracked but leave the valid flag unchanged.
            if (result.getValidationWarning() != null) {
                WeatherExceptionHandler.trackException(result.getValidationWarning());
            }

        }
        return valid;

    }
}
