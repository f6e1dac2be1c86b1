// Stand-in for the desugared library's j$.time.temporal.TemporalQuery.
package j$.time.temporal;

public interface TemporalQuery<R> {
    R queryFrom(TemporalAccessor temporal);
}
