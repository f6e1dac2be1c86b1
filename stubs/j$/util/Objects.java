// Stand-in for the desugared library's j$.util.Objects (java.util.Objects under the j$ prefix);
// delegates to java.util.Objects.
package j$.util;

import java.util.function.Supplier;

public final class Objects {
    private Objects() {}

    public static boolean equals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static <T> T requireNonNull(T obj) {
        return java.util.Objects.requireNonNull(obj);
    }

    public static <T> T requireNonNull(T obj, String message) {
        return java.util.Objects.requireNonNull(obj, message);
    }

    public static <T> T requireNonNullElseGet(T obj, Supplier<? extends T> supplier) {
        return java.util.Objects.requireNonNullElseGet(obj, supplier);
    }
}
