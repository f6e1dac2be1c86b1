/*
 * Models the outcome of one check as a nullable error string and a nullable warning string. Valid
 * returns null for both, Warning fills only the warning, and Error fills only the error. Callers
 * therefore test each getter for null. ValidationResultSet treats an error as failure and a
 * warning as reported but still passing.
 */
package com.sysato.shared.validation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ValidationResult {

    @Nullable
    String getValidationError();

    @Nullable
    String getValidationWarning();

    class Valid implements ValidationResult {

        @Nullable
        public String getValidationError() {
            return null;
        }

        @Nullable
        public String getValidationWarning() {
            return null;
        }

    }

    class Warning implements ValidationResult {

        private final String warning;

        /**
         * @param message An error message or a misc object
         */
        public Warning(@NonNull Object message) {
            // toString runs once, at construction, so the stored text does not follow later
            // changes to the object. A null message throws here.
            this.warning = message.toString();
        }

        @Nullable
        public String getValidationWarning() {
            return warning;
        }

        @Nullable
        public String getValidationError() {
            return null;
        }

    }

    class Error implements ValidationResult {

        private final String error;

        /**
         * @param message An error message or a misc object
         */
        public Error(@NonNull Object message) {
            // Validator passes its source object here, so the error text is that object's
            // toString.
            this.error = message.toString();
        }

        @Nullable
        public String getValidationError() {
            return error;
        }

        @Nullable
        public String getValidationWarning() {
            return null;
        }

    }
}
