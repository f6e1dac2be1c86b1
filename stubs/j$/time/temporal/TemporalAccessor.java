// Stand-in for the desugared library's j$.time.temporal.TemporalAccessor (java.time's
// TemporalAccessor under the j$ prefix): the common type of the values fields and queries read.
package j$.time.temporal;

public interface TemporalAccessor {
}
