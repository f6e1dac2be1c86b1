// Stand-in for the desugared library's j$.time.temporal.TemporalField; f and l are its obfuscated
// isSupportedBy and getFrom.
package j$.time.temporal;

public interface TemporalField {
    boolean f(TemporalAccessor temporal);

    long l(TemporalAccessor temporal);
}
