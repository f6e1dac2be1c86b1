// Stand-in for the desugared library's j$.time.temporal.Temporal; a is its obfuscated "with".
package j$.time.temporal;

public interface Temporal extends TemporalAccessor {
    /** A copy of this value with the field set to the new value. */
    Temporal a(long newValue, TemporalField field);
}
