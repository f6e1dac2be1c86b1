// Stand-in for the desugared library's j$.time.chrono.ChronoLocalDate: a date in some calendar.
package j$.time.chrono;

import j$.time.temporal.Temporal;

public interface ChronoLocalDate extends Temporal, Comparable<ChronoLocalDate> {
    Chronology getChronology();

    long toEpochDay();
}
