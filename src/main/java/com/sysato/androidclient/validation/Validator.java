/*
 * Provides validators grouped by how they treat empty input. NotEmpty turns empty input into an
 * Error, WarnOnEmpty turns it into a Warning, and CanBeEmpty always returns Valid. The source
 * object passed in becomes the message of any Error or Warning, which ValidationResultSet then
 * tracks.
 */
package com.sysato.androidclient.validation;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public interface Validator<T> {

    @NonNull
    ValidationResult validate(T t, @NonNull Object source);

    class NotEmpty {

        public static class Text implements Validator<String> {

            @NonNull
            @Override
            public ValidationResult validate(final String s, @NonNull final Object source) {

                // TextUtils.isEmpty is true for null or a zero-length string, so "" gives an Error
                // while a single space counts as text and gives Valid.
                if (TextUtils.isEmpty(s)) {
                    return new ValidationResult.Error(source);
                }
                return new ValidationResult.Valid();

            }
        }

        public static class Number implements Validator<Double> {

            @NonNull
            @Override
            public ValidationResult validate(final Double d, @NonNull final Object source) {

                // Only null counts as empty here, so 0.0 or NaN still yields Valid.
                if (d == null) {
                    return new ValidationResult.Error(source);
                }
                return new ValidationResult.Valid();

            }
        }
    }

    class CanBeEmpty {

        public static class Text implements Validator<String> {

            @NonNull
            @Override
            public ValidationResult validate(final String s, @NonNull final Object source) {
                // The input is never inspected; every value, including null, passes.
                return new ValidationResult.Valid();
            }
        }

    }

    class WarnOnEmpty {

        public static class Text implements Validator<String> {

            @NonNull
            @Override
            public ValidationResult validate(final String s, @NonNull final Object source) {

                if (TextUtils.isEmpty(s)) {
                    return new ValidationResult.Warning(source);
                }
                return new ValidationResult.Valid();

            }
        }

    }
}
