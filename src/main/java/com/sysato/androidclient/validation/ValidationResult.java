/*
 * Models the outcome of one validation check as an object that carries at most one message,
 * reported either as an error or as a warning. Error and Warning take their message from the
 * source object when constructed, while Valid reports neither. ValidationResultSet reads both
 * getters to decide whether a set passes and what to track.
 */
package com.sysato.androidclient.validation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ValidationResult {

    @Nullable
    String getValidationError();

    @Nullable
    String getValidationWarning();

    class Error implements ValidationResult {

        private final String error;

        public Error(@NonNull final Object source) {
            // The text is taken once, here, so later changes to the source object do not change
            // the message.
            error = source.toString();
        }

        @Override
        @Nullable
        public String getValidationError() {
            return error;
        }

        @Override
        @Nullable
        public String getValidationWarning() {
            return null;
        }

    }

    class Warning implements ValidationResult {

        private final String warning;

        public Warning(@NonNull final Object source) {
            warning = source.toString();
        }

        @Override
        @Nullable
        public String getValidationWarning() {
            return warning;
        }

        @Override
        @Nullable
        public String getValidationError() {
            return null;
        }

    }

    class Valid implements ValidationResult {

        @Override
        @Nullable
        public String getValidationError() {
            return null;
        }

        @Override
        @Nullable
        public String getValidationWarning() {
            return null;
        }

    }
}
