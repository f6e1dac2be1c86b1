// Stand-in for the desugared library's j$.time.chrono.ChronoZonedDateTime: a date and time in a zone.
// Its time of day is a java.time.LocalTime.
package j$.time.chrono;

import j$.time.ZoneId;
import j$.time.ZoneOffset;
import j$.time.temporal.Temporal;

import java.time.LocalTime;

public interface ChronoZonedDateTime extends Temporal, Comparable<ChronoZonedDateTime> {
    ZoneOffset getOffset();

    ZoneId getZone();

    ChronoLocalDateTime toLocalDateTime();

    ChronoLocalDate toLocalDate();

    LocalTime toLocalTime();

    Chronology getChronology();

    long toEpochSecond();
}
