// Stand-in for the desugared library's j$.time.chrono.ChronoLocalDateTime: a date and time without
// a zone. Its time of day is a java.time.LocalTime; f is the obfuscated get(field).
package j$.time.chrono;

import j$.time.ZoneOffset;
import j$.time.temporal.Temporal;
import j$.time.temporal.TemporalField;

import java.time.LocalTime;

public interface ChronoLocalDateTime extends Temporal, Comparable<ChronoLocalDateTime> {
    int f(TemporalField field);

    ChronoLocalDate toLocalDate();

    LocalTime toLocalTime();

    Chronology getChronology();

    long toEpochSecond(ZoneOffset offset);
}
