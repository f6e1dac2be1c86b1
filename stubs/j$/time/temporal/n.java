// Stand-in for the desugared library's obfuscated j$.time.temporal.n: the standard queries (zone,
// offset, local time, chronology, precision) and the default get and query of a temporal value.
package j$.time.temporal;

import j$.time.chrono.ChronoLocalDate;
import j$.time.chrono.ChronoLocalDateTime;
import j$.time.chrono.ChronoZonedDateTime;
import j$.time.chrono.j;

public final class n {
    private n() {}

    /** The zone of a zoned value. */
    public static final TemporalQuery a = t -> t instanceof ChronoZonedDateTime ? ((ChronoZonedDateTime) t).getZone() : null;
    /** The zone id of a zoned value. */
    public static final TemporalQuery e = t -> t instanceof ChronoZonedDateTime ? ((ChronoZonedDateTime) t).getZone() : null;
    /** The offset of a zoned value. */
    public static final TemporalQuery d = t -> t instanceof ChronoZonedDateTime ? ((ChronoZonedDateTime) t).getOffset() : null;
    /** The local time of a date-time. */
    public static final TemporalQuery g = t -> t instanceof ChronoZonedDateTime ? ((ChronoZonedDateTime) t).toLocalTime()
            : t instanceof ChronoLocalDateTime ? ((ChronoLocalDateTime) t).toLocalTime() : null;
    /** The chronology of a date or date-time. */
    public static final TemporalQuery b_3 = t -> t instanceof ChronoZonedDateTime ? ((ChronoZonedDateTime) t).getChronology()
            : t instanceof ChronoLocalDateTime ? ((ChronoLocalDateTime) t).getChronology()
            : t instanceof ChronoLocalDate ? ((ChronoLocalDate) t).getChronology() : null;
    /** The smallest unit a value holds. */
    public static final TemporalQuery c = t -> t instanceof ChronoZonedDateTime || t instanceof ChronoLocalDateTime ? ChronoUnit.NANOS
            : t instanceof ChronoLocalDate ? ChronoUnit.DAYS : t instanceof j ? ChronoUnit.ERAS : null;

    /** The field's value as an int; throws ArithmeticException when it does not fit. */
    public static int a(TemporalAccessor temporal, TemporalField field) {
        return Math.toIntExact(field.l(temporal));
    }

    public static Object c(TemporalAccessor temporal, TemporalQuery query) {
        return query.queryFrom(temporal);
    }
}
