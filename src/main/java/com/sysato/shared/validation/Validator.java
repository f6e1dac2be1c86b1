/*
 * A check maps a value and a source object to a ValidationResult. The built-in checks are grouped
 * by how they handle a missing value: NotEmpty gives an Error, WarnOnEmpty gives a Warning, and
 * CanBeEmpty accepts anything. The source object becomes the result's message.
 */
package com.sysato.shared.validation;

import androidx.annotation.NonNull;

public interface Validator<T> {

    @NonNull
    ValidationResult validate(T value, @NonNull Object source);


    class NotEmpty {

        /**
         * Tests whether the text is not empty.
         * If it is null or "", it is an error.
         */
        public static class Text implements Validator<String> {

            @NonNull
            public ValidationResult validate(String value, @NonNull Object source) {
                // Null is tested first, so isEmpty never runs on null. Both null and "" fail,
                // while " " passes.
                if (value == null || value.isEmpty()) {
                    return new ValidationResult.Error(source);
                } else {
                    return new ValidationResult.Valid();
                }
            }
        }

        /**
         * Tests whether the number is not empty.
         * If it is null, it is an error.
         */
        public static class Number implements Validator<Double> {

            @NonNull
            public ValidationResult validate(Double value, @NonNull Object source) {
                // Only null fails. Zero and NaN are accepted.
                if (value == null) {
                    return new ValidationResult.Error(source);
                } else {
                    return new ValidationResult.Valid();
                }
            }
        }

    }

    class WarnOnEmpty {

        public static class Text implements Validator<String> {

            @NonNull
            public ValidationResult validate(String value, @NonNull Object source) {
                if (value == null || value.isEmpty()) {
                    // Same test as NotEmpty.Text, but the result still lets a ValidationResultSet
                    // pass.
                    return new ValidationResult.Warning(source);
                } else {
                    return new ValidationResult.Valid();
                }
            }
        }
    }

    class CanBeEmpty {

        public static class Text implements Validator<String> {

            @NonNull
            public ValidationResult validate(String value, @NonNull Object source) {
                // The value is ignored, so null also returns Valid. Adding this to a set keeps the
                // set from being empty.
                return new ValidationResult.Valid();
            }
        }
    }

}
