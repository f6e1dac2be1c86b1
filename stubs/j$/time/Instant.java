// Stand-in for the desugared library's j$.time.Instant; wraps java.time.Instant.
package j$.time;

public final class Instant {
    private final java.time.Instant instant;

    private Instant(java.time.Instant instant) {
        this.instant = instant;
    }

    public static Instant ofEpochSecond(long epochSecond, long nanoAdjustment) {
        return new Instant(java.time.Instant.ofEpochSecond(epochSecond, nanoAdjustment));
    }
}
