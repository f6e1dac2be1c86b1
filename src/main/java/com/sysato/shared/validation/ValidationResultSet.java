/*
 * Collects the ValidationResult entries for one source object and reduces them to a single pass or
 * fail. Callers add results, often from Validator implementations, and then call isValid. isValid
 * reports each error and warning through WeatherExceptionHandler.
 */
package com.sysato.shared.validation;

import androidx.annotation.NonNull;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.ArrayList;
import java.util.List;

public class ValidationResultSet {

    @NonNull
    private final Object source;

    private final List<ValidationResult> results = new ArrayList<>();

    /**
     * @param source Typically used to specify the object that is being validated, since several validations
     *               are often performed on the same object.
     */
    public ValidationResultSet(@NonNull Object source) {
        this.source = source;
    }

    public void add(ValidationResult result) {
        results.add(result);
    }

    public boolean isValid() {
        boolean isValid;
        // An empty set counts as invalid and the source is logged, so a set with no checks added
        // fails rather than passes.
        if (results.size() == 0) {
            isValid = false;
            WeatherExceptionHandler.trackException("No validations performed for " + source);
        } else {
            isValid = true;
            // The loop does not stop at the first error. For example, one Error and one Warning
            // give two tracked messages and false. Calling isValid again tracks them again.
            for (ValidationResult result : results) {
                if (result.getValidationError() != null) {
                    WeatherExceptionHandler.trackException(result.getValidationError());
                    isValid = false;
                }
                if (result.getValidationWarning() != null) {
                    WeatherExceptionHandler.trackException(result.getValidationWarning());
                }
            }
        }
        return isValid;
    }
}
