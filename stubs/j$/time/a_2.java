// Stand-in for the desugared library's obfuscated system clock class (j$.time.a, named a_2 by its
// caller): a clock on the system time in the given zone.
package j$.time;

public final class a_2 {
    private final ZoneId zone;

    public a_2(ZoneId zone) {
        this.zone = java.util.Objects.requireNonNull(zone, "zone");
    }
}
