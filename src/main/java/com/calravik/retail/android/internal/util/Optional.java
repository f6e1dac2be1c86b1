package com.calravik.retail.android.internal.util;

/**
 * A value that may be absent.
 */
public final class Optional<T> {
    private static final Optional<?> EMPTY = new Optional<>(null);

    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> empty() {
        return (Optional<T>) EMPTY;
    }

    /**
     * A null value gives the empty Optional.
     */
    public static <T> Optional<T> ofNullable(T value) {
        return value == null ? Optional.<T>empty() : new Optional<>(value);
    }

    public boolean isEmpty() {
        return value == null;
    }

    /**
     * @throws IllegalStateException when empty
     */
    public T get() {
        if (value == null) {
            throw new IllegalStateException("Optional is empty");
        }
        return value;
    }
}
