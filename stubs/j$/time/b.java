// Stand-in for the desugared library's obfuscated j$.time.b: its outlined string concatenation.
package j$.time;

public final class b {
    private b() {}

    public static String a(String prefix, Object value) {
        return prefix + value;
    }
}
