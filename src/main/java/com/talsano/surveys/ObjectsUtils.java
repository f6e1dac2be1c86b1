package com.talsano.surveys;

import java.util.Objects;

/**
 * Null-safe equality and hashing for equals/hashCode implementations.
 */
public final class ObjectsUtils {

    private ObjectsUtils() {
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int hash(Object... values) {
        return Objects.hash(values);
    }
}
